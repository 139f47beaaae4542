/*
 * Hilt_OrientationReceiver casts its component to this type and passes itself here for field
 * injection.
 */
package com.solvalin.screenorientation.tools;

/**
 * SingletonC implements this, so OrientationReceiver is injected from the root component.
 */
public interface OrientationReceiver_GeneratedInjector {
  void injectOrientationReceiver(OrientationReceiver orientationReceiver);
}
