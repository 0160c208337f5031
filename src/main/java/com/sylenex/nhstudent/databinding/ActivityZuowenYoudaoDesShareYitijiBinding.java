/*
 * Binds the views of the activity_zuowen_youdao_des_share_yitiji layout to typed final fields, so
 * callers reach them without their own findViewById calls. Callers get an instance from inflate,
 * which inflates the layout and passes the new tree to bind, or from bind directly on a tree they
 * already hold. bind looks up each required child by its R.id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that ID. When every lookup
 * succeeds, the results go to the private constructor, which only stores them. The object keeps no
 * state beyond these view references.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class ActivityZuowenYoudaoDesShareYitijiBinding implements ViewBinding {
    /**
     * The root of the inflated tree, kept private and exposed only through getRoot; bind casts the
     * view it receives to LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each FrameLayout field from here down is found by bind under the matching fragment_ ID; none
     * of them can be null once construction succeeds.
     */
    @NonNull
    public final FrameLayout fragmentBuzu;

    @NonNull
    public final FrameLayout fragmentCankaomoban;

    @NonNull
    public final FrameLayout fragmentImproveskill;

    @NonNull
    public final FrameLayout fragmentJianyi;

    @NonNull
    public final FrameLayout fragmentJiyu;

    @NonNull
    public final FrameLayout fragmentMingxiaoliwen;

    @NonNull
    public final FrameLayout fragmentPeiyouzuoye;

    @NonNull
    public final FrameLayout fragmentPianping;

    @NonNull
    public final FrameLayout fragmentVipvideotuijian;

    @NonNull
    public final FrameLayout fragmentYoudian;

    @NonNull
    public final FrameLayout fragmentYuanwentisheng;

    @NonNull
    public final FrameLayout fragmentZicijupigai;

    @NonNull
    public final FrameLayout fragmentZongping;

    /**
     * The ImageView fields start here; imageView is looked up under R.id.imageView, whose name
     * differs from the others only in case style.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imgBackXiding;

    @NonNull
    public final ImageView imgCollect;

    @NonNull
    public final ImageView imgKaitonghuiyuan;

    @NonNull
    public final ImageView imgPk;

    @NonNull
    public final ImageView imgPolish;

    @NonNull
    public final ImageView imgXiazaiyashi;

    /**
     * The LinearLayout fields start here; each comes from a linear_ ID and is typed as
     * LinearLayout, so a layout element of another class under that ID fails in bind with a
     * ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final LinearLayout linearDesbuttom;

    @NonNull
    public final LinearLayout linearPk;

    @NonNull
    public final LinearLayout linearPolish;

    @NonNull
    public final LinearLayout linearShare;

    @NonNull
    public final LinearLayout linearTougao;

    @NonNull
    public final LinearLayout linearXiazai;

    @NonNull
    public final LinearLayout linearXiding;

    @NonNull
    public final LinearLayout linearYuangaodianping;

    /**
     * Two RecyclerView fields from recycler_leimu and recycler_leimu_xiding; this class only finds
     * them and sets no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView recyclerLeimu;

    @NonNull
    public final RecyclerView recyclerLeimuXiding;

    @NonNull
    public final RelativeLayout relativeNewtitle;

    /**
     * Despite its relative prefix, this field is typed LinearLayout, and bind casts the view found
     * under R.id.relative_parent to that type; changing the element in the layout means changing
     * this field's type as well.
     */
    @NonNull
    public final LinearLayout relativeParent;

    @NonNull
    public final RelativeLayout relativeTitle;

    @NonNull
    public final RelativeLayout relativeTop;

    /**
     * rightBtn is typed TextView, not Button, so only TextView methods are available on it without
     * a further cast.
     */
    @NonNull
    public final TextView rightBtn;

    /**
     * Typed as the project's own ScrollInterceptScrollView, so the layout must use that class
     * under R.id.scrollview_all, not a plain ScrollView, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ScrollInterceptScrollView scrollviewAll;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvManfen;

    @NonNull
    public final TextView tvPk;

    @NonNull
    public final TextView tvPolish;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXiazaiyashi;

    @NonNull
    public final TextView tvZishu;

    @NonNull
    public final TextView tvZuowentype;

    /**
     * Private, so the only way to build an instance is bind, which passes a non-null value for
     * every parameter; the constructor itself checks nothing.
     */
    private ActivityZuowenYoudaoDesShareYitijiBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentBuzu, @NonNull FrameLayout fragmentCankaomoban,
            @NonNull FrameLayout fragmentImproveskill, @NonNull FrameLayout fragmentJianyi,
            @NonNull FrameLayout fragmentJiyu, @NonNull FrameLayout fragmentMingxiaoliwen,
            @NonNull FrameLayout fragmentPeiyouzuoye, @NonNull FrameLayout fragmentPianping,
            @NonNull FrameLayout fragmentVipvideotuijian, @NonNull FrameLayout fragmentYoudian,
            @NonNull FrameLayout fragmentYuanwentisheng, @NonNull FrameLayout fragmentZicijupigai,
            @NonNull FrameLayout fragmentZongping, @NonNull ImageView imageView,
            @NonNull ImageView imageViewBack, @NonNull ImageView imgBackXiding,
            @NonNull ImageView imgCollect, @NonNull ImageView imgKaitonghuiyuan,
            @NonNull ImageView imgPk, @NonNull ImageView imgPolish, @NonNull ImageView imgXiazaiyashi,
            @NonNull LinearLayout linearDesbuttom, @NonNull LinearLayout linearPk,
            @NonNull LinearLayout linearPolish, @NonNull LinearLayout linearShare,
            @NonNull LinearLayout linearTougao, @NonNull LinearLayout linearXiazai,
            @NonNull LinearLayout linearXiding, @NonNull LinearLayout linearYuangaodianping,
            @NonNull RecyclerView recyclerLeimu, @NonNull RecyclerView recyclerLeimuXiding,
            @NonNull RelativeLayout relativeNewtitle, @NonNull LinearLayout relativeParent,
            @NonNull RelativeLayout relativeTitle, @NonNull RelativeLayout relativeTop,
            @NonNull TextView rightBtn, @NonNull ScrollInterceptScrollView scrollviewAll,
            @NonNull TextView textViewTitle, @NonNull TextView tvGrade, @NonNull TextView tvManfen,
            @NonNull TextView tvPk, @NonNull TextView tvPolish, @NonNull TextView tvScore,
            @NonNull TextView tvTitle, @NonNull TextView tvXiazaiyashi, @NonNull TextView tvZishu,
            @NonNull TextView tvZuowentype) {
        // Each parameter is stored in the field of the same name. Adding a view means adding a
        // field, a parameter here, an assignment, a lookup in bind and an argument in the
        // constructor call at the end of bind, all in the same relative position.
        this.rootView = rootView;
        this.fragmentBuzu = fragmentBuzu;
        this.fragmentCankaomoban = fragmentCankaomoban;
        this.fragmentImproveskill = fragmentImproveskill;
        this.fragmentJianyi = fragmentJianyi;
        this.fragmentJiyu = fragmentJiyu;
        this.fragmentMingxiaoliwen = fragmentMingxiaoliwen;
        this.fragmentPeiyouzuoye = fragmentPeiyouzuoye;
        this.fragmentPianping = fragmentPianping;
        this.fragmentVipvideotuijian = fragmentVipvideotuijian;
        this.fragmentYoudian = fragmentYoudian;
        this.fragmentYuanwentisheng = fragmentYuanwentisheng;
        this.fragmentZicijupigai = fragmentZicijupigai;
        this.fragmentZongping = fragmentZongping;
        this.imageView = imageView;
        this.imageViewBack = imageViewBack;
        this.imgBackXiding = imgBackXiding;
        this.imgCollect = imgCollect;
        this.imgKaitonghuiyuan = imgKaitonghuiyuan;
        this.imgPk = imgPk;
        this.imgPolish = imgPolish;
        this.imgXiazaiyashi = imgXiazaiyashi;
        this.linearDesbuttom = linearDesbuttom;
        this.linearPk = linearPk;
        this.linearPolish = linearPolish;
        this.linearShare = linearShare;
        this.linearTougao = linearTougao;
        this.linearXiazai = linearXiazai;
        this.linearXiding = linearXiding;
        this.linearYuangaodianping = linearYuangaodianping;
        this.recyclerLeimu = recyclerLeimu;
        this.recyclerLeimuXiding = recyclerLeimuXiding;
        this.relativeNewtitle = relativeNewtitle;
        this.relativeParent = relativeParent;
        this.relativeTitle = relativeTitle;
        this.relativeTop = relativeTop;
        this.rightBtn = rightBtn;
        this.scrollviewAll = scrollviewAll;
        this.textViewTitle = textViewTitle;
        this.tvGrade = tvGrade;
        this.tvManfen = tvManfen;
        this.tvPk = tvPk;
        this.tvPolish = tvPolish;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvXiazaiyashi = tvXiazaiyashi;
        this.tvZishu = tvZishu;
        this.tvZuowentype = tvZuowentype;
    }

    /**
     * Narrows ViewBinding.getRoot from View to LinearLayout, so callers get the root's concrete
     * type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, not a copy or a new inflation.
        return rootView;
    }

    /**
     * Convenience form for when there is no parent: it inflates with no parent and no attach, so
     * the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityZuowenYoudaoDesShareYitijiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the parent.addView branch in
        // the three-argument form is never taken from here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is
     * true, the parent passed in must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityZuowenYoudaoDesShareYitijiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. LayoutInflater
        // then returns the new layout root rather than the parent, and bind needs that root. The
        // parent is still passed so the inflater can create layout params suited to it.
        View root = inflater.inflate(R.layout.activity_zuowen_youdao_des_share_yitiji, parent, false);
        // Attaching is done by hand after inflation, which gives the same result as inflating with
        // attachToRoot true but keeps root pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is handed to bind only after any addView, so a missing-view exception from bind
        // leaves root already attached to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Works on any view tree whose top is a LinearLayout containing every ID below. It is called
     * by inflate and can also be used on a tree inflated elsewhere.
     */
    @NonNull
    public static ActivityZuowenYoudaoDesShareYitijiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path with a single break. id always holds the ID of the last lookup tried, so
        // after a break it names the view that was missing.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing, only the first
            // one in this sequence is reported. For example, with both fragment_buzu and tv_score
            // absent, the message names fragment_buzu.
            id = R.id.fragment_buzu;
            // ViewBindings.findChildViewById searches the descendants of rootView. The result is
            // assigned to a FrameLayout local through a generic return type, so a view of another
            // class under this ID throws ClassCastException here rather than causing a break.
            FrameLayout fragmentBuzu = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBuzu == null) {
                break missingId;
            }

            id = R.id.fragment_cankaomoban;
            FrameLayout fragmentCankaomoban = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCankaomoban == null) {
                break missingId;
            }

            id = R.id.fragment_improveskill;
            FrameLayout fragmentImproveskill = ViewBindings.findChildViewById(rootView, id);
            if (fragmentImproveskill == null) {
                break missingId;
            }

            id = R.id.fragment_jianyi;
            FrameLayout fragmentJianyi = ViewBindings.findChildViewById(rootView, id);
            if (fragmentJianyi == null) {
                break missingId;
            }

            id = R.id.fragment_jiyu;
            FrameLayout fragmentJiyu = ViewBindings.findChildViewById(rootView, id);
            if (fragmentJiyu == null) {
                break missingId;
            }

            id = R.id.fragment_mingxiaoliwen;
            FrameLayout fragmentMingxiaoliwen = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMingxiaoliwen == null) {
                break missingId;
            }

            id = R.id.fragment_peiyouzuoye;
            FrameLayout fragmentPeiyouzuoye = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPeiyouzuoye == null) {
                break missingId;
            }

            id = R.id.fragment_pianping;
            FrameLayout fragmentPianping = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPianping == null) {
                break missingId;
            }

            id = R.id.fragment_vipvideotuijian;
            FrameLayout fragmentVipvideotuijian = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVipvideotuijian == null) {
                break missingId;
            }

            id = R.id.fragment_youdian;
            FrameLayout fragmentYoudian = ViewBindings.findChildViewById(rootView, id);
            if (fragmentYoudian == null) {
                break missingId;
            }

            id = R.id.fragment_yuanwentisheng;
            FrameLayout fragmentYuanwentisheng = ViewBindings.findChildViewById(rootView, id);
            if (fragmentYuanwentisheng == null) {
                break missingId;
            }

            id = R.id.fragment_zicijupigai;
            FrameLayout fragmentZicijupigai = ViewBindings.findChildViewById(rootView, id);
            if (fragmentZicijupigai == null) {
                break missingId;
            }

            id = R.id.fragment_zongping;
            FrameLayout fragmentZongping = ViewBindings.findChildViewById(rootView, id);
            if (fragmentZongping == null) {
                break missingId;
            }

            // The ImageView lookups begin here and follow the same pattern: set id, find, and
            // break on null.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView_back;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.img_back_xiding;
            ImageView imgBackXiding = ViewBindings.findChildViewById(rootView, id);
            if (imgBackXiding == null) {
                break missingId;
            }

            id = R.id.img_collect;
            ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
            if (imgCollect == null) {
                break missingId;
            }

            id = R.id.img_kaitonghuiyuan;
            ImageView imgKaitonghuiyuan = ViewBindings.findChildViewById(rootView, id);
            if (imgKaitonghuiyuan == null) {
                break missingId;
            }

            id = R.id.img_pk;
            ImageView imgPk = ViewBindings.findChildViewById(rootView, id);
            if (imgPk == null) {
                break missingId;
            }

            id = R.id.img_polish;
            ImageView imgPolish = ViewBindings.findChildViewById(rootView, id);
            if (imgPolish == null) {
                break missingId;
            }

            id = R.id.img_xiazaiyashi;
            ImageView imgXiazaiyashi = ViewBindings.findChildViewById(rootView, id);
            if (imgXiazaiyashi == null) {
                break missingId;
            }

            // The LinearLayout lookups begin here; their order matches the constructor's parameter
            // order, though only the order of lookups decides which missing view gets reported.
            id = R.id.linear_desbuttom;
            LinearLayout linearDesbuttom = ViewBindings.findChildViewById(rootView, id);
            if (linearDesbuttom == null) {
                break missingId;
            }

            id = R.id.linear_pk;
            LinearLayout linearPk = ViewBindings.findChildViewById(rootView, id);
            if (linearPk == null) {
                break missingId;
            }

            id = R.id.linear_polish;
            LinearLayout linearPolish = ViewBindings.findChildViewById(rootView, id);
            if (linearPolish == null) {
                break missingId;
            }

            id = R.id.linear_share;
            LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
            if (linearShare == null) {
                break missingId;
            }

            id = R.id.linear_tougao;
            LinearLayout linearTougao = ViewBindings.findChildViewById(rootView, id);
            if (linearTougao == null) {
                break missingId;
            }

            id = R.id.linear_xiazai;
            LinearLayout linearXiazai = ViewBindings.findChildViewById(rootView, id);
            if (linearXiazai == null) {
                break missingId;
            }

            id = R.id.linear_xiding;
            LinearLayout linearXiding = ViewBindings.findChildViewById(rootView, id);
            if (linearXiding == null) {
                break missingId;
            }

            id = R.id.linear_yuangaodianping;
            LinearLayout linearYuangaodianping = ViewBindings.findChildViewById(rootView, id);
            if (linearYuangaodianping == null) {
                break missingId;
            }

            // A RecyclerView found here is returned as is; the view is not configured in any way
            // before being stored.
            id = R.id.recycler_leimu;
            RecyclerView recyclerLeimu = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLeimu == null) {
                break missingId;
            }

            id = R.id.recycler_leimu_xiding;
            RecyclerView recyclerLeimuXiding = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLeimuXiding == null) {
                break missingId;
            }

            id = R.id.relative_newtitle;
            RelativeLayout relativeNewtitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeNewtitle == null) {
                break missingId;
            }

            // Found as a LinearLayout to match the relativeParent field's type, not the
            // RelativeLayout its ID prefix might suggest.
            id = R.id.relative_parent;
            LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
            if (relativeParent == null) {
                break missingId;
            }

            id = R.id.relative_title;
            RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeTitle == null) {
                break missingId;
            }

            id = R.id.relative_top;
            RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
            if (relativeTop == null) {
                break missingId;
            }

            id = R.id.right_btn;
            TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // Found as a ScrollInterceptScrollView, so the layout must declare that exact class or
            // a subclass under this ID.
            id = R.id.scrollview_all;
            ScrollInterceptScrollView scrollviewAll = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewAll == null) {
                break missingId;
            }

            id = R.id.textView_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_manfen;
            TextView tvManfen = ViewBindings.findChildViewById(rootView, id);
            if (tvManfen == null) {
                break missingId;
            }

            id = R.id.tv_pk;
            TextView tvPk = ViewBindings.findChildViewById(rootView, id);
            if (tvPk == null) {
                break missingId;
            }

            id = R.id.tv_polish;
            TextView tvPolish = ViewBindings.findChildViewById(rootView, id);
            if (tvPolish == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_xiazaiyashi;
            TextView tvXiazaiyashi = ViewBindings.findChildViewById(rootView, id);
            if (tvXiazaiyashi == null) {
                break missingId;
            }

            id = R.id.tv_zishu;
            TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
            if (tvZishu == null) {
                break missingId;
            }

            // Last lookup in the chain; reaching the line after this check means every earlier
            // lookup returned a non-null view.
            id = R.id.tv_zuowentype;
            TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
            if (tvZuowentype == null) {
                break missingId;
            }

            // Runs only if no break was taken. The cast to LinearLayout is unchecked by the
            // lookups above, so a root of another class throws ClassCastException here, after all
            // child lookups have succeeded.
            return new ActivityZuowenYoudaoDesShareYitijiBinding((LinearLayout) rootView, fragmentBuzu,
                    fragmentCankaomoban, fragmentImproveskill, fragmentJianyi, fragmentJiyu, fragmentMingxiaoliwen,
                    fragmentPeiyouzuoye, fragmentPianping, fragmentVipvideotuijian, fragmentYoudian,
                    fragmentYuanwentisheng, fragmentZicijupigai, fragmentZongping, imageView, imageViewBack,
                    imgBackXiding, imgCollect, imgKaitonghuiyuan, imgPk, imgPolish, imgXiazaiyashi,
                    linearDesbuttom, linearPk, linearPolish, linearShare, linearTougao, linearXiazai,
                    linearXiding, linearYuangaodianping, recyclerLeimu, recyclerLeimuXiding, relativeNewtitle,
                    relativeParent, relativeTitle, relativeTop, rightBtn, scrollviewAll, textViewTitle, tvGrade,
                    tvManfen, tvPk, tvPolish, tvScore, tvTitle, tvXiazaiyashi, tvZishu, tvZuowentype);
        }
        // Reached only by a break. getResourceName turns the numeric ID into its
        // package:type/entry form, for example com.sylenex.nhstudent:id/tv_score, so the message
        // is readable without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than as a returned null, so
        // callers either get a fully bound instance or this exception, never a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
