/*
 * Purchase record as the server sends it, in snake_case names. translateData copies only the order
 * number, order time and pay time into a new FilmBoughtInfo, then converts the nested film through
 * ResponseFilmInfo.translateData; the other order fields stay on this object.
 */
package com.dradevex.boba.mvp.model.data.response;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;

public class ResponseBoughtFilmInfo implements TranslateData<FilmBoughtInfo> {
    public String order_no;
    public int user_id;
    public int shared_user_id;
    public int film_id;
    public String order_subject;
    public int order_price;
    public int pay_amount;
    public String order_describe;
    public int paid;
    public String order_time;
    public int order_time_expire;
    public String channel;
    public int pay_channel;
    public String pay_time;
    public ResponseFilmInfo film;

    @Override
    public FilmBoughtInfo translateData() {
        FilmBoughtInfo filmBoughtInfo = new FilmBoughtInfo();
        filmBoughtInfo.orderNo = order_no;
        filmBoughtInfo.payTime = pay_time;
        filmBoughtInfo.orderTime = order_time;
        // Throws NullPointerException when the response has no film object.
        filmBoughtInfo.film = film.translateData();
        return filmBoughtInfo;
    }
}
