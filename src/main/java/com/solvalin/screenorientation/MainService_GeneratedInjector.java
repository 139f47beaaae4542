/*
 * Declares the hook that the service component uses to fill a MainService's fields.
 */
package com.solvalin.screenorientation;

public interface MainService_GeneratedInjector {
  void injectMainService(MainService mainService);
}
