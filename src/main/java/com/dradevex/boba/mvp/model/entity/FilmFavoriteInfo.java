/*
 * Parcelable entity pairing a favourite time with a FilmInfo. writeToParcel writes the int and
 * then the film, and the Parcel constructor reads them back in that same order; changing one order
 * without the other corrupts the restored object.
 */
package com.dradevex.boba.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FilmFavoriteInfo implements Parcelable{
    public int favoriteTime;
    public FilmInfo film;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.favoriteTime);
        dest.writeParcelable(this.film, flags);
    }

    public FilmFavoriteInfo() {
    }

    protected FilmFavoriteInfo(Parcel in) {
        this.favoriteTime = in.readInt();
        // FilmInfo's class loader lets readParcelable resolve the FilmInfo class named in the
        // parcel.
        this.film = in.readParcelable(FilmInfo.class.getClassLoader());
    }

    public static final Creator<FilmFavoriteInfo> CREATOR = new FilmFavoriteInfoCreator();
}
