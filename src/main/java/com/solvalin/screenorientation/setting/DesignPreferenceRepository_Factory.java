/*
 * Dagger factory that builds a DesignPreferenceRepository from a Context and a Default, each
 * obtained from its own Provider. Because Default comes through a provider, this factory depends
 * on whatever binding supplies it, such as Default_Factory.
 */
package com.solvalin.screenorientation.setting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignPreferenceRepository_Factory implements Factory<DesignPreferenceRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Default> defaultsProvider;

  public DesignPreferenceRepository_Factory(Provider<Context> contextProvider,
      Provider<Default> defaultsProvider) {
    this.contextProvider = contextProvider;
    this.defaultsProvider = defaultsProvider;
  }

  @Override
  public DesignPreferenceRepository get() {
    // Both providers are queried on every call, and a new repository is built from the Context and
    // Default they return.
    return newInstance(contextProvider.get(), defaultsProvider.get());
  }

  public static DesignPreferenceRepository_Factory create(Provider<Context> contextProvider,
      Provider<Default> defaultsProvider) {
    return new DesignPreferenceRepository_Factory(contextProvider, defaultsProvider);
  }

  public static DesignPreferenceRepository newInstance(Context context, Default defaults) {
    return new DesignPreferenceRepository(context, defaults);
  }
}
