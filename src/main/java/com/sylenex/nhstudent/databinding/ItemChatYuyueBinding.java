/*
 * Wraps the item_chat_yuyue layout in an object that holds its root LinearLayout and the same
 * fifteen child ids, with the same types, as the mine variant, reached through typed fields. Both
 * inflate overloads call bind, and bind alone calls the private constructor, so no instance exists
 * unless every child was found. The first missing child stops bind with a NullPointerException
 * naming that id. A root of another class fails at the cast that follows the lookups.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemChatYuyueBinding implements ViewBinding {
  /**
   * Private; getRoot returns exactly this reference and nothing else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout linearNosystem;

  @NonNull
  public final LinearLayout linearYuyuecard;

  @NonNull
  public final TextView tvChulifangshi;

  @NonNull
  public final TextView tvChulitime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageSystem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvYuyueCreatetime;

  @NonNull
  public final TextView tvYuyuecontent;

  @NonNull
  public final TextView tvYuyueprice;

  @NonNull
  public final TextView tvYuyuestatus;

  @NonNull
  public final TextView tvYuyuetitle;

  /**
   * Reached only from bind, which has already rejected any null child, so the fields below are
   * never null once an instance exists.
   */
  private ItemChatYuyueBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgPic, @NonNull LinearLayout linearNosystem,
      @NonNull LinearLayout linearYuyuecard, @NonNull TextView tvChulifangshi,
      @NonNull TextView tvChulitime, @NonNull TextView tvMessage, @NonNull TextView tvMessageSystem,
      @NonNull TextView tvName, @NonNull TextView tvSendtime, @NonNull TextView tvYuyueCreatetime,
      @NonNull TextView tvYuyuecontent, @NonNull TextView tvYuyueprice,
      @NonNull TextView tvYuyuestatus, @NonNull TextView tvYuyuetitle) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgPic = imgPic;
    this.linearNosystem = linearNosystem;
    this.linearYuyuecard = linearYuyuecard;
    this.tvChulifangshi = tvChulifangshi;
    this.tvChulitime = tvChulitime;
    this.tvMessage = tvMessage;
    this.tvMessageSystem = tvMessageSystem;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
    this.tvYuyueCreatetime = tvYuyueCreatetime;
    this.tvYuyuecontent = tvYuyuecontent;
    this.tvYuyueprice = tvYuyueprice;
    this.tvYuyuestatus = tvYuyuestatus;
    this.tvYuyuetitle = tvYuyuetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind itself, so callers changing it affect this bound item.
    return rootView;
  }

  @NonNull
  public static ItemChatYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root itself; parent, when given, is
    // used only for its layout params at this step.
    View root = inflater.inflate(R.layout.item_chat_yuyue, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because this runs after addView, a bind failure leaves the already added view inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatYuyueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the exception below, which names its resource id.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was absent; if
    // several are absent, only the earliest in this order, starting with img_head, is reported.
    missingId: {
      id = R.id.img_head;
      // The returned view is cast to the declared type on assignment, so a view under this id that
      // is not an ImageView throws ClassCastException instead of breaking out.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.linear_nosystem;
      LinearLayout linearNosystem = ViewBindings.findChildViewById(rootView, id);
      if (linearNosystem == null) {
        break missingId;
      }

      id = R.id.linear_yuyuecard;
      LinearLayout linearYuyuecard = ViewBindings.findChildViewById(rootView, id);
      if (linearYuyuecard == null) {
        break missingId;
      }

      id = R.id.tv_chulifangshi;
      TextView tvChulifangshi = ViewBindings.findChildViewById(rootView, id);
      if (tvChulifangshi == null) {
        break missingId;
      }

      id = R.id.tv_chulitime;
      TextView tvChulitime = ViewBindings.findChildViewById(rootView, id);
      if (tvChulitime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_system;
      TextView tvMessageSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSystem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_createtime;
      TextView tvYuyueCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyueCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_yuyuecontent;
      TextView tvYuyuecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuecontent == null) {
        break missingId;
      }

      id = R.id.tv_yuyueprice;
      TextView tvYuyueprice = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyueprice == null) {
        break missingId;
      }

      id = R.id.tv_yuyuestatus;
      TextView tvYuyuestatus = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuestatus == null) {
        break missingId;
      }

      id = R.id.tv_yuyuetitle;
      TextView tvYuyuetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuetitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all fifteen lookups pass, so a wrong root type
      // is reported as a ClassCastException rather than a missing id.
      return new ItemChatYuyueBinding((LinearLayout) rootView, imgHead, imgPic, linearNosystem,
          linearYuyuecard, tvChulifangshi, tvChulitime, tvMessage, tvMessageSystem, tvName,
          tvSendtime, tvYuyueCreatetime, tvYuyuecontent, tvYuyueprice, tvYuyuestatus, tvYuyuetitle);
    }
    // getResourceName turns the int id into package:type/entry text, which makes the message match
    // the id used in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null binding, so code that can live without this item
    // must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
