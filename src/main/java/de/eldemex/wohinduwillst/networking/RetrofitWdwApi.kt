package de.eldemex.wohinduwillst.networking

/**
 * Timeouts in seconds.
 */
private const val DEFAULT_TIMEOUT_SECONDS = 20L
private const val LONG_TIMEOUT = 120L
