/*
 * Opens the detail of a watch-history row's film, taken from the entry's film field, through the
 * adapter's navigator and context.
 */
package com.dradevex.boba.ui.adapter;

import android.view.View;

import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;

class FilmWatchHistoryClickListener implements View.OnClickListener {
    final FilmWatchHistoryAdapter adapter;
    final FilmWatchHistoryInfo info;

    FilmWatchHistoryClickListener(FilmWatchHistoryAdapter adapter, FilmWatchHistoryInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The navigator is read when the row is clicked, not when the listener is built, so
        // injection must have finished by then.
        adapter.navigator.goMovieDetailIfOnSale(adapter.context, info.film);
    }
}
