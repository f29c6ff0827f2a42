/*
 * Order record; unlike ResponseBoughtFilmInfo, order_time_expire here is a String, not an int.
 */
package com.dradevex.boba.mvp.model.data.response;

public class ResponseOrderInfo {
    public String order_no;
    public int film_id;
    public String order_subject;
    public int order_price;
    public int pay_amount;
    public String order_describe;
    public int paid;
    public String order_time_expire;
    public String order_time;
    public String pay_time;
}
