/*
 * Wraps ActivityModule.provideContext(), which returns the held Activity, as a Factory and throws
 * NullPointerException on a null result.
 */
package com.dradevex.boba.di.module;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextProvider implements Factory<Context> {
  private final ActivityModule module;

  @Override
  public Context get() {
    return createContext();
  }

  public ContextProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * No caching; each get() calls the module again.
   */
  public Context createContext() {
    Context result = module.provideContext();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ContextProvider(module);
  }
}
