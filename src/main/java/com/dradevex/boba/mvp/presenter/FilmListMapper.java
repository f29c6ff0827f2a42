/*
 * Chooses which repository call supplies a page of films, based on the list type emitted by
 * FilmListPresenter's Observable.just(type). Page and page size are fixed at construction, so each
 * instance serves one page request.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.FilmInfo;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class FilmListMapper implements Func1<Integer, Observable<List<FilmInfo>>> {
    final FilmListPresenter presenter;
    final int page;
    final int pageSize;

    FilmListMapper(FilmListPresenter presenter, int page, int pageSize) {
        this.presenter = presenter;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<List<FilmInfo>> call(Integer type) {
        Observable<List<FilmInfo>> value = null;
        // Type 0 is what FilmListPresenter uses until setType is called. Type 3 maps bought films
        // to a List of FilmInfo, so every type yields the same list type.
        if (type == 0) {
            value = presenter.dataManager.getFilmList(page, pageSize);
        } else if (1 == type) {
            value = presenter.dataManager.getFavoriteFilms(page, pageSize);
        } else if (3 == type) {
            value = presenter.dataManager.getBoughtFilms(page, pageSize).map(new BoughtFilmListMapper());
        }
        return value;
    }
}
