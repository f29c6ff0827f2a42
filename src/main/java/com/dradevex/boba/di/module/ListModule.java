package com.dradevex.boba.di.module;

import com.dradevex.boba.di.FragmentScope;
import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * Each list starts empty. FragmentScope lets the component keep one list per element type,
 * shared by every adapter of that type.
 */
@Module(includes = FragmentModule.class)
public class ListModule {
    @FragmentScope
    @Provides
    public ArrayList<FilmInfo> provideFilmList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public ArrayList<FilmWatchHistoryInfo> provideHistoryList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public ArrayList<FilmBoughtInfo> provideBoughtList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public ArrayList<ResponseExtractProfitInfo> provideProfitList() {
        return new ArrayList<>();
    }
}
