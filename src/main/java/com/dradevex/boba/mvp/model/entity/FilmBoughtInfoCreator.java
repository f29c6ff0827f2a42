/*
 * Parcelable.Creator for FilmBoughtInfo: createFromParcel hands the parcel to parseParcel, which
 * calls FilmBoughtInfo's Parcel constructor, and newArray hands the size to createArray. That
 * constructor must read values in the order writeToParcel wrote them.
 */
package com.dradevex.boba.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class FilmBoughtInfoCreator implements Parcelable.Creator<FilmBoughtInfo> {
    @Override
    public FilmBoughtInfo createFromParcel(Parcel source) {
        return parseParcel(source);
    }

    @Override
    public FilmBoughtInfo[] newArray(int size) {
        return createArray(size);
    }

    public FilmBoughtInfo parseParcel(Parcel source) {
        return new FilmBoughtInfo(source);
    }

    public FilmBoughtInfo[] createArray(int size) {
        return new FilmBoughtInfo[size];
    }
}
