/*
 * Serializable image record: Gson fills the private _url from the JSON key url, and callers read
 * the address through the computed url property.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DestinationImage(
        @SerializedName("url")
        private var _url: String,
        val type: String?,
        val text: String?,
        val source: String?,
        val license: String?
    ) : Serializable{
        // Always hand out the image address over https
        val url:String
            get() = _url.replace("http://","https://")
    }
