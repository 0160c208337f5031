/*
 * Wraps the view tree of layout resource activity_zuowen_youdaodes_threezero in an object whose
 * final fields hold typed references to the views it needs, so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind looks up each required ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it; otherwise it builds the instance. Once
 * built, the object holds no other state, and each field keeps the view found at bind time without
 * changing.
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

public final class ActivityZuowenYoudaodesThreezeroBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract has a single source
     * for the root; it is the same object that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Thirteen FrameLayout fields follow, from here through fragmentZongping. Each is filled by
     * its own lookup in bind, and their declaration order matches both the constructor parameters
     * and the lookup order there.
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
     * Not a View but a nested binding object, built in bind by passing the view found under
     * R.id.progressJindu to CustomProgressDialogViewBinding.bind; reach the underlying view
     * through that binding's getRoot rather than expecting a view-typed field here.
     */
    @NonNull
    public final CustomProgressDialogViewBinding progressJindu;

    /**
     * Three RecyclerView fields follow. This class only locates them and never sets an adapter or
     * layout manager, so that setup rests with the code that holds the binding.
     */
    @NonNull
    public final RecyclerView recyclerLeimu;

    @NonNull
    public final RecyclerView recyclerLeimuXiding;

    @NonNull
    public final RecyclerView recyclerSimple;

    @NonNull
    public final RelativeLayout relativeNewtitle;

    /**
     * Typed LinearLayout whatever the field name suggests. Changing the view class under
     * R.id.relative_parent means changing this type, the constructor parameter and the local in
     * bind together.
     */
    @NonNull
    public final LinearLayout relativeParent;

    @NonNull
    public final RelativeLayout relativeTitle;

    @NonNull
    public final RelativeLayout relativeTop;

    @NonNull
    public final RelativeLayout relativeWeidu;

    @NonNull
    public final TextView rightBtn;

    /**
     * Uses the app's own ScrollInterceptScrollView type, so the view under R.id.scrollview_all
     * must be that class or a subclass, or the assignment in bind fails.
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
     * Performs no null checks because bind has already rejected every null before calling. These
     * assignments are the only place the fields are set, and they stay fixed afterwards.
     */
    private ActivityZuowenYoudaodesThreezeroBinding(@NonNull LinearLayout rootView,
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
            @NonNull CustomProgressDialogViewBinding progressJindu,
            @NonNull RecyclerView recyclerLeimu, @NonNull RecyclerView recyclerLeimuXiding,
            @NonNull RecyclerView recyclerSimple, @NonNull RelativeLayout relativeNewtitle,
            @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeTitle,
            @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout relativeWeidu,
            @NonNull TextView rightBtn, @NonNull ScrollInterceptScrollView scrollviewAll,
            @NonNull TextView textViewTitle, @NonNull TextView tvGrade, @NonNull TextView tvManfen,
            @NonNull TextView tvPk, @NonNull TextView tvPolish, @NonNull TextView tvScore,
            @NonNull TextView tvTitle, @NonNull TextView tvXiazaiyashi, @NonNull TextView tvZishu,
            @NonNull TextView tvZuowentype) {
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
        this.progressJindu = progressJindu;
        this.recyclerLeimu = recyclerLeimu;
        this.recyclerLeimuXiding = recyclerLeimuXiding;
        this.recyclerSimple = recyclerSimple;
        this.relativeNewtitle = relativeNewtitle;
        this.relativeParent = relativeParent;
        this.relativeTitle = relativeTitle;
        this.relativeTop = relativeTop;
        this.relativeWeidu = relativeWeidu;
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view handed to bind. After either inflate overload this is the freshly
        // inflated tree, attached to a parent only if attachToParent was true.
        return rootView;
    }

    @NonNull
    public static ActivityZuowenYoudaodesThreezeroBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Because LayoutInflater gets a null root, the
        // layout_* attributes on the layout's root element produce no LayoutParams, and whoever
        // adds the returned root later has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZuowenYoudaodesThreezeroBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. Passing
        // parent still lets LayoutInflater build LayoutParams for the root from parent's type, and
        // attaching by hand below ensures the inflated root itself, not parent, is what reaches
        // bind.
        View root = inflater.inflate(R.layout.activity_zuowen_youdaodes_threezero, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly; with a null parent and true, this line throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZuowenYoudaodesThreezeroBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is reassigned before each lookup, so when a
        // lookup breaks out of the labeled block, id still names the view that was not found.
        int id;
        // Labeled block used as a single exit for all failures: any break missingId jumps past the
        // return to the error code at the end, while success leaves only through the return
        // inside.
        missingId:
        {
            // Each lookup searches the descendants of rootView through
            // ViewBindings.findChildViewById, whose generic return type is inferred from the
            // local's declared class. A view that exists but has a different class fails with
            // ClassCastException here instead of taking the null branch. Lookups run in
            // declaration order, so only the first absent ID is reported; for example, if both
            // fragment_jiyu and tv_grade were absent, the message names fragment_jiyu.
            id = R.id.fragment_buzu;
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

            // Declared as plain View because the found view is not stored directly; only its
            // presence is checked here, and the typed wrapper is made on the next step.
            id = R.id.progressJindu;
            View progressJinduView = ViewBindings.findChildViewById(rootView, id);
            if (progressJinduView == null) {
                break missingId;
            }
            // Hands the found subtree to CustomProgressDialogViewBinding.bind. Anything that call
            // throws propagates straight out of this method without passing through the missingId
            // exit, so the error message below never names an ID looked up inside that call.
            CustomProgressDialogViewBinding progressJindu = CustomProgressDialogViewBinding.bind(progressJinduView);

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

            id = R.id.recycler_simple;
            RecyclerView recyclerSimple = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSimple == null) {
                break missingId;
            }

            id = R.id.relative_newtitle;
            RelativeLayout relativeNewtitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeNewtitle == null) {
                break missingId;
            }

            // Asks for a LinearLayout despite the relative prefix, so the view under
            // R.id.relative_parent must be a LinearLayout for this assignment to succeed.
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

            id = R.id.relative_weidu;
            RelativeLayout relativeWeidu = ViewBindings.findChildViewById(rootView, id);
            if (relativeWeidu == null) {
                break missingId;
            }

            id = R.id.right_btn;
            TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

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

            // Last required lookup; reaching the return below means every view was found, so each
            // constructor argument is non-null.
            id = R.id.tv_zuowentype;
            TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
            if (tvZuowentype == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups pass, so a root that is not a
            // LinearLayout surfaces as ClassCastException here, not as the missing-view error.
            // Argument order must match the constructor's parameter order exactly, since many
            // adjacent parameters share a type and a swap would still compile.
            return new ActivityZuowenYoudaodesThreezeroBinding((LinearLayout) rootView, fragmentBuzu,
                    fragmentCankaomoban, fragmentImproveskill, fragmentJianyi, fragmentJiyu,
                    fragmentMingxiaoliwen, fragmentPeiyouzuoye, fragmentPianping,
                    fragmentVipvideotuijian, fragmentYoudian, fragmentYuanwentisheng,
                    fragmentZicijupigai, fragmentZongping, imageView, imageViewBack, imgBackXiding,
                    imgCollect, imgKaitonghuiyuan, imgPk, imgPolish, imgXiazaiyashi,
                    linearDesbuttom, linearPk, linearPolish, linearShare, linearTougao,
                    linearXiazai, linearXiding, linearYuangaodianping, progressJindu,
                    recyclerLeimu, recyclerLeimuXiding, recyclerSimple, relativeNewtitle,
                    relativeParent, relativeTitle, relativeTop, relativeWeidu, rightBtn,
                    scrollviewAll, textViewTitle, tvGrade, tvManfen, tvPk, tvPolish, tvScore,
                    tvTitle, tvXiazaiyashi, tvZishu, tvZuowentype);
        }
        // Reached only through a break, so id holds the failing lookup's resource ID.
        // getResourceName turns it into the full package:type/entry name for the message, and
        // instead throws Resources.NotFoundException if the ID is not in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException. The message carries only
        // the first absent ID in lookup order, so after that view is added to the layout, a later
        // ID may still fail on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
