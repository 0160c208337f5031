/*
 * Binds the activity_chat layout, exposing sixteen views on a LinearLayout root, among them the
 * text input, send controls, two RecyclerViews and a ScrollView. inflate builds the tree from that
 * layout and hands the root to bind. bind resolves every id beneath it in a fixed order and builds
 * the binding only when all sixteen are found. The fields are final, so a binding keeps the same
 * view objects for the life of that tree. Binding a fresh inflation yields a new instance.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires it to be a LinearLayout, and getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgGroupsetting;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final LinearLayout linearBotton;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewMore;

  @NonNull
  public final RelativeLayout relativeChatmore;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendsound;

  /**
   * Typed as plain View, so whatever class the layout uses for view_jianpan is accepted; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewJianpan;

  /**
   * Takes the sixteen views in the order bind finds them; only bind calls this constructor, so
   * none of them can be null.
   */
  private ActivityChatBinding(LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgGroupsetting,
      @NonNull ImageView imgMore, @NonNull ImageView imgSound, @NonNull LinearLayout linearBotton,
      @NonNull LinearLayout linearRight, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewMore, @NonNull RelativeLayout relativeChatmore,
      @NonNull RelativeLayout relativeContent, @NonNull ScrollView scrollview,
      @NonNull TextView textViewTitle, @NonNull TextView tvSend, @NonNull TextView tvSendsound,
      @NonNull View viewJianpan) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imageViewBack = imageViewBack;
    this.imgGroupsetting = imgGroupsetting;
    this.imgMore = imgMore;
    this.imgSound = imgSound;
    this.linearBotton = linearBotton;
    this.linearRight = linearRight;
    this.recyclerview = recyclerview;
    this.recyclerviewMore = recyclerviewMore;
    this.relativeChatmore = relativeChatmore;
    this.relativeContent = relativeContent;
    this.scrollview = scrollview;
    this.textViewTitle = textViewTitle;
    this.tvSend = tvSend;
    this.tvSendsound = tvSendsound;
    this.viewJianpan = viewJianpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so the return value is
    // always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Sixteen checks run in sequence, and a break at the nth skips the rest. Example: with
      // img_sound missing, et_content, imageView_back, img_groupsetting and img_more resolve, the
      // fifth lookup returns null, and the error names img_sound.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_groupsetting;
      ImageView imgGroupsetting = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupsetting == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.linear_botton;
      LinearLayout linearBotton = ViewBindings.findChildViewById(rootView, id);
      if (linearBotton == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      // R.id.recyclerview and R.id.recyclerview_more are distinct ids, and a view carries one id,
      // so the two RecyclerView fields can never refer to the same view.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_more;
      RecyclerView recyclerviewMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMore == null) {
        break missingId;
      }

      id = R.id.relative_chatmore;
      RelativeLayout relativeChatmore = ViewBindings.findChildViewById(rootView, id);
      if (relativeChatmore == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // scrollview is bound as ScrollView; a layout with another scroll container under that id
      // throws ClassCastException at this assignment.
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sendsound;
      TextView tvSendsound = ViewBindings.findChildViewById(rootView, id);
      if (tvSendsound == null) {
        break missingId;
      }

      // The last check: if it passes, all sixteen lookups have succeeded and the constructor call
      // below runs.
      id = R.id.view_jianpan;
      View viewJianpan = ViewBindings.findChildViewById(rootView, id);
      if (viewJianpan == null) {
        break missingId;
      }

      return new ActivityChatBinding((LinearLayout) rootView, etContent, imageViewBack,
          imgGroupsetting, imgMore, imgSound, linearBotton, linearRight, recyclerview,
          recyclerviewMore, relativeChatmore, relativeContent, scrollview, textViewTitle, tvSend,
          tvSendsound, viewJianpan);
    }
    // The only failure exit. The label and this local variable share the name missingId but live
    // in separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
