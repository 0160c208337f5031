/*
 * Holds typed references to the views of the activity_main_online_new layout: a content frame, a
 * radio group and five radio buttons under a RelativeLayout root. Both inflate overloads build the
 * layout and pass its root to bind, which looks up each required child by id once and stores it in
 * a final field, so callers read fields instead of repeating lookups.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityMainOnlineNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton rbChat;

  @NonNull
  public final RadioButton rbMainpapaerCorrecthistory;

  @NonNull
  public final RadioButton rbMainpaperHome;

  @NonNull
  public final RadioButton rbMainpaperLibrary;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioGroup rgBottomMenu;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMainOnlineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainContent, @NonNull RadioButton rbChat,
      @NonNull RadioButton rbMainpapaerCorrecthistory, @NonNull RadioButton rbMainpaperHome,
      @NonNull RadioButton rbMainpaperLibrary, @NonNull RadioButton rbPerson,
      @NonNull RadioGroup rgBottomMenu) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.rbChat = rbChat;
    this.rbMainpapaerCorrecthistory = rbMainpapaerCorrecthistory;
    this.rbMainpaperHome = rbMainpaperHome;
    this.rbMainpaperLibrary = rbMainpaperLibrary;
    this.rbPerson = rbPerson;
    this.rgBottomMenu = rgBottomMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOnlineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOnlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only to build the root's layout params; attaching
    // happens separately below, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main_online_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOnlineNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.main_content;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than yielding null.
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_chat;
      RadioButton rbChat = ViewBindings.findChildViewById(rootView, id);
      if (rbChat == null) {
        break missingId;
      }

      id = R.id.rb_mainpapaer_correcthistory;
      RadioButton rbMainpapaerCorrecthistory = ViewBindings.findChildViewById(rootView, id);
      if (rbMainpapaerCorrecthistory == null) {
        break missingId;
      }

      id = R.id.rb_mainpaper_home;
      RadioButton rbMainpaperHome = ViewBindings.findChildViewById(rootView, id);
      if (rbMainpaperHome == null) {
        break missingId;
      }

      id = R.id.rb_mainpaper_library;
      RadioButton rbMainpaperLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rbMainpaperLibrary == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rg_bottom_menu;
      RadioGroup rgBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomMenu == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityMainOnlineNewBinding((RelativeLayout) rootView, mainContent, rbChat,
          rbMainpapaerCorrecthistory, rbMainpaperHome, rbMainpaperLibrary, rbPerson, rgBottomMenu);
    }
    // id still holds the id whose lookup failed; for example, a missing rb_chat gives a name of
    // the form package:id/rb_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
