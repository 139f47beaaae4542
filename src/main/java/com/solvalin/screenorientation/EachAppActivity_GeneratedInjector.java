/*
 * Declares the hook that an activity component uses to fill an EachAppActivity's fields.
 */
package com.solvalin.screenorientation;

public interface EachAppActivity_GeneratedInjector {
  void injectEachAppActivity(EachAppActivity eachAppActivity);
}
