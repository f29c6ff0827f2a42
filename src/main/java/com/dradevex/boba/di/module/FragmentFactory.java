/*
 * Hands Dagger the Fragment stored in FragmentModule, asking the module on every get and throwing
 * NullPointerException if it is null.
 */
package com.dradevex.boba.di.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;

public final class FragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideFragment();
  }

  public Fragment provideFragment() {
    Fragment fragment = module.provideFragment();
    // This can only happen when FragmentModule was built with a null fragment, since the module
    // returns its field as stored.
    if (fragment == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragment;
  }

  public static Factory<Fragment> create(FragmentModule module) {
    return new FragmentFactory(module);
  }
}
