/*
 * Dagger factory that builds a new MenuPreferenceRepository from the Context supplied by an
 * injected Provider, either through get() or directly through newInstance().
 */
package com.solvalin.screenorientation.setting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPreferenceRepository_Factory implements Factory<MenuPreferenceRepository> {
  private final Provider<Context> contextProvider;

  public MenuPreferenceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuPreferenceRepository get() {
    // Queries the provider each time, so every call yields a separate repository instance.
    return newInstance(contextProvider.get());
  }

  public static MenuPreferenceRepository_Factory create(Provider<Context> contextProvider) {
    return new MenuPreferenceRepository_Factory(contextProvider);
  }

  public static MenuPreferenceRepository newInstance(Context context) {
    return new MenuPreferenceRepository(context);
  }
}
