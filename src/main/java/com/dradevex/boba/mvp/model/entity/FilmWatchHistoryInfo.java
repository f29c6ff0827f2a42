/*
 * Carries viewing progress for one film between Android components inside a Parcel, with the film
 * embedded as its own Parcelable.
 */
package com.dradevex.boba.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable watch record: time, count and position for the trailer (fragment) and the full film
 * (positive), then the film, written and read in that order.
 */
public class FilmWatchHistoryInfo implements Parcelable {
    public String fragmentWatchTime;
    public int fragmentWatchCount;
    public long fragmentWatchPosition;
    public String positiveWatchTime;
    public int positiveWatchCount;
    public long positiveWatchPosition;
    public FilmInfo film;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fragmentWatchTime);
        dest.writeInt(this.fragmentWatchCount);
        dest.writeLong(this.fragmentWatchPosition);
        dest.writeString(this.positiveWatchTime);
        dest.writeInt(this.positiveWatchCount);
        dest.writeLong(this.positiveWatchPosition);
        // writeParcelable writes the class name and then FilmInfo's own fields, so a null film is
        // written as null and read back as null.
        dest.writeParcelable(this.film, flags);
    }

    public FilmWatchHistoryInfo() {
    }

    protected FilmWatchHistoryInfo(Parcel in) {
        this.fragmentWatchTime = in.readString();
        this.fragmentWatchCount = in.readInt();
        this.fragmentWatchPosition = in.readLong();
        this.positiveWatchTime = in.readString();
        this.positiveWatchCount = in.readInt();
        this.positiveWatchPosition = in.readLong();
        // FilmInfo's class loader lets the stored class name resolve to its CREATOR. This read
        // must stay last to match the write.
        this.film = in.readParcelable(FilmInfo.class.getClassLoader());
    }

    public static final Creator<FilmWatchHistoryInfo> CREATOR = new FilmWatchHistoryInfoCreator();
}
