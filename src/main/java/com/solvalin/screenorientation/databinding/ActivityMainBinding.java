/*
 * Gives typed access to the views of the activity_main layout through final fields that are filled
 * once at construction. Both inflate methods inflate that layout and hand its root to bind. bind
 * looks up seventeen children by resource id in a fixed order inside a labeled block, leaves the
 * block at the first view not found, and throws an exception naming that id. Otherwise it passes
 * every view to the private constructor. The root view is stored twice, as rootView behind getRoot
 * and as the public contentsContainer field, so both refer to the same ConstraintLayout.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;
import com.solvalin.screenorientation.view.UMExpandLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView btnState;

  @NonNull
  public final TextView caution;

  @NonNull
  public final GridLayout checkHolder;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout contentsContainer;

  /**
   * findChildViewById infers its result type from this declaration, so the view found under
   * el_check must be an instance of UMExpandLayout or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final UMExpandLayout elCheck;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout notificationSample;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTitle03;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bottomView,
      @NonNull TextView btnState, @NonNull TextView caution, @NonNull GridLayout checkHolder,
      @NonNull ConstraintLayout contentsContainer, @NonNull UMExpandLayout elCheck,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivMenu, @NonNull ImageView ivUp,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llCheck, @NonNull LinearLayout llTitle,
      @NonNull FrameLayout notificationSample, @NonNull TextView textState, @NonNull TextView title,
      @NonNull TextView tvTitle02, @NonNull TextView tvTitle03, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnState = btnState;
    this.caution = caution;
    this.checkHolder = checkHolder;
    this.contentsContainer = contentsContainer;
    this.elCheck = elCheck;
    this.frameLayout = frameLayout;
    this.ivMenu = ivMenu;
    this.ivUp = ivUp;
    this.llAbout = llAbout;
    this.llCheck = llCheck;
    this.llTitle = llTitle;
    this.notificationSample = notificationSample;
    this.textState = textState;
    this.title = title;
    this.tvTitle02 = tvTitle02;
    this.tvTitle03 = tvTitle03;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the root that every bound child was found under, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // Attaching happens separately below, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated elsewhere. Lookups
   * search beneath rootView, and each call returns a new binding.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path with id still set to the failed lookup. For
    // example, if iv_menu is missing, id equals R.id.iv_menu and no later lookups run.
    missingId: {
      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_state;
      TextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.caution;
      TextView caution = ViewBindings.findChildViewById(rootView, id);
      if (caution == null) {
        break missingId;
      }

      id = R.id.check_holder;
      GridLayout checkHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkHolder == null) {
        break missingId;
      }

      // The cast happens here, after four lookups, so a root that is not a ConstraintLayout fails
      // with a ClassCastException only once bottom_view through check_holder have been found.
      ConstraintLayout contentsContainer = (ConstraintLayout) rootView;

      id = R.id.el_check;
      UMExpandLayout elCheck = ViewBindings.findChildViewById(rootView, id);
      if (elCheck == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.notification_sample;
      FrameLayout notificationSample = ViewBindings.findChildViewById(rootView, id);
      if (notificationSample == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_title_03;
      TextView tvTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle03 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomView, btnState, caution,
          checkHolder, contentsContainer, elCheck, frameLayout, ivMenu, ivUp, llAbout, llCheck,
          llTitle, notificationSample, textState, title, tvTitle02, tvTitle03, tvVersion);
    }
    // Turns the numeric id into its full resource name for the message. The failure is reported as
    // a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
