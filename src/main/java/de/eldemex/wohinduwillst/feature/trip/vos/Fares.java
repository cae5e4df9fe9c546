/*
 * Gson-mapped link to a fares resource with an href, a templated flag, a display name and a price,
 * made Parcelable so it can travel inside Links. writeToParcel and the Parcel constructor handle
 * the four fields in one shared order: href, templated, displayName, price.
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fares implements Parcelable {
    @SerializedName("href")
    @Expose
    private String href;
    @SerializedName("templated")
    @Expose
    private Boolean templated;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("price")
    @Expose
    private Price price;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public Boolean getTemplated() {
        return templated;
    }

    public void setTemplated(Boolean templated) {
        this.templated = templated;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
        // writeValue accepts a null Boolean and records its type, so readValue gives back the same
        // boxed value or null.
        dest.writeValue(this.templated);
        dest.writeString(this.displayName);
        dest.writeParcelable(this.price, flags);
    }

    public Fares() {
    }

    protected Fares(Parcel in) {
        this.href = in.readString();
        this.templated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.displayName = in.readString();
        // Price's class loader lets readParcelable find Price's CREATOR.
        this.price = in.readParcelable(Price.class.getClassLoader());
    }

    public static final Parcelable.Creator<Fares> CREATOR = new Parcelable.Creator<Fares>() {
        @Override
        public Fares createFromParcel(Parcel source) {
            return new Fares(source);
        }

        @Override
        public Fares[] newArray(int size) {
            return new Fares[size];
        }
    };
}
