/*
 * Wraps an inflated notification layout in a typed holder that exposes its root and 36 child views
 * (twelve FrameLayout buttons, twelve ImageView icons and twelve ImageView shapes) as fields.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind, and both paths end in bind. bind casts the root, looks up each child by
 * resource ID in a fixed order and calls the private constructor only when every lookup found a
 * view. A missing child stops the lookup at once and throws. The binding holds no state beyond the
 * final view references stored at construction.
 */
package com.solvalin.screenorientation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.screenorientation.R;

/**
 * Instances come only from bind, so a binding that exists always holds a non-null reference in
 * every field. Each view belongs to the hierarchy passed to bind, and the binding only points at
 * it.
 */
public final class LayoutRemoteCheckBinding implements ViewBinding {
    /**
     * getRoot returns this value. It is the same object as notification, because bind passes the
     * one cast rootView in both positions.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never looked up by ID. bind casts rootView itself to LinearLayout for this field, so
     * notification and getRoot() always return the identical view.
     */
    @NonNull
    public final LinearLayout notification;

    /**
     * The twelve buttons are declared in the string order of their suffixes (1, 10, 11, 12, 2 …
     * 9), not numeric order. The constructor and bind follow the same order, so a new view must go
     * into the matching slot in all three places.
     */
    @NonNull
    public final FrameLayout remoteViewsButton1;

    @NonNull
    public final FrameLayout remoteViewsButton10;

    @NonNull
    public final FrameLayout remoteViewsButton11;

    @NonNull
    public final FrameLayout remoteViewsButton12;

    @NonNull
    public final FrameLayout remoteViewsButton2;

    @NonNull
    public final FrameLayout remoteViewsButton3;

    @NonNull
    public final FrameLayout remoteViewsButton4;

    @NonNull
    public final FrameLayout remoteViewsButton5;

    @NonNull
    public final FrameLayout remoteViewsButton6;

    @NonNull
    public final FrameLayout remoteViewsButton7;

    @NonNull
    public final FrameLayout remoteViewsButton8;

    @NonNull
    public final FrameLayout remoteViewsButton9;

    /**
     * The twelve icon fields follow the same 1, 10, 11, 12, 2 … 9 order as the buttons. bind looks
     * them up after all twelve buttons.
     */
    @NonNull
    public final ImageView remoteViewsIcon1;

    @NonNull
    public final ImageView remoteViewsIcon10;

    @NonNull
    public final ImageView remoteViewsIcon11;

    @NonNull
    public final ImageView remoteViewsIcon12;

    @NonNull
    public final ImageView remoteViewsIcon2;

    @NonNull
    public final ImageView remoteViewsIcon3;

    @NonNull
    public final ImageView remoteViewsIcon4;

    @NonNull
    public final ImageView remoteViewsIcon5;

    @NonNull
    public final ImageView remoteViewsIcon6;

    @NonNull
    public final ImageView remoteViewsIcon7;

    @NonNull
    public final ImageView remoteViewsIcon8;

    @NonNull
    public final ImageView remoteViewsIcon9;

    /**
     * The twelve shape fields come last in declaration, constructor and lookup order. Like the
     * icons, they are ImageViews found by their own IDs.
     */
    @NonNull
    public final ImageView remoteViewsShape1;

    @NonNull
    public final ImageView remoteViewsShape10;

    @NonNull
    public final ImageView remoteViewsShape11;

    @NonNull
    public final ImageView remoteViewsShape12;

    @NonNull
    public final ImageView remoteViewsShape2;

    @NonNull
    public final ImageView remoteViewsShape3;

    @NonNull
    public final ImageView remoteViewsShape4;

    @NonNull
    public final ImageView remoteViewsShape5;

    @NonNull
    public final ImageView remoteViewsShape6;

    @NonNull
    public final ImageView remoteViewsShape7;

    @NonNull
    public final ImageView remoteViewsShape8;

    @NonNull
    public final ImageView remoteViewsShape9;

