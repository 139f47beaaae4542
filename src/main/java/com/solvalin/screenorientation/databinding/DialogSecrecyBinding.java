/*
 * Gives typed access to the three TextViews of the secrecy dialog's layout, so callers need no
 * findViewById. Both inflate overloads end in bind, the one place the views are looked up. bind
 * checks tv_ys, viewAgree and viewUnAgree in that order and stops at the first one that is absent.
 * The binding holds the root and the views for as long as the caller keeps it.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

/**
 * Binds R.layout.dialog_secrecy, whose root is a FrameLayout. All three view fields are non-null
 * once an instance exists.
 */
public final class DialogSecrecyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 协议链接
   */
  @NonNull
  public final TextView tvYs;

  /**
   * 同意按钮
   */
  @NonNull
  public final TextView viewAgree;

  /**
   * 不同意按钮
   */
  @NonNull
  public final TextView viewUnAgree;

  private DialogSecrecyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvYs,
      @NonNull TextView viewAgree, @NonNull TextView viewUnAgree) {
    this.rootView = rootView;
    this.tvYs = tvYs;
    this.viewAgree = viewAgree;
    this.viewUnAgree = viewUnAgree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not turned into LayoutParams,
    // so the root is sized by whatever container it later joins.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root, then attaches only on request.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_secrecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecrecyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found,
    // which the exception then names.
    missingId: {
      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.viewAgree;
      TextView viewAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewAgree == null) {
        break missingId;
      }

      id = R.id.viewUnAgree;
      TextView viewUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewUnAgree == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's FrameLayout root; any other view type throws
      // ClassCastException here.
      return new DialogSecrecyBinding((FrameLayout) rootView, tvYs, viewAgree, viewUnAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
