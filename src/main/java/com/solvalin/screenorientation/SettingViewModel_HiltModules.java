/*
 * Registers SettingViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a map under a class-name string key. KeyModule adds the same string to a key set.
 * The two strings must stay identical for the lookup to find this view model.
 */
package com.solvalin.screenorientation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solvalin.screenorientation.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solvalin.screenorientation.SettingViewModel";
    }
  }
}
