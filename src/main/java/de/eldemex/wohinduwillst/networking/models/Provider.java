/*
 * Holds a provider's name and its Avatars as a Parcelable value object, so it can be passed
 * between Android components. The parcel constructor and writeToParcel must agree on field order:
 * name first, then avatars. equals and hashCode both use exactly these two fields.
 */
package de.eldemex.wohinduwillst.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Provider implements Parcelable {

    private String name;
    private Avatars avatars;

    public Provider(final String name, final Avatars avatars) {
        this.name = name;
        this.avatars = avatars;
    }

    /**
     * No-argument form for code that fills the object through the setters; both fields stay null
     * until then.
     */
    public Provider() {
    }

    /**
     * Reads name and then avatars, the order writeToParcel writes them. The Avatars class loader
     * lets readParcelable resolve the nested type.
     */
    protected Provider(Parcel in) {
        this.name = in.readString();
        this.avatars = in.readParcelable(Avatars.class.getClassLoader());
    }

    @Override public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Provider)) {
            return false;
        }
        final Provider provider = (Provider) o;
        if (!Objects.equals(name, provider.name)) {
            return false;
        }
        return Objects.equals(avatars, provider.avatars);
    }

    /**
     * Computes 31 * hash(name) + hash(avatars), with 0 for a null field, so it agrees with equals,
     * which compares the same two fields null-safely.
     */
    @Override public int hashCode() {
        int result = (name != null ? name.hashCode() : 0);
        result = (31 * result) + (avatars != null ? avatars.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "Provider{"
                + "name='" + name + '\''
                + ", avatars=" + avatars
                + '}';
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The flags are passed on unchanged to the nested Avatars parcelable.
        dest.writeParcelable(this.avatars, flags);
    }

    public Avatars getAvatars() {
        return avatars;
    }

    public String getName() {
        return name;
    }

    public void setAvatars(final Avatars avatars) {
        this.avatars = avatars;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override public Provider createFromParcel(Parcel source) {
            return new Provider(source);
        }

        @Override public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };
}
