/*
 * Gson-mapped reference to footnotes, holding an id and a nested Self object read from "self".
 */
package de.eldemex.wohinduwillst.feature.trip.vos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Footnotes {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("self")
    @Expose
    private Self self;

    public int getId() {
        return id;
    }

}
