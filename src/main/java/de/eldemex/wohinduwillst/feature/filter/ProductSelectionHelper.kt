/*
 * Stores the filter choices in one private preferences file: the set of selected product names and
 * the chosen tab. The selection set holds only the names switched on, so a name missing on read
 * counts as unselected. The tab is written with putEnum and read back by index, with ALL as the
 * fallback.
 */
package de.eldemex.wohinduwillst.feature.filter

import android.content.Context
import de.eldemex.wohinduwillst.utils.putEnum

object ProductSelectionHelper {
    /**
     * Names the preferences file. PRODUCT_SELECTION_SET has the same text but is a key inside that
     * file, so the two do not clash.
     */
    private const val SHARED_PREFS_PRODUCT_SELECTION = "productSelection"
    private const val PRODUCT_SELECTION_SET = "productSelection"
    private const val PRODUCT_SELECTION_TAB = "productSelectionTab"

    /**
     * The PUBLIC_TRANSPORT tab in TripProductsAdapter selects these names and deselects every
     * other name.
     */
    val publicTransportationNames = listOf("RIDE", "ON_DEMAND", "RUF", "REGIONAL_TRAIN", "CITYTRAIN", "SUBWAY", "TRAM", "BUS", "AUTONOMOUS")

    fun saveProductSelection(context: Context, productSelection: HashMap<String, Boolean>) {
        val products = LinkedHashSet<String>()
        productSelection.forEach { (name, value) ->
            if (value) {
                products.add(name)
            }
        }
        context.getSharedPreferences(SHARED_PREFS_PRODUCT_SELECTION, Context.MODE_PRIVATE)
                .edit().putStringSet(PRODUCT_SELECTION_SET, products)
                .apply()
    }

    fun getSavedProductSelection(context: Context): Set<String> {
        val sharedPrefs = context.getSharedPreferences(SHARED_PREFS_PRODUCT_SELECTION, Context.MODE_PRIVATE)
        return sharedPrefs.getStringSet(PRODUCT_SELECTION_SET, setOf())
                ?: emptySet()
    }

    fun saveSelectedTab(context: Context, productTabSelection: ProductTabSelection) {
        context.getSharedPreferences(SHARED_PREFS_PRODUCT_SELECTION, Context.MODE_PRIVATE)
                .edit().putEnum(PRODUCT_SELECTION_TAB, productTabSelection)
                .apply()
    }
    fun getSelectedTab(context: Context): ProductTabSelection {
        val sharedPrefs = context.getSharedPreferences(SHARED_PREFS_PRODUCT_SELECTION, Context.MODE_PRIVATE)
        // the tab is stored by its ordinal, -1 means nothing saved yet
        val index = sharedPrefs.getInt(PRODUCT_SELECTION_TAB, -1)
        return if (index >= 0) ProductTabSelection.values()[index] else ProductTabSelection.ALL
    }
}
