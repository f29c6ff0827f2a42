/*
 * Hands Dagger the Context of the fragment held by FragmentModule, asking the module again on each
 * get and throwing NullPointerException rather than returning null.
 */
package com.dradevex.boba.di.module;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public ContextFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    Context context = module.provideContext();
    // Fragment.getContext gives null while the fragment is not attached to a host.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static Factory<Context> create(FragmentModule module) {
    return new ContextFactory(module);
  }
}
