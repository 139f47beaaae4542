/*
 * Sets a MainService's orientationHelper field from a Provider of OrientationHelper. The injector
 * can be built through create or through the constructor. injectMembers resolves the Provider and
 * passes the result to the static setter.
 */
package com.solvalin.screenorientation;

import com.solvalin.screenorientation.tools.OrientationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainService_MembersInjector implements MembersInjector<MainService> {
  private final Provider<OrientationHelper> orientationHelperProvider;

  public MainService_MembersInjector(Provider<OrientationHelper> orientationHelperProvider) {
    this.orientationHelperProvider = orientationHelperProvider;
  }

  public static MembersInjector<MainService> create(
      Provider<OrientationHelper> orientationHelperProvider) {
    return new MainService_MembersInjector(orientationHelperProvider);
  }

  @Override
  public void injectMembers(MainService instance) {
    // The Provider is queried once per call, so each service instance gets whatever the Provider
    // yields at that moment.
    injectOrientationHelper(instance, orientationHelperProvider.get());
  }

  /**
   * Can also be called directly with an OrientationHelper already in hand. It assigns the field
   * without checking for null.
   */
  public static void injectOrientationHelper(MainService instance,
      OrientationHelper orientationHelper) {
    instance.orientationHelper = orientationHelper;
  }
}
