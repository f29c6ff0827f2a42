/*
 * Opens the detail of a bought row's film through the adapter's navigator and context.
 */
package com.dradevex.boba.ui.adapter;

import android.view.View;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;

class FilmBoughtClickListener implements View.OnClickListener {
    final FilmBoughtListAdapter adapter;
    final FilmBoughtInfo info;

    FilmBoughtClickListener(FilmBoughtListAdapter adapter, FilmBoughtInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The navigator is read at click time, so the adapter must have been injected before any
        // row is clicked.
        adapter.navigator.goMovieDetailIfOnSale(adapter.context, info.film);
    }
}
