/*
 * Declares the hook through which the app component fills ControlStatusReceiver's injected fields.
 */
package com.solvalin.screenorientation.tools;

/**
 * SingletonC implements this, so ControlStatusReceiver is injected from the root component.
 */
public interface ControlStatusReceiver_GeneratedInjector {
  void injectControlStatusReceiver(ControlStatusReceiver controlStatusReceiver);
}
