/*
 * Hands Dagger the Activity that FragmentModule provides, asking the module anew on every get and
 * refusing a null answer.
 */
package com.dradevex.boba.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public ActivityFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity();
  }

  public Activity provideActivity() {
    Activity activity = module.provideActivity();
    // Fragment.getActivity yields null while the fragment is detached, and that case ends here as
    // a NullPointerException.
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new ActivityFactory(module);
  }
}
