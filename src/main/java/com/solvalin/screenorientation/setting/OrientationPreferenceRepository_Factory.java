/*
 * Dagger factory that builds a new OrientationPreferenceRepository from the Context an injected
 * Provider supplies, either through get() or through newInstance() with a Context already in hand.
 */
package com.solvalin.screenorientation.setting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrientationPreferenceRepository_Factory implements Factory<OrientationPreferenceRepository> {
  private final Provider<Context> contextProvider;

  public OrientationPreferenceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationPreferenceRepository get() {
    // Queries the provider each time, so every call yields a separate repository instance.
    return newInstance(contextProvider.get());
  }

  public static OrientationPreferenceRepository_Factory create(
      Provider<Context> contextProvider) {
    return new OrientationPreferenceRepository_Factory(contextProvider);
  }

  public static OrientationPreferenceRepository newInstance(Context context) {
    return new OrientationPreferenceRepository(context);
  }
}
