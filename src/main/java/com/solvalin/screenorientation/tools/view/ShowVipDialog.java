/*
 * Builds and immediately shows a cancelable dialog with up to three actions: opening
 * PayVipActivity, rating the app in a market, and a watch action passed to the caller's
 * OnDiaClickListener. Stored preferences decide which optional actions appear, and each action
 * dismisses the dialog after it runs. The review action clears the HasDiscuss flag through
 * ReviewApp, so later dialogs hide it.
 */
package com.solvalin.screenorientation.tools.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvalin.screenorientation.PayVipActivity;
import com.solvalin.screenorientation.R;
import com.solvalin.screenorientation.base.BaseApplication;
import com.solvalin.screenorientation.tools.AdvertUtils;
import com.solvalin.screenorientation.tools.SpUtils;

public class ShowVipDialog {

    private final AlertDialog dialogs;
    private final Context mContext;

    /**
     * Called when the watch or review action is chosen, before the dialog is dismissed.
     */
    public interface OnDiaClickListener {
        void onWatchClick();

        void onReviewClick();
    }

    public ShowVipDialog(Context mContext, String TagCode, OnDiaClickListener mOnDiaClickListener) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_vip, null);
        // show() returns the dialog already on screen, and visibility changes made below still
        // take effect on the inflated view.
        dialogs = new AlertDialog.Builder(mContext, R.style.DefaultDialog).setView(view).setCancelable(true).show();

        // Review appears only when showDiscuss is true and HasDiscuss is still true; HasDiscuss
        // defaults to true until ReviewApp clears it.
        if (SpUtils.INSTANCE.getBoolean("showDiscuss", false)) {
            if (SpUtils.INSTANCE.getBoolean("HasDiscuss", true)) {
                view.findViewById(R.id.tv_Review).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.tv_Review).setVisibility(View.GONE);
            }
        } else {
            view.findViewById(R.id.tv_Review).setVisibility(View.GONE);
        }

        boolean showAdvert = SpUtils.INSTANCE.getBoolean("showAdvert", false);

        // With the default limit of 3, a count of 2 for this TagCode shows the watch action and a
        // count of 3 hides it; it stays hidden whenever showAdvert is false.
        int MAX_VIDEO = SpUtils.INSTANCE.getInt("MAX_VIDEO", 3);
        int dayVidoeCount = new AdvertUtils().getDayVidoeCount(TagCode);
        if (showAdvert && dayVidoeCount < MAX_VIDEO) {
            view.findViewById(R.id.viewSubmit).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.viewSubmit).setVisibility(View.GONE);
        }

        view.findViewById(R.id.viewVip).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, PayVipActivity.class));
            dialogs.dismiss();
        });

        view.findViewById(R.id.tv_Review).setOnClickListener(v -> {
            // The review callback runs even when the market could not be opened.
            ReviewApp();
            mOnDiaClickListener.onReviewClick();
            dialogs.dismiss();
        });

        view.findViewById(R.id.viewSubmit).setOnClickListener(v -> {
            mOnDiaClickListener.onWatchClick();
            dialogs.dismiss();
        });

    }

    /**
     * 跳转到应用市场
     */
    public void ReviewApp() {
        try {

            Uri uri = Uri.parse("market://details?id=com.solvalin.screenorientation");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the
            // application context rather than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.Companion.getInstance().startActivity(intent);
            // Reached only if the market launched; when startActivity throws, the catch shows a
            // toast and HasDiscuss stays true.
            SpUtils.INSTANCE.put("HasDiscuss", false);
        } catch (Exception ex) {
            Toast.makeText(BaseApplication.Companion.getInstance(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }
}
