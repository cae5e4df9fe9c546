/*
 * Gson-mapped "_links" object holding three nested link objects: a fare zone, fares and self. Fare
 * and FareZones each hold one and parcel it with writeParcelable. Writing and reading go field by
 * field in one shared order, each nested object through its own CREATOR.
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links implements Parcelable {
    @SerializedName("fareZone")
    @Expose
    private FareZone fareZone;
    @SerializedName("fares")
    @Expose
    private Fares fares;
    @SerializedName("self")
    @Expose
    private Self self;

    public FareZone getFareZone() {
        return fareZone;
    }

    public void setFareZone(FareZone fareZone) {
        this.fareZone = fareZone;
    }

    public Fares getFares() {
        return fares;
    }

    public void setFares(Fares fares) {
        this.fares = fares;
    }

    public Self getSelf() {
        return self;
    }

    public void setSelf(Self self) {
        this.self = self;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order fareZone, fares, self must match the Parcel constructor; swapping two lines
        // would read one link's data into the other's field.
        dest.writeParcelable(this.fareZone, flags);
        dest.writeParcelable(this.fares, flags);
        dest.writeParcelable(this.self, flags);
    }

    public Links() {
    }

    protected Links(Parcel in) {
        this.fareZone = in.readParcelable(FareZone.class.getClassLoader());
        this.fares = in.readParcelable(Fares.class.getClassLoader());
        this.self = in.readParcelable(Self.class.getClassLoader());
    }

    public static final Parcelable.Creator<Links> CREATOR = new Parcelable.Creator<Links>() {
        @Override
        public Links createFromParcel(Parcel source) {
            return new Links(source);
        }

        @Override
        public Links[] newArray(int size) {
            return new Links[size];
        }
    };
}
