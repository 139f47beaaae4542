/*
 * Wraps the views of the activity_person layout in one object, so callers reach each widget
 * through a typed final field instead of looking it up by id. Both inflate overloads inflate the
 * layout and pass its top view to bind. bind looks up all twenty-one child views in a fixed order
 * and calls the private constructor only when every lookup succeeds, so an instance never holds a
 * null field. If a view is missing, no binding is built and a NullPointerException names the first
 * missing id.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

public final class ActivityPersonBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and returned by getRoot; the public fields
   * are views found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnQx;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final ImageView viewBuyVip;

  @NonNull
  public final RelativeLayout viewFk;

  @NonNull
  public final LinearLayout viewLogin;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final ImageView viewPersonIm;

  @NonNull
  public final RelativeLayout viewQq;

  @NonNull
  public final RelativeLayout viewQx;

  @NonNull
  public final RelativeLayout viewTc;

  @NonNull
  public final ImageView viewTimes;

  @NonNull
  public final RelativeLayout viewYh;

  @NonNull
  public final RelativeLayout viewYs;

  @NonNull
  public final RelativeLayout viewZx;

  @NonNull
  public final RelativeLayout viewcjwt;

  /**
   * Private, so a binding can only come from bind, which passes views it has already found under
   * one root; the constructor itself checks nothing and only stores its arguments.
   */
  private ActivityPersonBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnQx,
      @NonNull ImageView btnReturn, @NonNull ImageView btnSet, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvTitle, @NonNull TextView tvVipTime,
      @NonNull TextView tvVipTitle, @NonNull ImageView viewBuyVip, @NonNull RelativeLayout viewFk,
      @NonNull LinearLayout viewLogin, @NonNull TextView viewName, @NonNull ImageView viewPersonIm,
      @NonNull RelativeLayout viewQq, @NonNull RelativeLayout viewQx,
      @NonNull RelativeLayout viewTc, @NonNull ImageView viewTimes, @NonNull RelativeLayout viewYh,
      @NonNull RelativeLayout viewYs, @NonNull RelativeLayout viewZx,
      @NonNull RelativeLayout viewcjwt) {
    this.rootView = rootView;
    this.btnQx = btnQx;
    this.btnReturn = btnReturn;
    this.btnSet = btnSet;
    this.frameLayout = frameLayout;
    this.rlVip = rlVip;
    this.tvTitle = tvTitle;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
    this.viewBuyVip = viewBuyVip;
    this.viewFk = viewFk;
    this.viewLogin = viewLogin;
    this.viewName = viewName;
    this.viewPersonIm = viewPersonIm;
    this.viewQq = viewQq;
    this.viewQx = viewQx;
    this.viewTc = viewTc;
    this.viewTimes = viewTimes;
    this.viewYh = viewYh;
    this.viewYs = viewYs;
    this.viewZx = viewZx;
    this.viewcjwt = viewcjwt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout parameters against any
   * container; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false gives the root layout parameters suited to parent
   * without adding it. attachToParent true needs a non-null parent, since addView is then called
   * on it. The root is added before bind runs, so a missing view still throws after the root has
   * joined parent.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, as long as every id is present beneath
   * rootView. For example, a tree lacking only viewQq passes the first thirteen checks and then
   * throws with viewQq's resource name.
   */
  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found;
      // the order of these steps is the order in which missing views are reported.
      id = R.id.btn_qx;
      // The generic result is taken as ImageView here, so a view of an unrelated type under this
      // id throws ClassCastException instead of the missing-view error.
      ImageView btnQx = ViewBindings.findChildViewById(rootView, id);
      if (btnQx == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.viewBuyVip;
      ImageView viewBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyVip == null) {
        break missingId;
      }

      id = R.id.viewFk;
      RelativeLayout viewFk = ViewBindings.findChildViewById(rootView, id);
      if (viewFk == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      LinearLayout viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewPersonIm;
      ImageView viewPersonIm = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonIm == null) {
        break missingId;
      }

      id = R.id.viewQq;
      RelativeLayout viewQq = ViewBindings.findChildViewById(rootView, id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.viewQx;
      RelativeLayout viewQx = ViewBindings.findChildViewById(rootView, id);
      if (viewQx == null) {
        break missingId;
      }

      id = R.id.viewTc;
      RelativeLayout viewTc = ViewBindings.findChildViewById(rootView, id);
      if (viewTc == null) {
        break missingId;
      }

      id = R.id.viewTimes;
      ImageView viewTimes = ViewBindings.findChildViewById(rootView, id);
      if (viewTimes == null) {
        break missingId;
      }

      id = R.id.viewYh;
      RelativeLayout viewYh = ViewBindings.findChildViewById(rootView, id);
      if (viewYh == null) {
        break missingId;
      }

      id = R.id.viewYs;
      RelativeLayout viewYs = ViewBindings.findChildViewById(rootView, id);
      if (viewYs == null) {
        break missingId;
      }

      id = R.id.viewZx;
      RelativeLayout viewZx = ViewBindings.findChildViewById(rootView, id);
      if (viewZx == null) {
        break missingId;
      }

      id = R.id.viewcjwt;
      RelativeLayout viewcjwt = ViewBindings.findChildViewById(rootView, id);
      if (viewcjwt == null) {
        break missingId;
      }

      // The cast is the only type check on the root and runs after all lookups, so a root that is
      // not a CoordinatorLayout fails here with ClassCastException.
      return new ActivityPersonBinding((CoordinatorLayout) rootView, btnQx, btnReturn, btnSet,
          frameLayout, rlVip, tvTitle, tvVipTime, tvVipTitle, viewBuyVip, viewFk, viewLogin,
          viewName, viewPersonIm, viewQq, viewQx, viewTc, viewTimes, viewYh, viewYs, viewZx,
          viewcjwt);
    }
    // getResourceName gives the id's full package:type/name form, so the message names the id
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
