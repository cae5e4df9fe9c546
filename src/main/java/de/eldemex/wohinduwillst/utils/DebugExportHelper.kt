/*
 * Builds a plain-text diagnostic report about the app, the signed-in user, saved trips and the
 * device, writes it into the cache directory and offers it for sending by e-mail. exportDebugInfo
 * starts this flow. generateDebugFile gathers each section in a fixed order through the small
 * private getters, then hands the file path to shareDebugFile, which wraps it in a FileProvider
 * URI and opens a chooser. Trip data is read synchronously from DataStorageManager, so the export
 * blocks the calling thread while storage is queried. Non-production builds also append a logcat
 * dump.
 */
package de.eldemex.wohinduwillst.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.FileProvider
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.todo.DataStorageManager
import timber.log.Timber
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import java.util.Locale

object DebugExportHelper {
    private const val DEVELOPER_MAIL = "developer@mail.example"
    private const val SUPPORT_MAIL = "support@mail.example"

    private const val MAIL_TOPIC = "Logging"
    private const val MAIL_TEXT = "Zusätzliche Angaben:"

    /**
     * Takes a HomeActivity because the report reads its cache directory and resources, and the
     * share chooser is started from it.
     */
    fun exportDebugInfo(activity: HomeActivity) {
        generateDebugFile(activity)
    }

    private fun generateDebugFile(context: HomeActivity) {
        try {
            // Any earlier logs directory is deleted before mkdirs, so after each export the
            // directory holds only the newly written report.
            val dir = File(context.cacheDir, "logs")
            val file = File(dir, "log-${DateUtil.getDateFormat(Date())}.txt")
            if (dir.exists()) {
                dir.deleteRecursively()
            }
            dir.mkdirs()
            // Sections below are appended in order and flushed once at the end, so the file is
            // complete only after close.
            val fileWriter = FileWriter(file)
            fileWriter.append("Timestamp: ${getTimeStamp()}\n")
            fileWriter.append("\n----------AppInfo----------\n")
            fileWriter.append("AppId: ${getAppId()}\n")
            fileWriter.append("App Version: ${getAppVersion()}\n")
            fileWriter.append("Region: ${getRegion()}\n")
            fileWriter.append("Facade: ${getFacade(context)}\n\n")
            fileWriter.append("\n----------UserInfo----------\n")
            fileWriter.append("UserId: ${getUserId()}\n")
            fileWriter.append("IsBahnIdUser: ${getIsBahnIdUser()}\n")
            fileWriter.append("\n")
            fileWriter.append("SavedTripCount: ${getSavedTripsCount()}\n")
            fileWriter.append("SavedTrips:\n")
            // Each entry from getSavedTrips already ends with its own separator line; this loop
            // adds a space and a newline after it.
            for (trip in getSavedTrips()) {
                fileWriter.append("$trip \n")
            }
            fileWriter.append("\nTicketCount: ${getTicketCount()}\n")
            fileWriter.append("\n\n----------DeviceInfo----------\n")
            fileWriter.append("Device: ${getDevice()}\n")
            fileWriter.append("AndroidSDK: ${getAndroidVersion()}\n")
            // HashMap iteration order is not defined, so the spec lines may appear in a different
            // order between exports.
            val spec = getDeviceSpec(context)
            for ((key, value) in spec.entries) {
                fileWriter.append("$key: $value\n")
            }
            fileWriter.append("Language: ${getLanguage()}\n")
            fileWriter.append("Network: ${getNetworkConnection(context)}")
            // Non-production builds also attach the NetworkManager logcat output
            if (!App.isProductionVersion()) {
                fileWriter.append("\n\n\n\n----------Networklogs----------\n")
                // logcat -d prints the current buffer and exits; the filter keeps NetworkManager
                // at debug level and above and silences every other tag.
                val process = Runtime.getRuntime().exec("logcat -d NetworkManager:D *:S")
                val bufferedReader = BufferedReader(
                    InputStreamReader(process.inputStream)
                )
                val log = StringBuilder()
                var line = ""
                // readLine returns null at end of stream; the also block copies each non-null line
                // into line, so the body appends lines until the process output is exhausted.
                while (bufferedReader.readLine().also {
                        if (it != null) {
                            line = it
                        }
                    } != null) {
                    log.append(line)
                    log.append("\n")
                }
                fileWriter.append(log)
            }
            fileWriter.flush()
            fileWriter.close()
            Toast.makeText(context, "${file.absolutePath} saved!", Toast.LENGTH_SHORT).show()
            shareDebugFile(context, file.absolutePath)
        } catch (exception: IOException) {
            Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show()
            exception.printStackTrace()
        }
    }

