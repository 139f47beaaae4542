/*
 * Declares the hook that an activity component uses to fill a MainActivity's fields.
 */
package com.solvalin.screenorientation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
