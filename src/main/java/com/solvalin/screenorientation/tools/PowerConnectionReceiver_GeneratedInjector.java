/*
 * Hilt_PowerConnectionReceiver casts its component to this type and passes itself here on its
 * first broadcast.
 */
package com.solvalin.screenorientation.tools;

/**
 * SingletonC implements this, so PowerConnectionReceiver is injected from the root component.
 */
public interface PowerConnectionReceiver_GeneratedInjector {
  void injectPowerConnectionReceiver(PowerConnectionReceiver powerConnectionReceiver);
}
