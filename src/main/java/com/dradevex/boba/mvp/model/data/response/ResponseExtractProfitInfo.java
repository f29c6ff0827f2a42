/*
 * Result record of a cash extraction with its transaction and order numbers.
 */
package com.dradevex.boba.mvp.model.data.response;

public class ResponseExtractProfitInfo {
    public int amount;
    public String transaction_no;
    public String order_no;
    public int cash_state;
    public String cash_time;
}
