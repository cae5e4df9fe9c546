/*
 * Turns an incoming URI into a Bundle that names a Deeplink and, for code redemption, carries the
 * last path segment as an id. The getters read those values back out. Each Deeplink's ordinal is
 * both its UriMatcher code and the stored link value, so reordering the Deeplink constants changes
 * what existing bundles decode to.
 */
package de.eldemex.wohinduwillst.feature.deeplinks

import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle

class Deeplinker {
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    init {
        Deeplink.values().map {
            uriMatcher.addURI(AUTHORITY, it.path, it.ordinal)
        }
    }

    fun getLinkFromBundle(bundle: Bundle): Deeplink? {
        val i = bundle.getInt(Deeplinker.KEY_LINK, -1)
        // A missing key yields -1, and any value outside the enum range yields null rather than
        // throwing.
        return if (i > -1 && i < Deeplink.values().size) {
            Deeplink.values()[i]
        } else {
            null
        }
    }

    fun getIdFromBundle(bundle: Bundle): String? {
        return bundle.getString(KEY_ID)
    }

    fun buildBundle(uri: Uri): Bundle {
        val link: Deeplink
        var index = uriMatcher.match(uri)
        // An unmatched URI falls back to REDEEM_CODE_FOR_VERSION, so its id is whatever the last
        // segment is, or null when there is no path.
        if (index == UriMatcher.NO_MATCH) {
            link = Deeplink.REDEEM_CODE_FOR_VERSION
            index = link.ordinal
        } else {
            link = Deeplink.values()[index]
        }

        return Bundle().apply {
            putInt(KEY_LINK, index)
            when (link) {
                Deeplink.REDEEM_CODE_FOR_VERSION -> {
                    putString(KEY_ID, uri.lastPathSegment)
                }
                else -> {

                }
            }
        }
    }

    companion object {
        /**
         * A wildcard authority, so UriMatcher accepts any host for the registered paths.
         */
        const val AUTHORITY = "*"
        const val KEY_ID = "id"
        const val KEY_LINK = "link"
        const val PATH_ID = "/*"
    }
}
