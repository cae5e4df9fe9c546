package de.eldemex.wohinduwillst.feature.autonomousShuttle.models

/**
 * Data model: Enum of names of fragments
 */
enum class FragmentName {
    /**
     * Names the screens as fixed constants instead of raw strings.
     */
    DETAIL_FRAGMENT,
    INFO_FRAGMENT,
}
