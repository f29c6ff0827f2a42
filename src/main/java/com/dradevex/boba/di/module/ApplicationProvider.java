/*
 * Wraps AppModule.provideApplication() as a Factory and throws NullPointerException when the
 * module was built with a null application.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.MyApplication;

import dagger.internal.Factory;

public final class ApplicationProvider implements Factory<MyApplication> {
  private final AppModule module;

  @Override
  public MyApplication get() {
    return createApplication();
  }

  public ApplicationProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call goes back to the module; this class keeps no instance.
   */
  public MyApplication createApplication() {
    MyApplication result = module.provideApplication();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<MyApplication> create(AppModule module) {
    return new ApplicationProvider(module);
  }
}
