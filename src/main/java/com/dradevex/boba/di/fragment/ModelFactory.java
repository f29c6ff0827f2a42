/*
 * Hands out the ContentRepository from the AppComponent held by a DaggerFragmentComponent.Builder,
 * and refuses null.
 */
package com.dradevex.boba.di.fragment;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.internal.Factory;

class ModelFactory implements Factory<ContentRepository> {
  private final AppComponent appComponent;

  final DaggerFragmentComponent fragmentComponent;

  final DaggerFragmentComponent.Builder builder;

  ModelFactory(DaggerFragmentComponent fragmentComponent, DaggerFragmentComponent.Builder builder) {
    this.fragmentComponent = fragmentComponent;
    this.builder = builder;
    // Read once here, so builder.appComponent must already be set; a later setAppComponent call
    // does not reach this factory.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public ContentRepository get() {
    return createModel();
  }

  /**
   * Asks the AppComponent on every call, with no caching.
   */
  public ContentRepository createModel() {
    ContentRepository result = appComponent.getRepository();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
