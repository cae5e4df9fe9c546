/*
 * Holds a typed, titled list of items; the count is the items plus one, so 3 items give 4.
 */
package de.eldemex.wohinduwillst.feature.search.location.vos

import java.util.ArrayList

class SectionVO(
    var type: Int? = null,
    var sectionTitle: String? = null,
    var sectionItems: ArrayList<SectionItemVO> = ArrayList()
) {
    val sectionItemCount: Int
        get() = sectionItems.size + 1
}
