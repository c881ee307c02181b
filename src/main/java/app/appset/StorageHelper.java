package app.appset;

import android.app.Service;

import app.di.ApplicationComponentImpl;
import app.di.ServiceComponentImpl;

import checks.ResultUtils;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Each constructor sets a fixed kind, and kind decides what primary and secondary hold: 0 context
 * and executor, 2 component and Service, 4 counters, 5 log context and logger, 7 channel and lock,
 * 9 weak maps, 10 owner and loader view model. A method cast to the wrong kind fails with
 * ClassCastException.
 * Only kind 2, Hilt's service component builder, is the app's own; the other kinds are library code
 * that R8 merged in, kept in src/main/r8-merged out of the build.
 */
public final class StorageHelper implements ServiceComponentBuilder {
   // What primary and secondary hold depends on kind.
   public final int kind;
   public Object primary;
   public Object secondary;

   public StorageHelper(ApplicationComponentImpl component) {
      this.kind = 2;
      this.primary = component;
   }

   @Override
   public final ServiceComponent build() {
      // service(...) must be called before build, because secondary is where it stores the
      // Service.
      ResultUtils.require((Service)this.secondary, Service.class);
      return new ServiceComponentImpl((ApplicationComponentImpl)this.primary);
   }

   @Override
   public final ServiceComponentBuilder service(Service service) {
      // getClass() throws NullPointerException if service is null, before anything is stored.
      service.getClass();
      this.secondary = service;
      return this;
   }
}
