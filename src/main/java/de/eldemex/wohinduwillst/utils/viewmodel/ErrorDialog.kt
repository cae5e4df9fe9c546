package de.eldemex.wohinduwillst.utils.viewmodel

import de.eldemex.wohinduwillst.error.NetworkError

/**
 * Entity for an error dialog.
 */
data class ErrorDialog(val id: String, val error: NetworkError)
