/*
 * Holds one film's details and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in exactly that sequence. CREATOR is the field the Parcelable contract looks up to rebuild
 * instances, and FilmWatchHistoryInfo nests a FilmInfo inside its own parcel.
 */
package com.dradevex.boba.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A film as ResponseFilmInfo.translateData fills it. positiveLink is the full film (sent, encoded,
 * only to a buyer); fragmentLink is the trailer, either an address or a vid that getFilmAddress
 * resolves with fragmentSource. Money is in cents.
 */
public class FilmInfo implements Parcelable {
    public int id;
    public String name;
    public String intro;
    public String detailIntro;
    public String poster;
    public String shareThumbLink;
    public String released;
    public String category;
    public String area;
    public String directors;
    public String actors;
    public String fragmentLink;
    public String fragmentSource;
    public String positiveLink;
    public int price;
    public int sharedBenefitPercent;
    public int viewCount;
    public int viewCountFragment;
    public int goodCount;
    public int badCount;
    public String pageLink;
    public int effectiveDays;
    /**
     * The flags are ints rather than booleans, and they travel through writeInt and readInt like
     * the counters.
     */
    public int isFavorite;
    public int isPraise;
    public int isEnabled;
    public String shareDocument;

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field. Adding, removing or
        // moving a field on one side only misaligns every later read. Null strings survive, since
        // writeString accepts null and readString returns it.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeString(this.detailIntro);
        dest.writeString(this.poster);
        dest.writeString(this.shareThumbLink);
        dest.writeString(this.released);
        dest.writeString(this.category);
        dest.writeString(this.area);
        dest.writeString(this.directors);
        dest.writeString(this.actors);
        dest.writeString(this.fragmentLink);
        dest.writeString(this.fragmentSource);
        dest.writeString(this.positiveLink);
        dest.writeInt(this.price);
        dest.writeInt(this.sharedBenefitPercent);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.viewCountFragment);
        dest.writeInt(this.goodCount);
        dest.writeInt(this.badCount);
        dest.writeString(this.pageLink);
        dest.writeInt(this.effectiveDays);
        dest.writeInt(this.isFavorite);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.isEnabled);
        dest.writeString(this.shareDocument);
    }

    /**
     * Leaves every int at 0 and every string null until a caller assigns them.
     */
    public FilmInfo() {
    }

    /**
     * Reads in writeToParcel's exact order. Two reads swapped between strings, or between ints,
     * would still succeed but put values into the wrong fields.
     */
    protected FilmInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.intro = in.readString();
        this.detailIntro = in.readString();
        this.poster = in.readString();
        this.shareThumbLink = in.readString();
        this.released = in.readString();
        this.category = in.readString();
        this.area = in.readString();
        this.directors = in.readString();
        this.actors = in.readString();
        this.fragmentLink = in.readString();
        this.fragmentSource = in.readString();
        this.positiveLink = in.readString();
        this.price = in.readInt();
        this.sharedBenefitPercent = in.readInt();
        this.viewCount = in.readInt();
        this.viewCountFragment = in.readInt();
        this.goodCount = in.readInt();
        this.badCount = in.readInt();
        this.pageLink = in.readString();
        this.effectiveDays = in.readInt();
        this.isFavorite = in.readInt();
        this.isPraise = in.readInt();
        this.isEnabled = in.readInt();
        this.shareDocument = in.readString();
    }

    /**
     * Parcelable needs a public static CREATOR field, and readParcelable finds it by reflection
     * when it rebuilds a nested FilmInfo.
     */
    public static final Creator<FilmInfo> CREATOR = new FilmInfoCreator();
}
