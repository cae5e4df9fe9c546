/*
 * Holds an amount and a currency as Gson reads them, formats them with a German currency format
 * and passes between components as a Parcelable. Formatting divides the minor units by 100 and
 * lets the format place the comma and the symbol.
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * A price as the backend sends it: amount in minor units (cents) and an ISO 4217 currency code,
 * e.g. 1250 and "EUR" for 12,50 €.
 */
public class Price implements Parcelable {

    @SerializedName("amount")
    @Expose
    private int amount;
    @SerializedName("currency")
    @Expose
    private String currency;

    public Price() {
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Formatted in German style with the price's currency, e.g. 1250 "EUR" gives "12,50 €". A
     * missing or unknown currency code falls back to euro.
     */
    public String getLocalizedPrice() {
        // The German format starts with euro as its currency, and that stays when no code is set.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.GERMANY);
        if (currency != null) {
            try {
                // Currency.getInstance throws IllegalArgumentException for a code that is not a
                // known ISO 4217 code. The catch below handles it.
                format.setCurrency(Currency.getInstance(currency));
            } catch (IllegalArgumentException e) {
                // unknown code: keep the euro default of the German format
            }
        }
        // Example: 1250 becomes 12.5, formatted as 12,50 €, and 5 becomes 0,05 €.
        return format.format(amount / 100.0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is amount, currency. The Parcel constructor depends on this order.
        dest.writeInt(this.amount);
        dest.writeString(this.currency);
    }

    /**
     * Reads back in the write order. A null currency is written and read as null, and then formats
     * as euro.
     */
    protected Price(Parcel in) {
        this.amount = in.readInt();
        this.currency = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel source) {
            return new Price(source);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
}
