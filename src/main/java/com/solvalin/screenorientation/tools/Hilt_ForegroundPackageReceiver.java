/*
 * Gives ForegroundPackageReceiver its injected fields when the first broadcast arrives: the
 * context leads to the application's component, which is cast to
 * ForegroundPackageReceiver_GeneratedInjector and handed this receiver. A volatile flag, checked a
 * second time under injectedLock, keeps repeated and concurrent broadcasts from injecting twice.
 */
package com.solvalin.screenorientation.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written in the form Hilt's processor generates for @AndroidEntryPoint: ForegroundPackageReceiver is injected from the
 * application's component on its first broadcast, so its onReceive calls super first.
 */
public abstract class Hilt_ForegroundPackageReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock because another thread may have finished injecting while
        // this one waited.
        if (!injected) {
          ((ForegroundPackageReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectForegroundPackageReceiver(UnsafeCasts.<ForegroundPackageReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
