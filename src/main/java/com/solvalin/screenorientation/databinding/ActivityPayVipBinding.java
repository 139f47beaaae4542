/*
 * Gives typed access to the views of the activity_pay_vip layout through twenty-six final fields
 * that are set once in the private constructor. The two inflate methods inflate that layout and
 * pass its root to bind. bind looks up each child by resource id in declaration order and leaves
 * the labeled block at the first view not found, throwing with that id's resource name. Otherwise
 * it casts the root to RelativeLayout and builds the binding. The field names fall into parallel
 * sets: three image views, each with name, money, discount and original-price text views, and two
 * RelativeLayout containers, each with an image view.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

public final class ActivityPayVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Unlike the children, it is not looked up but cast from the view
   * handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg02;

  @NonNull
  public final TextView readView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView view1;

  /**
   * A RelativeLayout container bound alongside viewAlIm; both must exist or bind throws.
   */
  @NonNull
  public final RelativeLayout viewAl;

  @NonNull
  public final ImageView viewAlIm;

  /**
   * Start of a set of five fields, an image plus Discount, Money, Name and OriginalPrice text
   * views, which repeats under the Center and Top prefixes. All five ids of each set must stay
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView viewBottom;

  @NonNull
  public final TextView viewBottomDiscount;

  @NonNull
  public final TextView viewBottomMoney;

  @NonNull
  public final TextView viewBottomName;

  @NonNull
  public final TextView viewBottomOriginalPrice;

  @NonNull
  public final ImageView viewCenter;

  @NonNull
  public final TextView viewCenterDiscount;

  @NonNull
  public final TextView viewCenterMoney;

  @NonNull
  public final TextView viewCenterName;

  @NonNull
  public final TextView viewCenterOriginalPrice;

  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final TextView viewSure;

  @NonNull
  public final ImageView viewTop;

  @NonNull
  public final TextView viewTopDiscount;

  @NonNull
  public final TextView viewTopMoney;

  @NonNull
  public final TextView viewTopName;

  @NonNull
  public final TextView viewTopOriginalPrice;

  /**
   * Second container with its own image view, mirroring viewAl and viewAlIm.
   */
  @NonNull
  public final RelativeLayout viewWx;

  @NonNull
  public final ImageView viewWxIm;

  /**
   * Private, so each instance comes from bind, which has already confirmed that all twenty-six
   * children exist.
   */
  private ActivityPayVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg02, @NonNull TextView readView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView view1, @NonNull RelativeLayout viewAl, @NonNull ImageView viewAlIm,
      @NonNull ImageView viewBottom, @NonNull TextView viewBottomDiscount,
      @NonNull TextView viewBottomMoney, @NonNull TextView viewBottomName,
      @NonNull TextView viewBottomOriginalPrice, @NonNull ImageView viewCenter,
      @NonNull TextView viewCenterDiscount, @NonNull TextView viewCenterMoney,
      @NonNull TextView viewCenterName, @NonNull TextView viewCenterOriginalPrice,
      @NonNull ImageView viewClose, @NonNull TextView viewSure, @NonNull ImageView viewTop,
      @NonNull TextView viewTopDiscount, @NonNull TextView viewTopMoney,
      @NonNull TextView viewTopName, @NonNull TextView viewTopOriginalPrice,
      @NonNull RelativeLayout viewWx, @NonNull ImageView viewWxIm) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBg02 = ivBg02;
    this.readView = readView;
    this.rlTitle = rlTitle;
    this.view1 = view1;
    this.viewAl = viewAl;
    this.viewAlIm = viewAlIm;
    this.viewBottom = viewBottom;
    this.viewBottomDiscount = viewBottomDiscount;
    this.viewBottomMoney = viewBottomMoney;
    this.viewBottomName = viewBottomName;
    this.viewBottomOriginalPrice = viewBottomOriginalPrice;
    this.viewCenter = viewCenter;
    this.viewCenterDiscount = viewCenterDiscount;
    this.viewCenterMoney = viewCenterMoney;
    this.viewCenterName = viewCenterName;
    this.viewCenterOriginalPrice = viewCenterOriginalPrice;
    this.viewClose = viewClose;
    this.viewSure = viewSure;
    this.viewTop = viewTop;
    this.viewTopDiscount = viewTopDiscount;
    this.viewTopMoney = viewTopMoney;
    this.viewTopName = viewTopName;
    this.viewTopOriginalPrice = viewTopOriginalPrice;
    this.viewWx = viewWx;
    this.viewWxIm = viewWxIm;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, the view under which every bound
   * child was found.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root receives no container layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. A non-null parent still supplies layout params during inflation.
   */
  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. With true it would return parent, and
    // bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    // Attached only after inflation, so the view that is added is exactly the root bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every id below resolves under rootView to a view of the declared type. A
   * wrong type shows up as a ClassCastException at the assignment, not as the missing-view
   * exception.
   */
  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return, so control falls to the lines after the block, where id still
    // holds the failed lookup. If viewSure is absent, lookups stop there and the message names
    // R.id.viewSure.
    missingId: {
      id = R.id.iv_bg;
      // The generic result type is inferred from the local variable, so no explicit cast appears
      // for each child.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_02;
      ImageView ivBg02 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg02 == null) {
        break missingId;
      }

      id = R.id.read_view;
      TextView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewAl;
      RelativeLayout viewAl = ViewBindings.findChildViewById(rootView, id);
      if (viewAl == null) {
        break missingId;
      }

      id = R.id.viewAlIm;
      ImageView viewAlIm = ViewBindings.findChildViewById(rootView, id);
      if (viewAlIm == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ImageView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBottomDiscount;
      TextView viewBottomDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDiscount == null) {
        break missingId;
      }

      id = R.id.viewBottomMoney;
      TextView viewBottomMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMoney == null) {
        break missingId;
      }

      id = R.id.viewBottomName;
      TextView viewBottomName = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomName == null) {
        break missingId;
      }

      id = R.id.viewBottomOriginalPrice;
      TextView viewBottomOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOriginalPrice == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      ImageView viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewCenterDiscount;
      TextView viewCenterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterDiscount == null) {
        break missingId;
      }

      id = R.id.viewCenterMoney;
      TextView viewCenterMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterMoney == null) {
        break missingId;
      }

      id = R.id.viewCenterName;
      TextView viewCenterName = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterName == null) {
        break missingId;
      }

      id = R.id.viewCenterOriginalPrice;
      TextView viewCenterOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterOriginalPrice == null) {
        break missingId;
      }

      id = R.id.viewClose;
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewSure;
      TextView viewSure = ViewBindings.findChildViewById(rootView, id);
      if (viewSure == null) {
        break missingId;
      }

      id = R.id.viewTop;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTopDiscount;
      TextView viewTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDiscount == null) {
        break missingId;
      }

      id = R.id.viewTopMoney;
      TextView viewTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMoney == null) {
        break missingId;
      }

      id = R.id.viewTopName;
      TextView viewTopName = ViewBindings.findChildViewById(rootView, id);
      if (viewTopName == null) {
        break missingId;
      }

      id = R.id.viewTopOriginalPrice;
      TextView viewTopOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTopOriginalPrice == null) {
        break missingId;
      }

      id = R.id.viewWx;
      RelativeLayout viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.viewWxIm;
      ImageView viewWxIm = ViewBindings.findChildViewById(rootView, id);
      if (viewWxIm == null) {
        break missingId;
      }

      // The root cast occurs only after all twenty-six lookups pass, so a root of another type
      // fails with a ClassCastException here rather than earlier.
      return new ActivityPayVipBinding((RelativeLayout) rootView, ivBg, ivBg02, readView, rlTitle,
          view1, viewAl, viewAlIm, viewBottom, viewBottomDiscount, viewBottomMoney, viewBottomName,
          viewBottomOriginalPrice, viewCenter, viewCenterDiscount, viewCenterMoney, viewCenterName,
          viewCenterOriginalPrice, viewClose, viewSure, viewTop, viewTopDiscount, viewTopMoney,
          viewTopName, viewTopOriginalPrice, viewWx, viewWxIm);
    }
    // getResourceName yields the package-qualified name in package:type/entry form, which
    // identifies the failing view in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; once it is present, the next bind may stop at a
    // later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
