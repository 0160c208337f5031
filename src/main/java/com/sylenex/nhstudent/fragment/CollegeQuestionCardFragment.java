/*
 * A card fragment that carries a CollegeQuestionBean.Data object through its arguments Bundle.
 * newInstance stores the object as a Parcelable under "cardinfo". When the views are set up,
 * initViews reads it back into carddta and then finds the card image view.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CollegeQuestionBean;

public class CollegeQuestionCardFragment extends BaseFragment {

    ImageView img_card;
    CollegeQuestionBean.Data carddta;
    public static CollegeQuestionCardFragment newInstance(
            CollegeQuestionBean.Data aa
    ) {
        CollegeQuestionCardFragment fragment = new CollegeQuestionCardFragment();
        Bundle bundle = new Bundle();
        // The key "cardinfo" must match the key read in getdatefromintent.
        bundle.putParcelable("cardinfo", aa);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {

        getdatefromintent();

        img_card = (ImageView) findViewById(R.id.img_card);


        setlinearheiht();


    }

    private void getdatefromintent() {

        // getArguments() returns null unless the fragment was created through newInstance or had
        // arguments set.
        carddta =getArguments().getParcelable("cardinfo");

    }

    @Override
    protected void setdata() {


        setteacherdesinfo();



    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




    private void setlinearheiht() {

    }



    private void setteacherdesinfo() {



    }

    @Override
    protected int attachLayoutRes() {
        // BaseFragment inflates the layout whose resource id this returns.
        return R.layout.fragment_collegequestioncard;
    }
}
