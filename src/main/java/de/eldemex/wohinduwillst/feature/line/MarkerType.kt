/*
 * Marks a stop as the entry, an intermediate stop or the exit.
 */
package de.eldemex.wohinduwillst.feature.line

enum class MarkerType {
    ENTER_MARKER, STOP_MARKER, EXIT_MARKER
}
