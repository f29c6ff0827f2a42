/*
 * Opens a film row's detail through the adapter's navigator; unlike the bought and history
 * listeners, it passes the FilmInfo itself rather than a nested film field.
 */
package com.dradevex.boba.ui.adapter;

import android.view.View;

import com.dradevex.boba.mvp.model.entity.FilmInfo;

class FilmClickListener implements View.OnClickListener {
    final FilmListAdapter adapter;
    final FilmInfo info;

    FilmClickListener(FilmListAdapter adapter, FilmInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.navigator.goMovieDetailIfOnSale(adapter.context, info);
    }
}
