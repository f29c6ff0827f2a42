/*
 * Dagger module for one fragment: it keeps the fragment passed in and derives the Activity and
 * Context from it, with each binding marked FragmentScope.
 */
package com.dradevex.boba.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.dradevex.boba.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

  private Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  public Fragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  public Activity provideActivity() {
    // The value is read when the binding is requested, so the fragment must already be attached by
    // then.
    return fragment.getActivity();
  }

  @FragmentScope
  @Provides
  public Context provideContext() {
    return fragment.getContext();
  }

}
