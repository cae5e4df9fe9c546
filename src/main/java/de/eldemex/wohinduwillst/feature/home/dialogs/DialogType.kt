/*
 * Declares two dialog kinds as enum constants: `APP_RATER_DIALOG` and `CHANGE_VERSION_DIALOG`.
 */
package de.eldemex.wohinduwillst.feature.home.dialogs

enum class DialogType {
    APP_RATER_DIALOG,
    CHANGE_VERSION_DIALOG
}
