/*
 * Declares the hook that the root component uses to fill a BaseApplication's fields.
 */
package com.solvalin.screenorientation.base;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
