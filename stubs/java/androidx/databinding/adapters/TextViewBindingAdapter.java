// Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters, not served
// here). Written from the generated caller (ItemStudentreservationlistBindingImpl).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters (so a rebind doesn't
     * disturb the view); null sets empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Unlike the real adapter, equal Spanned text is set again here.
        if (text != null && !(text instanceof android.text.Spanned) && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
