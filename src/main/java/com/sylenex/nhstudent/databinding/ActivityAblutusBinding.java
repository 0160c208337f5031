/*
 * Binds the views of the activity_ablutus layout to typed fields so callers can reach them without
 * looking them up by id. inflate builds the view tree and passes its root to bind. bind looks up
 * seven required children in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * LinearLayout, since bind casts it, and getRoot hands it back.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityAblutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeEmail;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout relativePublicnum;

  @NonNull
  public final RelativeLayout relativeWxQun;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvMyversion;

  @NonNull
  public final TextView tvYinsixieyi;

  /**
   * Private so that a binding can only come from bind, which has already checked that every view
   * exists.
   */
  private ActivityAblutusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeEmail, @NonNull RelativeLayout relativePhone,
      @NonNull RelativeLayout relativePublicnum, @NonNull RelativeLayout relativeWxQun,
      @NonNull TextView tvFuwuxieyi, @NonNull TextView tvMyversion, @NonNull TextView tvYinsixieyi) {
    this.rootView = rootView;
    this.relativeEmail = relativeEmail;
    this.relativePhone = relativePhone;
    this.relativePublicnum = relativePublicnum;
    this.relativeWxQun = relativeWxQun;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvMyversion = tvMyversion;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAblutusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params, so the root's own layout attributes are
    // not applied and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAblutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent rather than
    // the new root, and bind needs the root; the parent is still used to build the root's layout
    // params before addView attaches it.
    View root = inflater.inflate(R.layout.activity_ablutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAblutusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing. For
    // example, if relative_email is found but relative_phone is not, id holds R.id.relative_phone
    // when the block exits and the later lookups never run.
    missingId: {
      id = R.id.relative_email;
      RelativeLayout relativeEmail = ViewBindings.findChildViewById(rootView, id);
      if (relativeEmail == null) {
        break missingId;
      }

      id = R.id.relative_phone;
      RelativeLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.relative_publicnum;
      RelativeLayout relativePublicnum = ViewBindings.findChildViewById(rootView, id);
      if (relativePublicnum == null) {
        break missingId;
      }

      id = R.id.relative_wx_qun;
      RelativeLayout relativeWxQun = ViewBindings.findChildViewById(rootView, id);
      if (relativeWxQun == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_myversion;
      TextView tvMyversion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyversion == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      return new ActivityAblutusBinding((LinearLayout) rootView, relativeEmail, relativePhone,
          relativePublicnum, relativeWxQun, tvFuwuxieyi, tvMyversion, tvYinsixieyi);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
