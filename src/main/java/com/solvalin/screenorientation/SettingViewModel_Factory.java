/*
 * Builds SettingViewModel instances for Dagger. Each get call takes a PreferenceRepository from
 * the Provider and constructs a view model, so two calls give two separate view models.
 */
package com.solvalin.screenorientation;

import com.solvalin.screenorientation.setting.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public SettingViewModel_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Goes through newInstance, so the factory and callers that already hold a repository share
    // one construction path.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new SettingViewModel_Factory(preferenceRepositoryProvider);
  }

  public static SettingViewModel newInstance(PreferenceRepository preferenceRepository) {
    return new SettingViewModel(preferenceRepository);
  }
}
