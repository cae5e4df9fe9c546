/*
 * Holds one footnote that Gson fills from JSON and Parcel can pass between Android components.
 * Instances sort by position, and the parcel writer and reader must keep the same field order.
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Footnote implements Parcelable, Comparable<Footnote> {

    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("position")
    @Expose
    private int position;
    @SerializedName("symbol")
    @Expose
    private String symbol;

    public Footnote() {
    }

    @Override
    public int compareTo(Footnote footnote) {
        // Sorts ascending by position: this at 2 against another at 5 returns -3, so this comes
        // first.
        int position = footnote.getPosition();
        return this.position - position;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here (content, createdAt, id, position, symbol) must match the reads in the Parcel
        // constructor, or fields get swapped.
        dest.writeString(this.content);
        dest.writeString(this.createdAt);
        dest.writeInt(this.id);
        dest.writeInt(this.position);
        dest.writeString(this.symbol);
    }

    protected Footnote(Parcel in) {
        this.content = in.readString();
        this.createdAt = in.readString();
        this.id = in.readInt();
        this.position = in.readInt();
        this.symbol = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild Footnote objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Footnote> CREATOR = new Parcelable.Creator<Footnote>() {
        @Override
        public Footnote createFromParcel(Parcel source) {
            return new Footnote(source);
        }

        @Override
        public Footnote[] newArray(int size) {
            return new Footnote[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getSymbol() {
        return symbol;
    }

}
