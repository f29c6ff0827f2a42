/*
 * Maps each raw watch-history entry to a FilmWatchHistoryInfo with translateData, in the order
 * received. WatchHistoryLoader applies it after WatchHistoryListUnwrapper has opened the response
 * envelope.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseMyWatchHistory;
import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class WatchHistoryListTranslator implements Func1<ArrayList<ResponseMyWatchHistory>, List<FilmWatchHistoryInfo>> {

    final WatchHistoryLoader loader;

    WatchHistoryListTranslator(WatchHistoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public List<FilmWatchHistoryInfo> call(ArrayList<ResponseMyWatchHistory> responseMyWatchHistoryArrayList) {
        List<FilmWatchHistoryInfo> filmInfoList = new ArrayList<FilmWatchHistoryInfo>();
        for (ResponseMyWatchHistory responseMyWatchHistory : responseMyWatchHistoryArrayList) {
            filmInfoList.add(responseMyWatchHistory.translateData());
        }
        return filmInfoList;
    }
}
