/*
 * Registers ReviewDialogViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule places the instance in the view model map, and KeyModule adds the same key to the
 * key set.
 */
package com.solvalin.screenorientation.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewDialogViewModel_HiltModules {
  private ReviewDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solvalin.screenorientation.view.ReviewDialogViewModel")
    public abstract ViewModel binds(ReviewDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solvalin.screenorientation.view.ReviewDialogViewModel";
    }
  }
}
