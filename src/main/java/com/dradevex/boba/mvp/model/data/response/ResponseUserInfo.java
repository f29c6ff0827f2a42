/*
 * User record from the server, turned into a new UserInfo by translateData. Only the id, account,
 * token, nickname, gender, user type, avatar, last login time, balance, extractable amount and the
 * cash-account flag are copied; birth date, age, location, grade, signature and user_value are
 * kept only here.
 */
package com.dradevex.boba.mvp.model.data.response;

import com.dradevex.boba.mvp.model.entity.UserInfo;

public class ResponseUserInfo implements TranslateData<UserInfo> {
    public int is_binded_cash_account;
    public String user_dateofbirth;
    public String user_account;
    public int user_grade;
    public String user_age;
    public int balance;
    public String user_id;
    public String user_city;
    public String user_signature;
    public String user_token;
    public String user_avatar;
    public String user_value;
    public int user_type;
    public String user_gender;
    public String user_country;
    public String user_province;
    public String last_login_time;
    public String user_nickname;
    public int extractable_amount;

    @Override
    public UserInfo translateData() {
        UserInfo userInfo = new UserInfo();
        userInfo.userId = user_id;
        userInfo.account = user_account;
        userInfo.token = user_token;
        userInfo.nickname = user_nickname;
        userInfo.gender = user_gender;
        userInfo.userType = user_type;
        userInfo.avatar = user_avatar;
        userInfo.lastLoginTime = last_login_time;
        // Copied unchanged; CashAmountActivity divides the entity value by 100 for display, so
        // 1234 is shown as 12.34.
        userInfo.extractableAmount = extractable_amount;
        userInfo.balance = balance;
        userInfo.isBindedCashAccount = is_binded_cash_account;
        return userInfo;
    }
}
