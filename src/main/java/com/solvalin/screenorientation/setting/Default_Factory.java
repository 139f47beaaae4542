/*
 * Dagger factory for Default. get() pulls a Context from its Provider and passes it to
 * newInstance, which constructs a new Default each time.
 */
package com.solvalin.screenorientation.setting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Default_Factory implements Factory<Default> {
  private final Provider<Context> contextProvider;

  public Default_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Default get() {
    return newInstance(contextProvider.get());
  }

  public static Default_Factory create(Provider<Context> contextProvider) {
    return new Default_Factory(contextProvider);
  }

  public static Default newInstance(Context context) {
    return new Default(context);
  }
}
