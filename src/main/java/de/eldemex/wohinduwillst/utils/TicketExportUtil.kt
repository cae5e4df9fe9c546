/*
 * Turns a measured view into a one-page A4 PDF, then either shares it through a chooser or writes
 * it to a user-chosen document. createPDF renders the view to a bitmap and scales it onto the
 * page. exportTicketAsPDF saves that result in the cache and hands it to sharePdf, while
 * chooseDirectory opens the system create-document picker, whose Uri savePdf can write to.
 */
package de.eldemex.wohinduwillst.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.print.PrintAttributes
import android.print.pdf.PrintedPdfDocument
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.FileOutputStream

object TicketExportUtil {

    /**
     * Returns the document with its one page finished, ready for the caller to write, or null when
     * the view has no measured size.
     */
    private fun createPDF(view: View, context: Context): PrintedPdfDocument? {
        val pageAttributes =
            PrintAttributes.Builder().setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setMinMargins(PrintAttributes.Margins(4, 4, 4, 4)).build()

        val document = PrintedPdfDocument(context, pageAttributes)

        val page = document.startPage(0)
        val canvas = page.canvas
        val bm: Bitmap = createBitmapFromView(view) ?: return null
        val pw = page.info.pageWidth
        val ph = page.info.pageHeight

        // check if bitmap is bigger than canvas
        val ratioH = (bm.height * pw) / bm.width

        // The whole bitmap (first rect) is drawn into the second rect, which keeps its aspect
        // ratio. It takes the page width with scaled height if that fits, otherwise the page
        // height with scaled width. On a 600x800 page, a 1200x1000 bitmap gets 600x500. A
        // 1000x2000 bitmap would need height 1200, which is too tall, so it gets 400x800.
        val targetRect = Rect(0, 0, bm.width, bm.height)
        val srcRect = if (ratioH < ph) {
            Rect(0, 0, pw, ratioH)
        } else {
            val ratioScaledW = (ph * bm.width) / bm.height
            Rect(0, 0, ratioScaledW, ph)
        }

        canvas.drawBitmap(bm, targetRect, srcRect, Paint(Paint.FILTER_BITMAP_FLAG))

        document.finishPage(page)
        return document
    }

    /**
     * Returns false when the view cannot be rendered or writing throws. The export folder is wiped
     * and recreated first, so only the newest export stays in the cache.
     */
    fun exportTicketAsPDF(view: View, context: Context): Boolean {
        val document = createPDF(view, context) ?: return false

        try {
            val folder = File(context.cacheDir, "exportedTickets")
            val file = File(folder, "purchased_ticket_exported_${System.currentTimeMillis()}.pdf")

            if (folder.exists()) {
                folder.deleteRecursively()
            }

            folder.mkdirs()

            document.writeTo(FileOutputStream(file))
            document.close()
            val filePath = file.absolutePath
            sharePdf(filePath, context)
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    /**
     * Draws the view's background drawable and then the view itself at its measured size; zero
     * width or height yields null.
     */
    private fun createBitmapFromView(view: View): Bitmap? {
        if (view.measuredHeight > 0 && view.measuredWidth > 0) {
            val bm = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            view.background?.draw(canvas)
            view.draw(canvas)
            return bm
        } else {
            return null
        }
    }

    /**
     * Writes a freshly rendered PDF to a content Uri, such as one from the create-document picker.
     * Returns false only when the view cannot be rendered.
     */
    fun savePdf(uri: Uri, view: View, context: Context): Boolean {
        val document = createPDF(view, context) ?: return false
        val outputStream = context.contentResolver?.openOutputStream(uri)
        document.writeTo(outputStream)
        outputStream?.flush()
        outputStream?.close()
        return true
    }

    /**
     * Suggests fileName plus ".pdf" as the title and returns false when no activity handles the
     * intent. The chosen location arrives in the launcher's result callback.
     */
    fun chooseDirectory(fileName: String, activityResultLauncher: ActivityResultLauncher<Intent>): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/pdf"
                putExtra(Intent.EXTRA_TITLE, "$fileName.pdf")
            }
            activityResultLauncher.launch(intent)
            true
        } catch (anfe: ActivityNotFoundException) {
            false
        }
    }

    private fun sharePdf(filePath: String, context: Context) {
        val share = Intent(Intent.ACTION_SEND)
        val file = File(filePath)
        if (file.exists()) {
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app. A missing file means nothing is shared.
            val contentUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
            share.type = "application/pdf"
            share.putExtra(Intent.EXTRA_STREAM, contentUri)

            val intent = Intent.createChooser(share, "Share File")
            // Grants read and write access on the content Uri to every package the chooser query
            // resolves to.
            val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            context.startActivity(
                intent
            )
        }
    }

    /**
     * Stays visible until its Ok action is tapped.
     */
    fun showNoPdfViewerInstalledSnackbar(view: View) {
        val snack = Snackbar.make(
            view,
            "Um die Pdf-Datei zu öffnen, wird ein Pdf-Viewer benötigt.",
            Snackbar.LENGTH_INDEFINITE
        )
        snack.setAction("Ok") {
            snack.dismiss()
        }
        snack.show()
    }
}
