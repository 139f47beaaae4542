/*
 * Binds the two text views of the dialog layout so callers can reach them without calling
 * findViewById. inflate builds the view tree and passes its root to bind. bind looks up both views
 * by id and builds the binding only when both are found; otherwise it throws, naming the first
 * missing id.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

/**
 * Binds R.layout.dialog_login_out, whose root is a LinearLayout. Both view fields are non-null
 * once an instance exists.
 */
public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 退出登录
   */
  @NonNull
  public final TextView tvLoginOut;

  /**
   * 注销账号
   */
  @NonNull
  public final TextView tvZx;

  /**
   * Private, so instances come only from bind, after it has found both views.
   */
  private DialogLoginOutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoginOut,
      @NonNull TextView tvZx) {
    this.rootView = rootView;
    this.tvLoginOut = tvLoginOut;
    this.tvZx = tvZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root, then attaches only on request.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that failed.
      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_zx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogLoginOutBinding((LinearLayout) rootView, tvLoginOut, tvZx);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
