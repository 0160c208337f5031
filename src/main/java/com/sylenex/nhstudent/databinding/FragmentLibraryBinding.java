/*
 * Inflates the fragment_library layout and binds fourteen of its child views to public final
 * fields: one ImageView, three RelativeLayouts, a ScrollInterceptScrollView, eight TextViews and a
 * MyViewPagerOld. Both inflate overloads lead into bind, which resolves the fourteen ids strictly
 * in order. Only when every lookup succeeds does bind call the private constructor; the first
 * absent id ends the search and is named in a thrown NullPointerException. The root is kept
 * privately and returned by getRoot as a LinearLayout.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeChinesetiku;

  @NonNull
  public final RelativeLayout relativeEnlightiku;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * The view under the scrollView id must be a ScrollInterceptScrollView or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollView;

  @NonNull
  public final TextView tvChineseSecondtiku;

  @NonNull
  public final TextView tvChinesetiku;

  @NonNull
  public final TextView tvEnlighSecondtiku;

  @NonNull
  public final TextView tvEnlightiku;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvYouxiuzuowentougao;

  @NonNull
  public final TextView tvZhongkaoanli;

  @NonNull
  public final TextView tvZuowenanli;

  /**
   * The view under viewpager_miantwo must be a MyViewPagerOld or a subclass for the lookup in bind
   * to succeed.
   */
  @NonNull
  public final MyViewPagerOld viewpagerMiantwo;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever null. Its
   * arguments are positional and eight of them are TextViews, so swapping two of them still
   * compiles but binds the wrong views.
   */
  private FragmentLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeChinesetiku, @NonNull RelativeLayout relativeEnlightiku,
      @NonNull RelativeLayout relativeParent, @NonNull ScrollInterceptScrollView scrollView,
      @NonNull TextView tvChineseSecondtiku, @NonNull TextView tvChinesetiku,
      @NonNull TextView tvEnlighSecondtiku, @NonNull TextView tvEnlightiku,
      @NonNull TextView tvMore, @NonNull TextView tvYouxiuzuowentougao,
      @NonNull TextView tvZhongkaoanli, @NonNull TextView tvZuowenanli,
      @NonNull MyViewPagerOld viewpagerMiantwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relativeChinesetiku = relativeChinesetiku;
    this.relativeEnlightiku = relativeEnlightiku;
    this.relativeParent = relativeParent;
    this.scrollView = scrollView;
    this.tvChineseSecondtiku = tvChineseSecondtiku;
    this.tvChinesetiku = tvChinesetiku;
    this.tvEnlighSecondtiku = tvEnlighSecondtiku;
    this.tvEnlightiku = tvEnlightiku;
    this.tvMore = tvMore;
    this.tvYouxiuzuowentougao = tvYouxiuzuowentougao;
    this.tvZhongkaoanli = tvZhongkaoanli;
    this.tvZuowenanli = tvZuowenanli;
    this.viewpagerMiantwo = viewpagerMiantwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root for bind.
    // Attaching happens through addView only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the failing id. Later ids
    // are never checked, so a layout missing several views reports only the earliest one.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relative_chinesetiku;
      RelativeLayout relativeChinesetiku = ViewBindings.findChildViewById(rootView, id);
      if (relativeChinesetiku == null) {
        break missingId;
      }

      id = R.id.relative_enlightiku;
      RelativeLayout relativeEnlightiku = ViewBindings.findChildViewById(rootView, id);
      if (relativeEnlightiku == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findChildViewById is generic, and a view of the wrong class here throws ClassCastException
      // at the assignment rather than returning null.
      ScrollInterceptScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_chinese_secondtiku;
      TextView tvChineseSecondtiku = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseSecondtiku == null) {
        break missingId;
      }

      id = R.id.tv_chinesetiku;
      TextView tvChinesetiku = ViewBindings.findChildViewById(rootView, id);
      if (tvChinesetiku == null) {
        break missingId;
      }

      id = R.id.tv_enligh_secondtiku;
      TextView tvEnlighSecondtiku = ViewBindings.findChildViewById(rootView, id);
      if (tvEnlighSecondtiku == null) {
        break missingId;
      }

      id = R.id.tv_enlightiku;
      TextView tvEnlightiku = ViewBindings.findChildViewById(rootView, id);
      if (tvEnlightiku == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_youxiuzuowentougao;
      TextView tvYouxiuzuowentougao = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiuzuowentougao == null) {
        break missingId;
      }

      id = R.id.tv_zhongkaoanli;
      TextView tvZhongkaoanli = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongkaoanli == null) {
        break missingId;
      }

      id = R.id.tv_zuowenanli;
      TextView tvZuowenanli = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenanli == null) {
        break missingId;
      }

      id = R.id.viewpager_miantwo;
      MyViewPagerOld viewpagerMiantwo = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMiantwo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the argument order follows the
      // constructor's parameter list.
      return new FragmentLibraryBinding((LinearLayout) rootView, imageView, relativeChinesetiku,
          relativeEnlightiku, relativeParent, scrollView, tvChineseSecondtiku, tvChinesetiku,
          tvEnlighSecondtiku, tvEnlightiku, tvMore, tvYouxiuzuowentougao, tvZhongkaoanli,
          tvZuowenanli, viewpagerMiantwo);
    }
    // Example: if tv_more is absent, the nine earlier lookups pass, id is R.id.tv_more, and the
    // message ends with com.sylenex.nhstudent:id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
