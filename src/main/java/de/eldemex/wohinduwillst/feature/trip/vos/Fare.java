/*
 * Gson-mapped price entry of a fare zone, holding a display name, a price, a sort position, links
 * and footnote references by id. Fares compare by position, and FareZoneViewHolder reads the
 * footnote references to look up symbols. The parcel form carries only links, name, price and
 * position.
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fare implements Parcelable, Comparable<Fare> {

    @SerializedName("_links")
    @Expose
    private Links links;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("price")
    @Expose
    private Price price;
    @SerializedName("position")
    @Expose
    private int position;
    /**
     * Has no setter; Gson fills it from JSON.
     */
    @SerializedName("footnotes")
    @Expose
    private List<Footnotes> footnotes;

    public void setLinks(Links links) {
        this.links = links;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Links getLinks() {
        return links;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Price getPrice() {
        return price;
    }

    public int getPosition() {
        return position;
    }

    public List<Footnotes> getFootnotes() {
        return footnotes;
    }

    @Override
    public int compareTo(Fare fare) {
        int compareposition=fare.getPosition();
        return this.position - compareposition;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes links, displayName, price and position. The Parcel constructor must read them back
        // in exactly this order. Footnotes are not written (Footnotes is not Parcelable).
        dest.writeParcelable(this.links, flags);
        dest.writeString(this.displayName);
        dest.writeParcelable(this.price, flags);
        dest.writeInt(this.position);
    }

    public Fare() {
    }

    /**
     * Reads back in the order writeToParcel uses. footnotes is not written and stays null.
     */
    protected Fare(Parcel in) {
        // The class loaders let readParcelable find the CREATOR of each nested type.
        this.links = in.readParcelable(Links.class.getClassLoader());
        this.displayName = in.readString();
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<Fare> CREATOR = new Parcelable.Creator<Fare>() {
        @Override
        public Fare createFromParcel(Parcel source) {
            return new Fare(source);
        }

        @Override
        public Fare[] newArray(int size) {
            return new Fare[size];
        }
    };
}
