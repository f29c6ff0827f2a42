/*
 * Adapts ActivityModule.provideActivity() to a Factory and fails with NullPointerException when
 * the module returns null.
 */
package com.dradevex.boba.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityProvider implements Factory<Activity> {
  private final ActivityModule module;

  @Override
  public Activity get() {
    return createActivity();
  }

  public ActivityProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * No caching: each get() calls the module again, and a module built with a null Activity fails
   * here.
   */
  public Activity createActivity() {
    Activity result = module.provideActivity();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityProvider(module);
  }
}