    /**
     * Private and takes 37 positional arguments, many of the same type. Swapping two ImageView or
     * FrameLayout arguments would compile without error and silently bind the wrong views, so the
     * argument order must match the call in bind exactly.
     */
    private LayoutRemoteCheckBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout notification, @NonNull FrameLayout remoteViewsButton1,
            @NonNull FrameLayout remoteViewsButton10, @NonNull FrameLayout remoteViewsButton11,
            @NonNull FrameLayout remoteViewsButton12, @NonNull FrameLayout remoteViewsButton2,
            @NonNull FrameLayout remoteViewsButton3, @NonNull FrameLayout remoteViewsButton4,
            @NonNull FrameLayout remoteViewsButton5, @NonNull FrameLayout remoteViewsButton6,
            @NonNull FrameLayout remoteViewsButton7, @NonNull FrameLayout remoteViewsButton8,
            @NonNull FrameLayout remoteViewsButton9, @NonNull ImageView remoteViewsIcon1,
            @NonNull ImageView remoteViewsIcon10, @NonNull ImageView remoteViewsIcon11,
            @NonNull ImageView remoteViewsIcon12, @NonNull ImageView remoteViewsIcon2,
            @NonNull ImageView remoteViewsIcon3, @NonNull ImageView remoteViewsIcon4,
            @NonNull ImageView remoteViewsIcon5, @NonNull ImageView remoteViewsIcon6,
            @NonNull ImageView remoteViewsIcon7, @NonNull ImageView remoteViewsIcon8,
            @NonNull ImageView remoteViewsIcon9, @NonNull ImageView remoteViewsShape1,
            @NonNull ImageView remoteViewsShape10, @NonNull ImageView remoteViewsShape11,
            @NonNull ImageView remoteViewsShape12, @NonNull ImageView remoteViewsShape2,
            @NonNull ImageView remoteViewsShape3, @NonNull ImageView remoteViewsShape4,
            @NonNull ImageView remoteViewsShape5, @NonNull ImageView remoteViewsShape6,
            @NonNull ImageView remoteViewsShape7, @NonNull ImageView remoteViewsShape8,
            @NonNull ImageView remoteViewsShape9) {
        // Plain assignments with no checks. Non-null values rely on bind having rejected every
        // null before this call.
        this.rootView = rootView;
        this.notification = notification;
        this.remoteViewsButton1 = remoteViewsButton1;
        this.remoteViewsButton10 = remoteViewsButton10;
        this.remoteViewsButton11 = remoteViewsButton11;
        this.remoteViewsButton12 = remoteViewsButton12;
        this.remoteViewsButton2 = remoteViewsButton2;
        this.remoteViewsButton3 = remoteViewsButton3;
        this.remoteViewsButton4 = remoteViewsButton4;
        this.remoteViewsButton5 = remoteViewsButton5;
        this.remoteViewsButton6 = remoteViewsButton6;
        this.remoteViewsButton7 = remoteViewsButton7;
        this.remoteViewsButton8 = remoteViewsButton8;
        this.remoteViewsButton9 = remoteViewsButton9;
        this.remoteViewsIcon1 = remoteViewsIcon1;
        this.remoteViewsIcon10 = remoteViewsIcon10;
        this.remoteViewsIcon11 = remoteViewsIcon11;
        this.remoteViewsIcon12 = remoteViewsIcon12;
        this.remoteViewsIcon2 = remoteViewsIcon2;
        this.remoteViewsIcon3 = remoteViewsIcon3;
        this.remoteViewsIcon4 = remoteViewsIcon4;
        this.remoteViewsIcon5 = remoteViewsIcon5;
        this.remoteViewsIcon6 = remoteViewsIcon6;
        this.remoteViewsIcon7 = remoteViewsIcon7;
        this.remoteViewsIcon8 = remoteViewsIcon8;
        this.remoteViewsIcon9 = remoteViewsIcon9;
        this.remoteViewsShape1 = remoteViewsShape1;
        this.remoteViewsShape10 = remoteViewsShape10;
        this.remoteViewsShape11 = remoteViewsShape11;
        this.remoteViewsShape12 = remoteViewsShape12;
        this.remoteViewsShape2 = remoteViewsShape2;
        this.remoteViewsShape3 = remoteViewsShape3;
        this.remoteViewsShape4 = remoteViewsShape4;
        this.remoteViewsShape5 = remoteViewsShape5;
        this.remoteViewsShape6 = remoteViewsShape6;
        this.remoteViewsShape7 = remoteViewsShape7;
        this.remoteViewsShape8 = remoteViewsShape8;
        this.remoteViewsShape9 = remoteViewsShape9;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type. Callers get the root
     * without a cast and can hand it to setContentView or addView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Because the parent is null, LayoutInflater
     * ignores the layout_* attributes on the root element, so the caller must set layout
     * parameters when adding the view somewhere.
     */
    @NonNull
    public static LayoutRemoteCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException after inflation has already run.
     */
    @NonNull
    public static LayoutRemoteCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false even when attachment is wanted. With true, LayoutInflater would
        // return the parent instead of the new root, and bind would then cast the parent and
        // search it. Passing the parent still lets the inflater build matching LayoutParams for
        // the root.
        View root = inflater.inflate(R.layout.layout_remote_check, parent, false);
        // Attachment happens before bind runs. If bind then throws for a missing child, the partly
        // valid view is already in the parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure to find a child surfaces from here as the exception thrown at the end of
        // bind. Nothing in inflate catches it.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate, so it also serves views inflated
     * elsewhere, such as by a parent layout's include. The argument must be a LinearLayout whose
     * subtree contains every required ID.
     */
    @NonNull
    public static LayoutRemoteCheckBinding bind(@NonNull View rootView) {
        // Looks up every required child in turn; the first one missing ends the lookup.
        int id;
        // Each successful lookup falls through to the next, and a break jumps past the return to
        // the throw below. After the break, none of the local views are used.
        missingId: {
            // Runs before any lookup. A root that is not a LinearLayout fails here with
            // ClassCastException rather than the missing-view error.
            LinearLayout notification = (LinearLayout) rootView;

            // id is assigned before each lookup so that it always names the lookup in progress.
            // Because lookups run as buttons, then icons, then shapes, each in suffix string
            // order, the earliest missing view wins. For example, if remote_views_button2 and
            // remote_views_icon1 are both absent, the error names remote_views_button2.
            id = R.id.remote_views_button1;
            // ViewBindings.findChildViewById searches only below rootView: it calls findViewById
            // on each direct child and returns null when rootView has no children to search. The
            // generic result is cast on assignment, so a view with this ID but of another class
            // throws ClassCastException instead of being reported as missing.
            FrameLayout remoteViewsButton1 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton1 == null) {
                break missingId;
            }

            id = R.id.remote_views_button10;
            FrameLayout remoteViewsButton10 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton10 == null) {
                break missingId;
            }

            id = R.id.remote_views_button11;
            FrameLayout remoteViewsButton11 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton11 == null) {
                break missingId;
            }

            id = R.id.remote_views_button12;
            FrameLayout remoteViewsButton12 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton12 == null) {
                break missingId;
            }

            id = R.id.remote_views_button2;
            FrameLayout remoteViewsButton2 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton2 == null) {
                break missingId;
            }

            id = R.id.remote_views_button3;
            FrameLayout remoteViewsButton3 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton3 == null) {
                break missingId;
            }

            id = R.id.remote_views_button4;
            FrameLayout remoteViewsButton4 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton4 == null) {
                break missingId;
            }

            id = R.id.remote_views_button5;
            FrameLayout remoteViewsButton5 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton5 == null) {
                break missingId;
            }

            id = R.id.remote_views_button6;
            FrameLayout remoteViewsButton6 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton6 == null) {
                break missingId;
            }

            id = R.id.remote_views_button7;
            FrameLayout remoteViewsButton7 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton7 == null) {
                break missingId;
            }

            id = R.id.remote_views_button8;
            FrameLayout remoteViewsButton8 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton8 == null) {
                break missingId;
            }

            id = R.id.remote_views_button9;
            FrameLayout remoteViewsButton9 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsButton9 == null) {
                break missingId;
            }

            // The icon lookups start here and, like the buttons, assign ImageView through the same
            // generic cast. Any view with a matching ID that is not an ImageView fails with
            // ClassCastException.
            id = R.id.remote_views_icon1;
            ImageView remoteViewsIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon1 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon10;
            ImageView remoteViewsIcon10 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon10 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon11;
            ImageView remoteViewsIcon11 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon11 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon12;
            ImageView remoteViewsIcon12 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon12 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon2;
            ImageView remoteViewsIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon2 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon3;
            ImageView remoteViewsIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon3 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon4;
            ImageView remoteViewsIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon4 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon5;
            ImageView remoteViewsIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon5 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon6;
            ImageView remoteViewsIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon6 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon7;
            ImageView remoteViewsIcon7 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon7 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon8;
            ImageView remoteViewsIcon8 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon8 == null) {
                break missingId;
            }

            id = R.id.remote_views_icon9;
            ImageView remoteViewsIcon9 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsIcon9 == null) {
                break missingId;
            }

            // The shape lookups are the last twelve. Reaching the end of this group means all 36
            // IDs were found.
            id = R.id.remote_views_shape1;
            ImageView remoteViewsShape1 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape1 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape10;
            ImageView remoteViewsShape10 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape10 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape11;
            ImageView remoteViewsShape11 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape11 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape12;
            ImageView remoteViewsShape12 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape12 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape2;
            ImageView remoteViewsShape2 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape2 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape3;
            ImageView remoteViewsShape3 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape3 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape4;
            ImageView remoteViewsShape4 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape4 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape5;
            ImageView remoteViewsShape5 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape5 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape6;
            ImageView remoteViewsShape6 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape6 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape7;
            ImageView remoteViewsShape7 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape7 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape8;
            ImageView remoteViewsShape8 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape8 == null) {
                break missingId;
            }

            id = R.id.remote_views_shape9;
            ImageView remoteViewsShape9 = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewsShape9 == null) {
                break missingId;
            }

            // Reached only after all 36 lookups returned non-null. rootView is cast again for the
            // root parameter; the cast already succeeded for notification above, so it cannot fail
            // here.
            return new LayoutRemoteCheckBinding((LinearLayout) rootView, notification,
                    remoteViewsButton1, remoteViewsButton10, remoteViewsButton11, remoteViewsButton12,
                    remoteViewsButton2, remoteViewsButton3, remoteViewsButton4, remoteViewsButton5,
                    remoteViewsButton6, remoteViewsButton7, remoteViewsButton8, remoteViewsButton9,
                    remoteViewsIcon1, remoteViewsIcon10, remoteViewsIcon11, remoteViewsIcon12,
                    remoteViewsIcon2, remoteViewsIcon3, remoteViewsIcon4, remoteViewsIcon5,
                    remoteViewsIcon6, remoteViewsIcon7, remoteViewsIcon8, remoteViewsIcon9,
                    remoteViewsShape1, remoteViewsShape10, remoteViewsShape11, remoteViewsShape12,
                    remoteViewsShape2, remoteViewsShape3, remoteViewsShape4, remoteViewsShape5,
                    remoteViewsShape6, remoteViewsShape7, remoteViewsShape8, remoteViewsShape9);
        }
        // id still holds the ID of the failed lookup, so the message names that view. The name
        // takes the form "package:id/entry", for example
        // "com.solvalin.screenorientation:id/remote_views_shape3".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as NullPointerException rather than by returning null, so
        // neither bind nor the inflate methods ever return a null binding. Callers that can
        // tolerate an incomplete layout must catch the exception themselves.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
