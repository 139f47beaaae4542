/*
 * Gives typed access to a layout whose root LinearLayout contains six FrameLayouts and twelve
 * ImageViews, numbered 1 to 6 in three groups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up all eighteen child ids in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. The private constructor only
 * stores references, so every field of a finished binding points into the tree it was bound from.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

public final class LayoutRemoteViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout notification;

  /**
   * This and the seventeen button, icon and shape fields that follow are never null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout remoteViewsButton1;

  @NonNull
  public final FrameLayout remoteViewsButton2;

  @NonNull
  public final FrameLayout remoteViewsButton3;

  @NonNull
  public final FrameLayout remoteViewsButton4;

  @NonNull
  public final FrameLayout remoteViewsButton5;

  @NonNull
  public final FrameLayout remoteViewsButton6;

  @NonNull
  public final ImageView remoteViewsIcon1;

  @NonNull
  public final ImageView remoteViewsIcon2;

  @NonNull
  public final ImageView remoteViewsIcon3;

  @NonNull
  public final ImageView remoteViewsIcon4;

  @NonNull
  public final ImageView remoteViewsIcon5;

  @NonNull
  public final ImageView remoteViewsIcon6;

  @NonNull
  public final ImageView remoteViewsShape1;

  @NonNull
  public final ImageView remoteViewsShape2;

  @NonNull
  public final ImageView remoteViewsShape3;

  @NonNull
  public final ImageView remoteViewsShape4;

  @NonNull
  public final ImageView remoteViewsShape5;

  @NonNull
  public final ImageView remoteViewsShape6;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view; it stores the references without validating them again.
   */
  private LayoutRemoteViewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notification, @NonNull FrameLayout remoteViewsButton1,
      @NonNull FrameLayout remoteViewsButton2, @NonNull FrameLayout remoteViewsButton3,
      @NonNull FrameLayout remoteViewsButton4, @NonNull FrameLayout remoteViewsButton5,
      @NonNull FrameLayout remoteViewsButton6, @NonNull ImageView remoteViewsIcon1,
      @NonNull ImageView remoteViewsIcon2, @NonNull ImageView remoteViewsIcon3,
      @NonNull ImageView remoteViewsIcon4, @NonNull ImageView remoteViewsIcon5,
      @NonNull ImageView remoteViewsIcon6, @NonNull ImageView remoteViewsShape1,
      @NonNull ImageView remoteViewsShape2, @NonNull ImageView remoteViewsShape3,
      @NonNull ImageView remoteViewsShape4, @NonNull ImageView remoteViewsShape5,
      @NonNull ImageView remoteViewsShape6) {
    this.rootView = rootView;
    this.notification = notification;
    this.remoteViewsButton1 = remoteViewsButton1;
    this.remoteViewsButton2 = remoteViewsButton2;
    this.remoteViewsButton3 = remoteViewsButton3;
    this.remoteViewsButton4 = remoteViewsButton4;
    this.remoteViewsButton5 = remoteViewsButton5;
    this.remoteViewsButton6 = remoteViewsButton6;
    this.remoteViewsIcon1 = remoteViewsIcon1;
    this.remoteViewsIcon2 = remoteViewsIcon2;
    this.remoteViewsIcon3 = remoteViewsIcon3;
    this.remoteViewsIcon4 = remoteViewsIcon4;
    this.remoteViewsIcon5 = remoteViewsIcon5;
    this.remoteViewsIcon6 = remoteViewsIcon6;
    this.remoteViewsShape1 = remoteViewsShape1;
    this.remoteViewsShape2 = remoteViewsShape2;
    this.remoteViewsShape3 = remoteViewsShape3;
    this.remoteViewsShape4 = remoteViewsShape4;
    this.remoteViewsShape5 = remoteViewsShape5;
    this.remoteViewsShape6 = remoteViewsShape6;
  }

  /**
   * Returns the LinearLayout root, which for this layout is the same object as the notification
   * field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static LayoutRemoteViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_remote_views, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoteViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout; no child lookup is
      // done for this field.
      LinearLayout notification = (LinearLayout) rootView;

      // id is reassigned before each lookup so that it still holds the failing id when the block
      // is left. For example, if remote_views_icon3 is absent, the six buttons and icons 1–2 are
      // found, the break fires with id equal to R.id.remote_views_icon3, and the lookups after it
      // never run.
      id = R.id.remote_views_button1;
      FrameLayout remoteViewsButton1 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsButton1 == null) {
        break missingId;
      }

      id = R.id.remote_views_button2;
      FrameLayout remoteViewsButton2 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsButton2 == null) {
        break missingId;
      }

      id = R.id.remote_views_button3;
      FrameLayout remoteViewsButton3 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsButton3 == null) {
        break missingId;
      }

      id = R.id.remote_views_button4;
      FrameLayout remoteViewsButton4 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsButton4 == null) {
        break missingId;
      }

      id = R.id.remote_views_button5;
      FrameLayout remoteViewsButton5 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsButton5 == null) {
        break missingId;
      }

      id = R.id.remote_views_button6;
      FrameLayout remoteViewsButton6 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsButton6 == null) {
        break missingId;
      }

      id = R.id.remote_views_icon1;
      ImageView remoteViewsIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsIcon1 == null) {
        break missingId;
      }

      id = R.id.remote_views_icon2;
      ImageView remoteViewsIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsIcon2 == null) {
        break missingId;
      }

      id = R.id.remote_views_icon3;
      ImageView remoteViewsIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsIcon3 == null) {
        break missingId;
      }

      id = R.id.remote_views_icon4;
      ImageView remoteViewsIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsIcon4 == null) {
        break missingId;
      }

      id = R.id.remote_views_icon5;
      ImageView remoteViewsIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsIcon5 == null) {
        break missingId;
      }

      id = R.id.remote_views_icon6;
      ImageView remoteViewsIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsIcon6 == null) {
        break missingId;
      }

      id = R.id.remote_views_shape1;
      ImageView remoteViewsShape1 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsShape1 == null) {
        break missingId;
      }

      id = R.id.remote_views_shape2;
      ImageView remoteViewsShape2 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsShape2 == null) {
        break missingId;
      }

      id = R.id.remote_views_shape3;
      ImageView remoteViewsShape3 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsShape3 == null) {
        break missingId;
      }

      id = R.id.remote_views_shape4;
      ImageView remoteViewsShape4 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsShape4 == null) {
        break missingId;
      }

      id = R.id.remote_views_shape5;
      ImageView remoteViewsShape5 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsShape5 == null) {
        break missingId;
      }

      id = R.id.remote_views_shape6;
      ImageView remoteViewsShape6 = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewsShape6 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the same root object is passed twice, as
      // rootView and as notification.
      return new LayoutRemoteViewsBinding((LinearLayout) rootView, notification, remoteViewsButton1,
          remoteViewsButton2, remoteViewsButton3, remoteViewsButton4, remoteViewsButton5,
          remoteViewsButton6, remoteViewsIcon1, remoteViewsIcon2, remoteViewsIcon3, remoteViewsIcon4,
          remoteViewsIcon5, remoteViewsIcon6, remoteViewsShape1, remoteViewsShape2, remoteViewsShape3,
          remoteViewsShape4, remoteViewsShape5, remoteViewsShape6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
