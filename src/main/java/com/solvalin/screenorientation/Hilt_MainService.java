/*
 * Builds MainService's Dagger component on first request and injects the service once, in
 * onCreate, before LifecycleService's own onCreate runs. MainService.onCreate calls super first,
 * so its injected fields are already set by the time its body runs.
 */
package com.solvalin.screenorientation;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written in the form Hilt's processor generates for @AndroidEntryPoint: MainService is injected
 * from the service component before its own onCreate runs.
 */
public abstract class Hilt_MainService extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked lock below hands other threads a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate sets the fields before LifecycleService reports ON_CREATE to
    // its observers.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The check under the lock keeps two callers from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set first, so injection happens once even if inject is reached again.
      injected = true;
      ((MainService_GeneratedInjector) this.generatedComponent()).injectMainService(UnsafeCasts.<MainService>unsafeCast(this));
    }
  }
}
