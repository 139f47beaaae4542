/*
 * Binds dialog_login, a LinearLayout root with a close image, two LinearLayout rows under
 * btn_qq_login and btn_wx_login, and an agreement row plus a text view. bind walks the five ids in
 * field order, stops at the first missing one and throws a NullPointerException with its resource
 * name. Otherwise it casts the root to LinearLayout and builds the binding; getRoot returns that
 * root.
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as LinearLayout rather than a button, so the view under btn_qq_login must be a
   * LinearLayout or the lookup in bind throws ClassCastException; btnWxLogin follows the same
   * rule.
   */
  @NonNull
  public final LinearLayout btnQqLogin;

  @NonNull
  public final LinearLayout btnWxLogin;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * Looked up from rootView on its own; nothing here checks that this text lies inside
   * llAgreement.
   */
  @NonNull
  public final TextView tvAgreement;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnQqLogin, @NonNull LinearLayout btnWxLogin,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnQqLogin = btnQqLogin;
    this.btnWxLogin = btnWxLogin;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so if btn_close is absent, the message names btn_close
      // and the four later ids are never checked.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_qq_login;
      LinearLayout btnQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQqLogin == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      LinearLayout btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new DialogLoginBinding((LinearLayout) rootView, btnClose, btnQqLogin, btnWxLogin,
          llAgreement, tvAgreement);
    }
    // getResourceName gives the id's full package:type/name form, so the message names the id
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
