/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, checking that the result is non-null.
 */
package com.solvalin.screenorientation.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Every create() returns one shared instance, built lazily when InstanceHolder is first loaded.
  public static ReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReviewDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
