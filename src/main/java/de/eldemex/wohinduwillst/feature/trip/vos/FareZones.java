/*
 * Top-level Gson-mapped fare-zone response: links, a creation time string, a display name, an
 * embedded object whose fare list the adapter shows, and the footnotes the fares refer to by id.
 * getFootnotes sorts the stored list in place on each call, so the adapter and its view holders
 * see footnotes in Footnote's natural order. The whole object, footnotes included, can be written
 * to and read from a Parcel.
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class FareZones implements Parcelable {

    @SerializedName("_links")
    @Expose
    private Links links;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("_embedded")
    @Expose
    private Embedded embedded;
    @SerializedName("footnotes")
    @Expose
    private List<Footnote> footnotes;

    public void setLinks(Links links) {
        this.links = links;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Embedded getEmbedded() {
        return embedded;
    }

    /**
     * Collections.sort needs Footnote to be Comparable and reorders the stored list itself, so a
     * list passed to setFootnotes is reordered too; the sort is stable, so equal footnotes keep
     * their relative order.
     */
    public List<Footnote> getFootnotes() {
        if (footnotes != null) {
            Collections.sort(footnotes);
        }
        return footnotes;
    }

    public Links getLinks() {
        return links;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmbedded(Embedded embedded) {
        this.embedded = embedded;
    }

    public void setFootnotes(List<Footnote> footnotes) {
        this.footnotes = footnotes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes links, createdAt, displayName, embedded and footnotes. The Parcel constructor must
     * read them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.links, flags);
        dest.writeString(this.createdAt);
        dest.writeString(this.displayName);
        dest.writeParcelable(this.embedded, flags);
        dest.writeTypedList(this.footnotes);
    }

    public FareZones() {
    }

    /**
     * Mirrors writeToParcel field by field; footnotes are rebuilt through Footnote.CREATOR.
     */
    protected FareZones(Parcel in) {
        this.links = in.readParcelable(Links.class.getClassLoader());
        this.createdAt = in.readString();
        this.displayName = in.readString();
        this.embedded = in.readParcelable(Embedded.class.getClassLoader());
        this.footnotes = in.createTypedArrayList(Footnote.CREATOR);
    }

    public static final Parcelable.Creator<FareZones> CREATOR = new Parcelable.Creator<FareZones>() {
        @Override
        public FareZones createFromParcel(Parcel source) {
            return new FareZones(source);
        }

        @Override
        public FareZones[] newArray(int size) {
            return new FareZones[size];
        }
    };
}
