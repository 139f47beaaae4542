/*
 * Dagger factory that builds a new ControlPreferenceRepository from the Context an injected
 * Provider supplies. create() wraps a provider, and newInstance() builds the repository directly
 * from a given Context.
 */
package com.solvalin.screenorientation.setting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlPreferenceRepository_Factory implements Factory<ControlPreferenceRepository> {
  private final Provider<Context> contextProvider;

  public ControlPreferenceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ControlPreferenceRepository get() {
    // The provider is asked for a Context on every call, and each get() returns a newly
    // constructed repository.
    return newInstance(contextProvider.get());
  }

  public static ControlPreferenceRepository_Factory create(Provider<Context> contextProvider) {
    return new ControlPreferenceRepository_Factory(contextProvider);
  }

  public static ControlPreferenceRepository newInstance(Context context) {
    return new ControlPreferenceRepository(context);
  }
}
