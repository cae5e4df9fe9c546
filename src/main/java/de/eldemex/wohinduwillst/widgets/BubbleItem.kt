/*
 * Holds the drawable resource id that a bubble's button shows while it is selected.
 */
package de.eldemex.wohinduwillst.widgets

data class BubbleItem(val iconResId: Int)
