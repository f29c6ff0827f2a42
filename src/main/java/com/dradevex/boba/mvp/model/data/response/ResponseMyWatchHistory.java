/*
 * Watch-history record with separate sets of values for the fragment and the positive video: last
 * watch time, watch count and playback position as a long. translateData copies both sets into a
 * new FilmWatchHistoryInfo and converts the nested film through ResponseFilmInfo.translateData.
 */
package com.dradevex.boba.mvp.model.data.response;

import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;

public class ResponseMyWatchHistory implements TranslateData<FilmWatchHistoryInfo>{
    public String fragment_watch_time;
    public int fragment_watch_count;
    public long fragment_watch_position;
    public String positive_watch_time;
    public int positive_watch_count;
    public long positive_watch_position;
    public ResponseFilmInfo film;
    @Override
    public FilmWatchHistoryInfo translateData() {
        FilmWatchHistoryInfo filmWatchHistoryInfo = new FilmWatchHistoryInfo();
        filmWatchHistoryInfo.fragmentWatchTime = fragment_watch_time;
        filmWatchHistoryInfo.fragmentWatchCount = fragment_watch_count;
        filmWatchHistoryInfo.fragmentWatchPosition = fragment_watch_position;
        filmWatchHistoryInfo.positiveWatchTime = positive_watch_time;
        filmWatchHistoryInfo.positiveWatchCount = positive_watch_count;
        filmWatchHistoryInfo.positiveWatchPosition = positive_watch_position;
        // Throws NullPointerException if film is absent from the response.
        filmWatchHistoryInfo.film = film.translateData();
        return filmWatchHistoryInfo;
    }
}
