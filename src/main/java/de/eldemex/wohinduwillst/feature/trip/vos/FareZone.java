/*
 * Gson-mapped link object with an href and a templated flag, made Parcelable so it can travel
 * inside Links. writeToParcel and the Parcel constructor must handle the two fields in the same
 * order.
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareZone implements Parcelable {

    @SerializedName("href")
    @Expose
    private String href;
    @SerializedName("templated")
    @Expose
    private Boolean templated;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
        // writeValue records the value's type and accepts null, so a missing templated flag comes
        // back as null from readValue.
        dest.writeValue(this.templated);
    }

    public FareZone() {
    }

    /**
     * Reads href and then templated, mirroring writeToParcel.
     */
    protected FareZone(Parcel in) {
        this.href = in.readString();
        this.templated = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FareZone> CREATOR = new Parcelable.Creator<FareZone>() {
        @Override
        public FareZone createFromParcel(Parcel source) {
            return new FareZone(source);
        }

        @Override
        public FareZone[] newArray(int size) {
            return new FareZone[size];
        }
    };
}
