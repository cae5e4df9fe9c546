/*
 * Keeps downloaded PDFs in one cache subfolder and exposes them to other apps through a content
 * URI. writePdf runs inside the download chain and returns the file that sharePdf later turns into
 * a share intent, so both depend on the folder the FileProvider serves.
 */
package de.eldemex.wohinduwillst.feature.dticket.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import okhttp3.ResponseBody
import java.io.File

/**
 * Stores PDFs loaded from the backend (subscription confirmations, cancellations, tickets) in the
 * cache folder the app's FileProvider shares, and hands them to other apps.
 */
object PdfFileUtil {
    private const val FOLDER = "exportedTickets"

    /**
     * Writes the body to cacheDir/exportedTickets/[fileName], replacing an older copy, and closes
     * the body. Blocking, so call it off the main thread.
     */
    fun writePdf(context: Context, body: ResponseBody, fileName: String): File {
        val folder = File(context.cacheDir, FOLDER)
        // mkdirs does nothing when the folder exists. Its result is not checked, so a folder that
        // cannot be created surfaces as a FileNotFoundException from outputStream.
        folder.mkdirs()
        val file = File(folder, fileName)
        body.use { responseBody ->
            responseBody.byteStream().use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
        }
        return file
    }

    /**
     * Opens the share sheet for the file; the receiving app gets read access to its content URI.
     */
    fun sharePdf(context: Context, file: File) {
        // getUriForFile throws IllegalArgumentException for a file outside the paths configured
        // for the provider with this authority.
        val contentUri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            file,
        )
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, contentUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(share, file.name))
    }
}
