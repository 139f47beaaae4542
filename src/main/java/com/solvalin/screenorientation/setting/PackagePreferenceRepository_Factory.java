/*
 * Dagger factory that builds a new PackagePreferenceRepository from the Context supplied by an
 * injected Provider, via get() or directly via newInstance().
 */
package com.solvalin.screenorientation.setting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagePreferenceRepository_Factory implements Factory<PackagePreferenceRepository> {
  private final Provider<Context> contextProvider;

  public PackagePreferenceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackagePreferenceRepository get() {
    // Queries the provider each time, so every call yields a separate repository instance.
    return newInstance(contextProvider.get());
  }

  public static PackagePreferenceRepository_Factory create(Provider<Context> contextProvider) {
    return new PackagePreferenceRepository_Factory(contextProvider);
  }

  public static PackagePreferenceRepository newInstance(Context context) {
    return new PackagePreferenceRepository(context);
  }
}
