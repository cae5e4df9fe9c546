/*
 * A list entry with a display name, any content payload and an optional icon URL, shown through
 * WdwAdapter.Item.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import de.eldemex.wohinduwillst.feature.version.WdwAdapter

data class SearchResult(val name: String,
                        val content: Any,
                        val iconUrl: String? = null) : WdwAdapter.Item {

    override fun displayName(): String = name

    override fun iconUrl(): String? {
        return iconUrl
    }

}
