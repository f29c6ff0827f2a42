/*
 * Parcelable.Creator for FilmWatchHistoryInfo. createFromParcel delegates to parseParcel, which
 * builds the object with its Parcel constructor; newArray delegates to createArray, which returns
 * an array of nulls of the requested size.
 */
package com.dradevex.boba.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class FilmWatchHistoryInfoCreator implements Parcelable.Creator<FilmWatchHistoryInfo> {
    @Override
    public FilmWatchHistoryInfo createFromParcel(Parcel source) {
        return parseParcel(source);
    }

    @Override
    public FilmWatchHistoryInfo[] newArray(int size) {
        return createArray(size);
    }

    public FilmWatchHistoryInfo parseParcel(Parcel source) {
        return new FilmWatchHistoryInfo(source);
    }

    public FilmWatchHistoryInfo[] createArray(int size) {
        return new FilmWatchHistoryInfo[size];
    }
}
