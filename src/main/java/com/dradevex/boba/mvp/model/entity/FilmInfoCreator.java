/*
 * Parcelable.Creator for FilmInfo; createFromParcel calls parseParcel, which runs FilmInfo's
 * Parcel constructor, while newArray calls createArray for a sized array.
 */
package com.dradevex.boba.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class FilmInfoCreator implements Parcelable.Creator<FilmInfo> {
    @Override
    public FilmInfo createFromParcel(Parcel source) {
        return parseParcel(source);
    }

    @Override
    public FilmInfo[] newArray(int size) {
        return createArray(size);
    }

    public FilmInfo parseParcel(Parcel source) {
        return new FilmInfo(source);
    }

    public FilmInfo[] createArray(int size) {
        return new FilmInfo[size];
    }
}
