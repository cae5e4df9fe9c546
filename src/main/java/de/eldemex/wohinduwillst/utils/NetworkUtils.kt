/*
 * Builds connectivity, network type and bandwidth text by querying ConnectivityManager afresh on
 * each call, keeping no state between calls.
 */
package de.eldemex.wohinduwillst.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

object NetworkUtils {
    /**
     * Returns false when the service is unavailable or there is no active network.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
        val activeNetworkInfo: NetworkInfo = connectivityManager.activeNetworkInfo ?: return false
        return activeNetworkInfo.isConnected
    }

    @Suppress("deprecation")
    fun getNetworkType(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager?.activeNetworkInfo
        return if (activeNetwork != null && activeNetwork.isConnected) {
            activeNetwork.typeName
        } else {
            "no internet connection"
        }
    }

    fun getNetworkSpeed(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Stays "unknown" unless the API 23+ branch assigns it.
        var result = "unknown"

        // activeNetwork exists only from API 23. If both directions are under 1000 Kbps, both are
        // shown in Kbps. Otherwise both are divided by 1000 with integer division, so 25000 down
        // and 500 up give "down: 25 Mbps/ up: 0 Mbps". Missing capabilities count as 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.run {
                val capabilities = getNetworkCapabilities(activeNetwork)
                val linkDownstreamBandwidthKbps = capabilities?.linkDownstreamBandwidthKbps ?: 0
                val linkUpstreamBandwidthKbps = capabilities?.linkUpstreamBandwidthKbps ?: 0
                result = if (linkDownstreamBandwidthKbps < 1000 && linkUpstreamBandwidthKbps < 1000) {
                    "down: ${linkDownstreamBandwidthKbps} Kbps/ up: ${linkUpstreamBandwidthKbps} Kbps"
                } else {
                    "down: ${linkDownstreamBandwidthKbps/1000} Mbps/ up: ${linkUpstreamBandwidthKbps/1000} Mbps"
                }
            }
        } else {
            connectivityManager.allNetworks.firstOrNull()?.let {
                val capabilities = connectivityManager.getNetworkCapabilities(it)
                val linkDownstreamBandwidthKbps = capabilities?.linkDownstreamBandwidthKbps ?: 0
                val linkUpstreamBandwidthKbps = capabilities?.linkUpstreamBandwidthKbps ?: 0

                // The computed text is not used; this branch reports "unknown"
                if (linkDownstreamBandwidthKbps < 1000 && linkUpstreamBandwidthKbps < 1000) {
                    "down: ${linkDownstreamBandwidthKbps} Kbps/ up: ${linkUpstreamBandwidthKbps} Kbps"
                } else {
                    "down: ${linkDownstreamBandwidthKbps/1000} Mbps/ up: ${linkUpstreamBandwidthKbps/1000} Mbps"
                }
            }
        }

        return result
    }
}
