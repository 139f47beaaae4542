/*
 * Dagger factory that assembles a PreferenceRepository from a Context and six narrower preference
 * repositories, each taken from its own Provider. Five of those come from the factories in this
 * package, and one comes from the tools package. get() resolves all seven providers and hands the
 * results to newInstance, which calls the PreferenceRepository constructor.
 */
package com.solvalin.screenorientation.setting;

import android.content.Context;

import com.solvalin.screenorientation.tools.ReviewPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRepository_Factory implements Factory<PreferenceRepository> {
  /**
   * Every field holds a Provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PackagePreferenceRepository> packagePreferenceRepositoryProvider;

  private final Provider<OrientationPreferenceRepository> orientationPreferenceRepositoryProvider;

  private final Provider<ReviewPreferenceRepository> reviewPreferenceRepositoryProvider;

  private final Provider<ControlPreferenceRepository> controlPreferenceRepositoryProvider;

  private final Provider<MenuPreferenceRepository> menuPreferenceRepositoryProvider;

  private final Provider<DesignPreferenceRepository> designPreferenceRepositoryProvider;

  /**
   * Only stores the seven providers; no dependency is requested here.
   */
  public PreferenceRepository_Factory(Provider<Context> contextProvider,
      Provider<PackagePreferenceRepository> packagePreferenceRepositoryProvider,
      Provider<OrientationPreferenceRepository> orientationPreferenceRepositoryProvider,
      Provider<ReviewPreferenceRepository> reviewPreferenceRepositoryProvider,
      Provider<ControlPreferenceRepository> controlPreferenceRepositoryProvider,
      Provider<MenuPreferenceRepository> menuPreferenceRepositoryProvider,
      Provider<DesignPreferenceRepository> designPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.packagePreferenceRepositoryProvider = packagePreferenceRepositoryProvider;
    this.orientationPreferenceRepositoryProvider = orientationPreferenceRepositoryProvider;
    this.reviewPreferenceRepositoryProvider = reviewPreferenceRepositoryProvider;
    this.controlPreferenceRepositoryProvider = controlPreferenceRepositoryProvider;
    this.menuPreferenceRepositoryProvider = menuPreferenceRepositoryProvider;
    this.designPreferenceRepositoryProvider = designPreferenceRepositoryProvider;
  }

  @Override
  public PreferenceRepository get() {
    // All seven providers are resolved on each call, in the same order as the constructor
    // parameters, and each call builds a new PreferenceRepository. Whether the sub-repositories
    // are shared between calls depends only on what each provider returns.
    return newInstance(contextProvider.get(), packagePreferenceRepositoryProvider.get(), orientationPreferenceRepositoryProvider.get(), reviewPreferenceRepositoryProvider.get(), controlPreferenceRepositoryProvider.get(), menuPreferenceRepositoryProvider.get(), designPreferenceRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; the argument order matches
   * the constructor and must stay aligned with it.
   */
  public static PreferenceRepository_Factory create(Provider<Context> contextProvider,
      Provider<PackagePreferenceRepository> packagePreferenceRepositoryProvider,
      Provider<OrientationPreferenceRepository> orientationPreferenceRepositoryProvider,
      Provider<ReviewPreferenceRepository> reviewPreferenceRepositoryProvider,
      Provider<ControlPreferenceRepository> controlPreferenceRepositoryProvider,
      Provider<MenuPreferenceRepository> menuPreferenceRepositoryProvider,
      Provider<DesignPreferenceRepository> designPreferenceRepositoryProvider) {
    return new PreferenceRepository_Factory(contextProvider, packagePreferenceRepositoryProvider, orientationPreferenceRepositoryProvider, reviewPreferenceRepositoryProvider, controlPreferenceRepositoryProvider, menuPreferenceRepositoryProvider, designPreferenceRepositoryProvider);
  }

  /**
   * Builds the repository directly from already resolved values, bypassing the providers. The
   * arguments pass straight to the PreferenceRepository constructor in the same order, so adding
   * or reordering a dependency means changing this signature, get(), create() and the fields
   * together.
   */
  public static PreferenceRepository newInstance(Context context,
      PackagePreferenceRepository packagePreferenceRepository,
      OrientationPreferenceRepository orientationPreferenceRepository,
      ReviewPreferenceRepository reviewPreferenceRepository,
      ControlPreferenceRepository controlPreferenceRepository,
      MenuPreferenceRepository menuPreferenceRepository,
      DesignPreferenceRepository designPreferenceRepository) {
    return new PreferenceRepository(context, packagePreferenceRepository, orientationPreferenceRepository, reviewPreferenceRepository, controlPreferenceRepository, menuPreferenceRepository, designPreferenceRepository);
  }
}
