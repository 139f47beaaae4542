/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, and that
 * parent then serves as the binding's root. bind looks under that root for a checkbox, an icon, a
 * title LinearLayout and a name TextView. A binding exists only when all four are found; otherwise
 * bind throws, naming the first one missing.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

public final class ViewCheckItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView name;

  private ViewCheckItemBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView icon, @NonNull LinearLayout llTitle, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.llTitle = llTitle;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the parent becomes the binding's root.
   */
  @NonNull
  public static ViewCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to parent, and its return
    // value is ignored; bind then runs on parent itself.
    inflater.inflate(R.layout.view_check_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order checkbox, icon, ll_title, name. For example, with the checkbox
      // present but the icon absent, the break leaves id equal to R.id.icon, and the exception
      // names it.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is stored as the plain View passed to bind, without a cast; when called from
      // inflate it is the parent.
      return new ViewCheckItemBinding(rootView, checkbox, icon, llTitle, name);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
