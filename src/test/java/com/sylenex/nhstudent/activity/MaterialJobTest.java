/*
 * Walks one new user through two home entries on the main page: the material search, where a typed
 * keyword gives one rendered answer, and the daily-sentence gallery. Both pages are reached by
 * pressing a row on the same main activity and following the page it starts. Every network answer
 * is awaited before it is asserted.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home "素材检索" searches the material of the chosen type and renders the answer (Markwon);
 * home "语句赏析-更多" shows the daily sentences in the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobTest {

    @Test
    public void searchMaterialThenReadDailySentences() {
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();

        JobSupport.press(main.findViewById(R.id.linear_sucai));
        SucaijiansuoActivty search = JobSupport.follow(main, SucaijiansuoActivty.class);
        // The search page opens with 人物 as its type, so the query below runs against that type
        // without one being picked.
        assertEquals("人物", ((TextView) search.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) search.findViewById(R.id.et_content)).setText("坚持");
        JobSupport.press(search.findViewById(R.id.img_search));
        TextView result = search.findViewById(R.id.tv_result);
        JobSupport.waitUntil("the material", () -> result.getText().length() > 0);
        // The answer is compared after trim, so whitespace around the rendered paragraph does not
        // decide the result.
        assertEquals("司马迁忍辱负重，用十余年写成《史记》。", result.getText().toString().trim());

        // main is still alive behind the search page, so its next row can be pressed directly.
        JobSupport.press(main.findViewById(R.id.linear_meirituijian));
        CijushangxiNewActivty gallery = JobSupport.follow(main, CijushangxiNewActivty.class);
        JobSupport.waitUntil("the daily sentences", () -> JobSupport.screenText(gallery).contains("学而不思则罔，思而不学则殆。"));
        assertTrue(JobSupport.screenText(gallery).contains("—— 孔子"));
    }
}
