/*
 * Declares the four fragment types this component can fill; DaggerFragmentComponent implements it.
 */
package com.dradevex.boba.di.fragment;

import com.dradevex.boba.di.FragmentScope;
import com.dradevex.boba.di.module.ListModule;
import com.dradevex.boba.ui.fragment.CashHistoryFragment;
import com.dradevex.boba.ui.fragment.FilmBoughtFragment;
import com.dradevex.boba.ui.fragment.FilmListFragment;
import com.dradevex.boba.ui.fragment.FilmWatchHistoryFragment;

import dagger.Component;

/**
 * FragmentScope matches the scope on ListModule's list bindings. AppComponent supplies the
 * repository and the Navigator.
 */
@FragmentScope
@Component(
        modules = {ListModule.class},
        dependencies = {AppComponent.class})
public interface FragmentComponent {
    // Overloads are chosen by static type, so callers must pass the concrete fragment class.
    void inject(FilmListFragment fragment);
    void inject(FilmWatchHistoryFragment fragment);
    void inject(FilmBoughtFragment fragment);
    void inject(CashHistoryFragment fragment);
}
