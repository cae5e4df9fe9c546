package de.eldemex.wohinduwillst.feature.update.models

/**
 * Only INVALID_APP changes SlideContent and button actions.
 */
enum class SlideType {
    /**
     * The app is invalidated and should or must be updated.
     */
    INVALID_APP,
    /**
     * The app received an update and shows a changelog.
     */
    CHANGELOG
}
