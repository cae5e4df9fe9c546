/*
 * This is the dialog id shared by the load error dialog and the retry and close handlers that
 * clear it.
 */
@file:JvmName("VersionListPresenterKt")

package de.eldemex.wohinduwillst.feature.version.ui.list

const val LIST_LOAD_ERROR = "error::list_loading"
