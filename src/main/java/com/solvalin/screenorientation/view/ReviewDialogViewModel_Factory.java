/*
 * Supplies ReviewDialogViewModel instances to Dagger: get() draws a PreferenceRepository from the
 * held provider and passes it to newInstance, so every get() call constructs a fresh view model.
 */
package com.solvalin.screenorientation.view;

import com.solvalin.screenorientation.setting.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDialogViewModel_Factory implements Factory<ReviewDialogViewModel> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public ReviewDialogViewModel_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public ReviewDialogViewModel get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  // Static entry that wraps a provider; newInstance instead builds a view model directly from a
  // repository already in hand.
  public static ReviewDialogViewModel_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new ReviewDialogViewModel_Factory(preferenceRepositoryProvider);
  }

  public static ReviewDialogViewModel newInstance(PreferenceRepository preferenceRepository) {
    return new ReviewDialogViewModel(preferenceRepository);
  }
}
