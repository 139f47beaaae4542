/*
 * Binds dialog_comment_land with the same shape as the dialog_comment binding: a ConstraintLayout
 * root, an ImageView under iv_close and a TextView under tv_comment. Both classes look up the same
 * ids, so either class's bind accepts a tree from either layout, as long as the root is a
 * ConstraintLayout and both views exist.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

public final class DialogCommentLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvComment;

  private DialogCommentLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the dialog_comment binding; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // If iv_close is missing, id keeps that value and tv_comment is never looked up, so only the
      // first absent view is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new DialogCommentLandBinding((ConstraintLayout) rootView, ivClose, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
