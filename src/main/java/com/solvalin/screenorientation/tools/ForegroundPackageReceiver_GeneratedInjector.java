/*
 * Hilt_ForegroundPackageReceiver casts the application's component to this type so the component
 * can fill the receiver's fields.
 */
package com.solvalin.screenorientation.tools;

/**
 * SingletonC implements this, so ForegroundPackageReceiver is injected from the root component.
 */
public interface ForegroundPackageReceiver_GeneratedInjector {
  void injectForegroundPackageReceiver(ForegroundPackageReceiver foregroundPackageReceiver);
}
