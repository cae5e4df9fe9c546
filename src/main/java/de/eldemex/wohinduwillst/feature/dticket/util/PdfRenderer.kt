/*
 * Renders only the first page of a PDF file into a white-backed ARGB bitmap at the page's own
 * size, closing the page and renderer before returning it.
 */
package de.eldemex.wohinduwillst.feature.dticket.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.ParcelFileDescriptor
import java.io.File

object PdfRenderer {
    fun renderPdf(path: String): Bitmap {
        val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = android.graphics.pdf.PdfRenderer(descriptor)
        val page = renderer.openPage(0)
        // Page width and height are in points, so an A4 page gives a 595 by 842 pixel bitmap.
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white fill gives transparent PDF areas a white background.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        page.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
        page.close()
        renderer.close()

        return bitmap
    }
}
