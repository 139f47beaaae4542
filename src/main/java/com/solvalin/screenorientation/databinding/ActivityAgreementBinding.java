/*
 * Gives typed references to the activity_agreement layout: a return button, a progress bar, a
 * title bar, the title text and a WebView. The field view is the layout root itself. Both inflate
 * methods end in bind, which looks up five children by id and throws naming the first one that is
 * missing.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final WebView wb;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReturn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout view, @NonNull WebView wb) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.wb = wb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams; attaching happens just below, and only when
    // asked for.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so the error path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view needs no lookup or null check. It is the same root object that getRoot() returns,
      // cast to ConstraintLayout, and id still holds tv_title at this point.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.wb;
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as view, so the two fields point to one
      // object.
      return new ActivityAgreementBinding((ConstraintLayout) rootView, btnReturn, progressBar,
          rlTitle, tvTitle, view, wb);
    }
    // Only a failed child lookup reaches this point, and getResourceName gives the readable name
    // of that id, such as package:id/wb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
