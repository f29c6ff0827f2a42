/*
 * Carries one purchase record between screens through Android's Parcel mechanism.
 */
package com.dradevex.boba.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable purchase record. Writing and reading follow the same order: orderNo, payTime,
 * orderTime, then film.
 */
public class FilmBoughtInfo implements Parcelable {
    public String orderNo;
    public String payTime;
    public String orderTime;
    public FilmInfo film;

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags bitmask is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.payTime);
        dest.writeString(this.orderTime);
        // A null film is written as a null marker and reads back as null.
        dest.writeParcelable(this.film, flags);
    }

    public FilmBoughtInfo() {
    }

    protected FilmBoughtInfo(Parcel in) {
        this.orderNo = in.readString();
        this.payTime = in.readString();
        this.orderTime = in.readString();
        // FilmInfo's class loader is passed so the Parcel can find FilmInfo's CREATOR when
        // rebuilding the film.
        this.film = in.readParcelable(FilmInfo.class.getClassLoader());
    }

    public static final Creator<FilmBoughtInfo> CREATOR = new FilmBoughtInfoCreator();
}
