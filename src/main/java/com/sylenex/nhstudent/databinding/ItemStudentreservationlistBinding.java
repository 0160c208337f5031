/*
 * Declares the view fields and the bindable item for the item_studentreservationlist data-binding
 * layout, leaving setItem abstract for a subclass to implement. Instances come only from the
 * static inflate and bind methods. These go through ViewDataBinding, with either the default
 * binding component from DataBindingUtil or one the caller passes, and cast the result to this
 * type. A caller hands a YuyueListBean.DataBean to setItem, and getItem reads back mItem, which
 * starts out null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.mqtt.stbean.YuyueListBean;
import com.sylenex.nhstudent.R;

public abstract class ItemStudentreservationlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgstatus;

  @NonNull
  public final ImageView imgteacherhead;

  @NonNull
  public final LinearLayout linearjointeachergroup;

  @NonNull
  public final LinearLayout linearlianxilaoshi;

  @NonNull
  public final LinearLayout linearpingjia;

  @NonNull
  public final LinearLayout linearzhibojian;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativelaoshizhuangtai;

  @NonNull
  public final RelativeLayout relativestudentpay;

  @NonNull
  public final TextView tvLianxilaoshi;

  @NonNull
  public final TextView tvStudentpay;

  @NonNull
  public final TextView tvTeachername;

  @NonNull
  public final TextView tvYuyuecontent;

  @NonNull
  public final TextView tvYuyuename;

  @NonNull
  public final TextView tvchulifangshi;

  @NonNull
  public final TextView tvjiaoshipingjia;

  @NonNull
  public final TextView tvjointeachergroupstatus;

  @NonNull
  public final TextView tvlaoshizhuangtai;

  @NonNull
  public final TextView tvmessagenum;

  @NonNull
  public final TextView tvstudentdaojishi;

  @NonNull
  public final TextView tvteacherdaojishi;

  @NonNull
  public final TextView tvtime;

  @NonNull
  public final TextView tvyuyuedanhao;

  @NonNull
  public final TextView tvyuyuemoney;

  @Bindable
  protected YuyueListBean.DataBean mItem;

  /**
   * Protected, so only subclasses create instances. The binding component, root view and
   * _localFieldCount go to ViewDataBinding, and each view argument is stored as given.
   */
  protected ItemStudentreservationlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgstatus, ImageView imgteacherhead,
      LinearLayout linearjointeachergroup, LinearLayout linearlianxilaoshi,
      LinearLayout linearpingjia, LinearLayout linearzhibojian, RecyclerView recyclerview,
      RelativeLayout relativelaoshizhuangtai, RelativeLayout relativestudentpay,
      TextView tvLianxilaoshi, TextView tvStudentpay, TextView tvTeachername,
      TextView tvYuyuecontent, TextView tvYuyuename, TextView tvchulifangshi,
      TextView tvjiaoshipingjia, TextView tvjointeachergroupstatus, TextView tvlaoshizhuangtai,
      TextView tvmessagenum, TextView tvstudentdaojishi, TextView tvteacherdaojishi,
      TextView tvtime, TextView tvyuyuedanhao, TextView tvyuyuemoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgstatus = imgstatus;
    this.imgteacherhead = imgteacherhead;
    this.linearjointeachergroup = linearjointeachergroup;
    this.linearlianxilaoshi = linearlianxilaoshi;
    this.linearpingjia = linearpingjia;
    this.linearzhibojian = linearzhibojian;
    this.recyclerview = recyclerview;
    this.relativelaoshizhuangtai = relativelaoshizhuangtai;
    this.relativestudentpay = relativestudentpay;
    this.tvLianxilaoshi = tvLianxilaoshi;
    this.tvStudentpay = tvStudentpay;
    this.tvTeachername = tvTeachername;
    this.tvYuyuecontent = tvYuyuecontent;
    this.tvYuyuename = tvYuyuename;
    this.tvchulifangshi = tvchulifangshi;
    this.tvjiaoshipingjia = tvjiaoshipingjia;
    this.tvjointeachergroupstatus = tvjointeachergroupstatus;
    this.tvlaoshizhuangtai = tvlaoshizhuangtai;
    this.tvmessagenum = tvmessagenum;
    this.tvstudentdaojishi = tvstudentdaojishi;
    this.tvteacherdaojishi = tvteacherdaojishi;
    this.tvtime = tvtime;
    this.tvyuyuedanhao = tvyuyuedanhao;
    this.tvyuyuemoney = tvyuyuemoney;
  }

  /**
   * Left to the subclass, which decides how the item is stored and pushed into the views. A null
   * item is allowed.
   */
  public abstract void setItem(@Nullable YuyueListBean.DataBean item);

  @Nullable
  public YuyueListBean.DataBean getItem() {
    // Returns whatever was last stored in mItem, or null if nothing has been set.
    return mItem;
  }

  @NonNull
  public static ItemStudentreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only if attachToRoot is true, and
    // returns its binding. The type argument only fixes the return type.
    return ViewDataBinding.<ItemStudentreservationlistBinding>inflateInternal(inflater, R.layout.item_studentreservationlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentreservationlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the binding comes back unattached to any view group.
    return ViewDataBinding.<ItemStudentreservationlistBinding>inflateInternal(inflater, R.layout.item_studentreservationlist, null, false, component);
  }

  @NonNull
  public static ItemStudentreservationlistBinding bind(@NonNull View view) {
    // Equivalent to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentreservationlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given view and layout id. The cast
    // assumes the view was inflated from item_studentreservationlist, and any other binding type
    // throws ClassCastException.
    return (ItemStudentreservationlistBinding)bind(component, view, R.layout.item_studentreservationlist);
  }
}
