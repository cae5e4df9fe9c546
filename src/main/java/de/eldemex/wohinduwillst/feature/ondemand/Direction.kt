/*
 * Marks a Flow traversal as a push (FORWARDS), a pop (BACKWARDS) or the initial emission
 * (REPLACE).
 */
package de.eldemex.wohinduwillst.feature.ondemand

enum class Direction {
    FORWARDS, BACKWARDS, REPLACE
}
