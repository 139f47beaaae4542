/*
 * Creates the activity's Dagger component lazily and only once, then injects EachAppActivity at
 * most once from the context-available callback that fires during creation. Both
 * generatedComponent and inject go through componentManager, so whichever runs first creates the
 * manager.
 */
package com.solvalin.screenorientation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.solvalin.screenorientation.base.BaseActivityKt;
import com.solvalin.screenorientation.databinding.ActivityEachAppBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written in the form Hilt's processor generates for @AndroidEntryPoint: EachAppActivity is injected from the
 * activity component when its context becomes available, and view models come from Hilt's factory.
 */
public abstract class Hilt_EachAppActivity extends BaseActivityKt<ActivityEachAppBinding> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a manager published by one thread is seen fully built by another in the
   * double-checked lock below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second inject call from injecting the fields again.
   */
  private boolean injected = false;

  Hilt_EachAppActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check is the fast path. The second check, under the lock, keeps two threads
    // from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call made during injection returns at once.
      injected = true;
      ((EachAppActivity_GeneratedInjector) this.generatedComponent()).injectEachAppActivity(UnsafeCasts.<EachAppActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that @HiltViewModel classes are built by Hilt and all other view
    // models fall through to the base factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
