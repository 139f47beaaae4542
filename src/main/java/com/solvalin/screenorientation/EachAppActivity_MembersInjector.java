/*
 * Sets an EachAppActivity's foregroundPackageSettings field from a Provider. The constructor and
 * create are two equal ways to build the injector. Each injectMembers call asks the Provider for a
 * value again.
 */
package com.solvalin.screenorientation;

import com.solvalin.screenorientation.tools.ForegroundPackageSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EachAppActivity_MembersInjector implements MembersInjector<EachAppActivity> {
  private final Provider<ForegroundPackageSettings> foregroundPackageSettingsProvider;

  public EachAppActivity_MembersInjector(
      Provider<ForegroundPackageSettings> foregroundPackageSettingsProvider) {
    this.foregroundPackageSettingsProvider = foregroundPackageSettingsProvider;
  }

  public static MembersInjector<EachAppActivity> create(
      Provider<ForegroundPackageSettings> foregroundPackageSettingsProvider) {
    return new EachAppActivity_MembersInjector(foregroundPackageSettingsProvider);
  }

  @Override
  public void injectMembers(EachAppActivity instance) {
    // The instance stored depends on how the Provider scopes its result: a scoped Provider hands
    // back the same object, and an unscoped one hands back a new object.
    injectForegroundPackageSettings(instance, foregroundPackageSettingsProvider.get());
  }

  /**
   * Static, so a caller holding a ready ForegroundPackageSettings can set the field without an
   * injector. It only assigns the field, so the field must be visible within this package.
   */
  public static void injectForegroundPackageSettings(EachAppActivity instance,
      ForegroundPackageSettings foregroundPackageSettings) {
    instance.foregroundPackageSettings = foregroundPackageSettings;
  }
}
