package de.eldemex.wohinduwillst.utils

import android.view.View
import android.view.ViewGroup

/**
 * The children in index order, as a snapshot: later changes to the group, such as removing the
 * returned views, do not affect the list.
 */
val ViewGroup.views: List<View>
    get() = (0 until childCount).map { getChildAt(it) }
