/*
 * Gives typed references to the activity_each_app layout: a return button, a checkbox, search
 * icons, a search text field, a progress bar, a RecyclerView and the title. Calls flow from
 * inflate into bind. bind runs ten child lookups in a fixed order, breaks out on the first null
 * and throws with that resource name. It also reuses the root as the search field. The root must
 * be a ConstraintLayout.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

public final class ActivityEachAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ibSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEdt;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the layout root, not a separate child, so it refers to the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final EditText searchWindow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so that every instance passes through bind's null checks.
   */
  private ActivityEachAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnReturn,
      @NonNull CheckBox checkbox, @NonNull ImageView ibSearch, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEdt, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout search, @NonNull EditText searchWindow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.checkbox = checkbox;
    this.ibSearch = ibSearch;
    this.ivClose = ivClose;
    this.llEdt = llEdt;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchWindow = searchWindow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEachAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEachAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose so that attaching is done by hand below; if it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_each_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEachAppBinding bind(@NonNull View rootView) {
    // id records the id being looked up, and after a break it identifies the absent view for the
    // message.
    int id;
    // Each of the ten lookups below breaks out of this labeled block if its view is missing; only
    // a full run reaches the return.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ib_search;
      ImageView ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_edt;
      LinearLayout llEdt = ViewBindings.findChildViewById(rootView, id);
      if (llEdt == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // search is taken from the root by casting and is not looked up, so it cannot be missing. A
      // root of another type fails here with ClassCastException.
      ConstraintLayout search = (ConstraintLayout) rootView;

      id = R.id.search_window;
      EditText searchWindow = ViewBindings.findChildViewById(rootView, id);
      if (searchWindow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView fills both the root slot and search, so the two fields refer to the same
      // ConstraintLayout.
      return new ActivityEachAppBinding((ConstraintLayout) rootView, btnReturn, checkbox, ibSearch,
          ivClose, llEdt, llSearch, progressBar, recyclerView, search, searchWindow, tvTitle);
    }
    // Only a failed lookup reaches this point. For example, a layout without recycler_view would
    // throw with the message Missing required view with ID: package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
