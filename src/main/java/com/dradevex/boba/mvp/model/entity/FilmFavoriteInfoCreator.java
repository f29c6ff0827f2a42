/*
 * Creator that CREATOR in FilmFavoriteInfo uses: createFromParcel goes through parseParcel to the
 * protected Parcel constructor, and newArray goes through createArray to build an empty array of
 * the given size.
 */
package com.dradevex.boba.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class FilmFavoriteInfoCreator implements Parcelable.Creator<FilmFavoriteInfo> {
    @Override
    public FilmFavoriteInfo createFromParcel(Parcel source) {
        return parseParcel(source);
    }

    @Override
    public FilmFavoriteInfo[] newArray(int size) {
        return createArray(size);
    }

    public FilmFavoriteInfo parseParcel(Parcel source) {
        return new FilmFavoriteInfo(source);
    }

    public FilmFavoriteInfo[] createArray(int size) {
        return new FilmFavoriteInfo[size];
    }
}
