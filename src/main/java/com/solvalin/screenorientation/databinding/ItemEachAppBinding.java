/*
 * Wraps one inflated app-list row and exposes its two images and three texts as final fields.
 * inflate builds the row and hands it to bind. bind finds app_icon, app_name, app_package,
 * orientation_icon and orientation_name in turn and throws a NullPointerException naming the first
 * one missing. A holder can keep the binding and refill these fields each time the row is reused,
 * without searching the view tree again.
 */
package com.solvalin.screenorientation.databinding;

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

import com.solvalin.screenorientation.R;

/**
 * Binds R.layout.item_each_app, one row of the app list.
 */
public final class ItemEachAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPackage;

  @NonNull
  public final ImageView orientationIcon;

  @NonNull
  public final TextView orientationName;

  private ItemEachAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appPackage,
      @NonNull ImageView orientationIcon, @NonNull TextView orientationName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPackage = appPackage;
    this.orientationIcon = orientationIcon;
    this.orientationName = orientationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEachAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the width and height on the row's XML root are not applied; the
    // three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEachAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type from the XML, while
    // false keeps the row detached until the caller or the addView below attaches it.
    View root = inflater.inflate(R.layout.item_each_app, parent, false);
    // parent is dereferenced only when attachToParent is true, and a null parent fails at this
    // point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEachAppBinding bind(@NonNull View rootView) {
    int id;
    // The block exits with break as soon as a lookup returns null, and id then still names that
    // view for the message below.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_package;
      TextView appPackage = ViewBindings.findChildViewById(rootView, id);
      if (appPackage == null) {
        break missingId;
      }

      id = R.id.orientation_icon;
      ImageView orientationIcon = ViewBindings.findChildViewById(rootView, id);
      if (orientationIcon == null) {
        break missingId;
      }

      id = R.id.orientation_name;
      TextView orientationName = ViewBindings.findChildViewById(rootView, id);
      if (orientationName == null) {
        break missingId;
      }

      return new ItemEachAppBinding((LinearLayout) rootView, appIcon, appName, appPackage,
          orientationIcon, orientationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
