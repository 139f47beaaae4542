/*
 * Fills a BaseApplication's preferenceRepository and foregroundPackageSettings fields from two
 * Providers. injectMembers resolves both on each call and passes each result to a static setter
 * that only assigns the field. Callers with instances already in hand can use the setters
 * directly. Both Providers are final and are kept for the injector's whole life.
 */
package com.solvalin.screenorientation.base;

import com.solvalin.screenorientation.setting.PreferenceRepository;
import com.solvalin.screenorientation.tools.ForegroundPackageSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ForegroundPackageSettings> foregroundPackageSettingsProvider;

  public BaseApplication_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ForegroundPackageSettings> foregroundPackageSettingsProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.foregroundPackageSettingsProvider = foregroundPackageSettingsProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ForegroundPackageSettings> foregroundPackageSettingsProvider) {
    return new BaseApplication_MembersInjector(preferenceRepositoryProvider, foregroundPackageSettingsProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The repository is set before the settings. If the settings Provider throws, the repository
    // field stays set while foregroundPackageSettings is left untouched.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectForegroundPackageSettings(instance, foregroundPackageSettingsProvider.get());
  }

  /**
   * Assigns without a null check, so whatever the Provider returned, including null, ends up in
   * the field.
   */
  public static void injectPreferenceRepository(BaseApplication instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectForegroundPackageSettings(BaseApplication instance,
      ForegroundPackageSettings foregroundPackageSettings) {
    instance.foregroundPackageSettings = foregroundPackageSettings;
  }
}
