/*
 * Holds one href string read by Gson and passes it through a Parcel as a single string.
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "self" link of a fare VO: the URL the object was loaded from.
 */
public class Self implements Parcelable {

    @SerializedName("href")
    @Expose
    private String href;

    /**
     * The only accessor. There is no setter, so href is set by deserialization or by unparcelling.
     */
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null href is written as null and read back as null by the Parcel constructor.
        dest.writeString(this.href);
    }

    /**
     * No-argument constructor. href stays null until Gson fills it.
     */
    public Self() {
    }

    protected Self(Parcel in) {
        this.href = in.readString();
    }

    public static final Parcelable.Creator<Self> CREATOR = new Parcelable.Creator<Self>() {
        @Override
        public Self createFromParcel(Parcel source) {
            return new Self(source);
        }

        @Override
        public Self[] newArray(int size) {
            return new Self[size];
        }
    };
}
