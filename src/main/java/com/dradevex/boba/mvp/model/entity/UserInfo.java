package com.dradevex.boba.mvp.model.entity;

/**
 * The user as ResponseUserInfo.translateData fills it. userType 0 is an anonymous user, any other
 * value a member; amounts are in cents; isBindedCashAccount is 1 once a WeChat cash account is
 * bound.
 */
public class UserInfo {
    public String userId;
    public String account;
    public String token;
    public String nickname;
    public String gender;
    public int userType;
    public String avatar;
    public String lastLoginTime;
    public int extractableAmount;
    public int balance;
    public int isBindedCashAccount;
}
