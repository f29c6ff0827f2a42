/*
 * Film record as the server sends it, mostly in snake_case, turned into the app's FilmInfo entity
 * by translateData, which copies it field by field under camelCase names. The purchase, favourite
 * and watch-history response types call this method for their nested film object, so it is the one
 * place where film fields are mapped onto the entity.
 */
package com.dradevex.boba.mvp.model.data.response;

import com.dradevex.boba.mvp.model.entity.FilmInfo;

public class ResponseFilmInfo implements TranslateData<FilmInfo> {
    public int id;
    public String name;
    public String intro;
    public String poster;
    public String share_thumb_link;
    public String released;
    public String category;
    public String area;
    public String directors;
    public String actors;
    public String fragment_link;
    public String fragment_source;
    public String positive_link;
    public String detail_intro;
    public int view_count;
    public int view_count_fragment;
    public int shared_benefit_percent;
    public int effective_days;
    public int good_count;
    public int bad_count;
    public int is_enabled;
    public int price;
    public String page_link;
    public String share_document;
    public String alias;
    public int comment_count;
    public int isFavorite;
    public int isPraise;

    @Override
    public FilmInfo translateData() {
        // A new FilmInfo is built on each call, so assigning its fields later leaves this response
        // object unchanged.
        FilmInfo filmInfo = new FilmInfo();
        filmInfo.id = id;
        filmInfo.name = name;
        filmInfo.intro = intro;
        filmInfo.detailIntro = detail_intro;
        filmInfo.poster = poster;
        filmInfo.shareThumbLink = share_thumb_link;
        filmInfo.released = released;
        filmInfo.category = category;
        filmInfo.area = area;
        filmInfo.directors = directors;
        filmInfo.actors = actors;
        filmInfo.fragmentLink = fragment_link;
        filmInfo.fragmentSource = fragment_source;
        filmInfo.positiveLink = positive_link;
        filmInfo.price = price;
        filmInfo.sharedBenefitPercent = shared_benefit_percent;
        filmInfo.viewCount = view_count;
        filmInfo.viewCountFragment = view_count_fragment;
        filmInfo.goodCount = good_count;
        filmInfo.badCount = bad_count;
        filmInfo.pageLink = page_link;
        filmInfo.effectiveDays = effective_days;
        // isFavorite and isPraise are the only fields here spelled in camelCase; the rest use
        // snake_case.
        filmInfo.isFavorite = isFavorite;
        filmInfo.isPraise = isPraise;
        // is_enabled keeps its int form in isEnabled rather than becoming a boolean.
        filmInfo.isEnabled = is_enabled;
        filmInfo.shareDocument = share_document;
        return filmInfo;
    }
}