    /**
     * The authority is the package name plus .provider and must match a FileProvider the app
     * declares, otherwise getUriForFile throws. A missing file is skipped without feedback.
     */
    private fun shareDebugFile(context: Context, absoluteFilePath: String) {
        val file = File(absoluteFilePath)
        if (file.exists()) {
            val contentUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "vnd.android.cursor.dir/email"
            // Production builds address the support mailbox and all other builds the developer
            // mailbox.
            val to = if (App.isProductionVersion()) arrayOf(SUPPORT_MAIL) else arrayOf(
                DEVELOPER_MAIL
            )
            shareIntent.putExtra(Intent.EXTRA_EMAIL, to)
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Logging - " + getTimeStamp())
            shareIntent.putExtra(Intent.EXTRA_TEXT, MAIL_TEXT)
            context.startActivity(Intent.createChooser(shareIntent, "Send email..."))
        }
    }

    private fun getAndroidVersion(): String {
        val release = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT
        return "$sdkVersion (Android $release)"
    }

    private fun getTimeStamp(): String {
        return DateUtil.getDateAndTimeFormat(DateUtil.getDateFormat(Date()))
    }

    private fun getDevice(): String {
        return "${Build.MANUFACTURER} - ${Build.MODEL}"
    }

    private fun getDeviceSpec(context: Context): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val mi = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(mi)
        // Sizes are divided by 1,000,000, giving truncated decimal megabytes: a totalMem of
        // 3,876,543,210 bytes prints as 3876 MB. With no ActivityManager, MemoryInfo keeps its
        // default values.
        hashMap["Memory"] = "${mi.totalMem / 1000000} MB"
        hashMap["Internal Space"] =
            "${File(context.filesDir.absoluteFile.toString()).freeSpace / 1000000} MB"
        hashMap["External Space"] =
            "${File(context.getExternalFilesDir(null).toString()).freeSpace / 1000000} MB"
        val metrics = context.resources.displayMetrics
        hashMap["Display DPI"] = "${metrics.densityDpi} DPI"
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val displayMetrics = DisplayMetrics()
        // The metrics stay zero when no WindowManager or display is available, which prints 0 x 0
        // px; height is written before width.
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        hashMap["Display Metric"] = "${displayMetrics.heightPixels} x ${displayMetrics.widthPixels} px"
        val orientation: String =
            when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                else -> "portrait"
            }
        hashMap["Orientation"] = orientation
        val batteryManager =
            context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val batLevel = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        hashMap["Battery Level"] = "$batLevel %"
        return hashMap
    }

    private fun getRegion() = VersionManager.INSTANCE.currentVersion().name

    private fun getLanguage() = Locale.getDefault().toString()

    /**
     * Falls back to - when UserHelper has no user id.
     */
    private fun getUserId() = UserHelper.getUserId()?.toString() ?: "-"

    private fun getIsBahnIdUser() = UserHelper.getAccountType() == AccountType.BAHN_ID

    private fun getAppId() = "de.eldemex.wohinduwillst"

    private fun getAppVersion() = "3.9.1 #379"

    private fun getFacade(context: Context) = BackendManager.getInstance(context).facade.name

    private fun getTicketCount() = getTickets().size.toString()

    private fun getTickets(): List<Ticket> {
        return listOf()
    }

    /**
     * toBlocking().value() waits for the stored trips on the calling thread, and null entries are
     * dropped before counting. Any failure is logged, recorded and shown as Error in place of a
     * number.
     */
    private fun getSavedTripsCount() = try {
        val trips = DataStorageManager.getInstance(App.getInstance()).getTrips().toBlocking().value()
        trips.filterNotNull().size.toString()
    } catch (t: Throwable) {
        Timber.e(t)
        recordException(t)
        "Error"
    }

    /**
     * Reads storage again, separately from getSavedTripsCount. Each trip's toString is followed by
     * a blank line and a dashed separator; on failure an empty list lets the report still
     * complete.
     */
    private fun getSavedTrips(): List<String> = try {
        val trips = DataStorageManager.getInstance(App.getInstance()).getTrips().toBlocking().value()
        trips.filterNotNull().map { "$it\n\n------------------------------------------------------------------------------\n" }
    } catch (t: Throwable) {
        Timber.e(t)
        recordException(t)
        listOf()
    }

    private fun getNetworkConnection(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities decide, with Wifi checked before cellular,
        // so a network offering both reports Wifi. No active network or no capabilities yields No
        // Connection.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork ?: return "No Connection"
            val capabilities = cm.getNetworkCapabilities(network) ?: return "No Connection"
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
                else -> "unknown"
            }
        } else {
            // Older devices scan every NetworkInfo and return on the first connected WIFI or
            // MOBILE entry in list order; otherwise the result is unknown.
            for (netInfo in cm.allNetworkInfo) {
                if (netInfo.typeName.equals("WIFI", ignoreCase = true)) {
                    if (netInfo.isConnected) return "Wifi"
                } else if (netInfo.typeName.equals("MOBILE", ignoreCase = true)) {
                    if (netInfo.isConnected) return "Mobile"
                }
            }
            "unknown"
        }
    }

    /**
     * Writes to standard output with a DebugExportHelper prefix, apart from Timber and the report
     * file.
     */
    fun print(tag: String, string: String) {
        println("DebugExportHelper - $tag: $string")
    }
}
