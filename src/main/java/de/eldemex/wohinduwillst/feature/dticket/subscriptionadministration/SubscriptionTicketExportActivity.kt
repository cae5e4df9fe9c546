/*
 * Displays a ticket's PDF and shares the file. The ticket comes in as a parcelable extra and is
 * handed to TicketExportViewModel.loadPdf, which downloads and caches the file. Once pdfFile is
 * set, the file is rendered into a bitmap for the preview, and the share button passes the same
 * file to PdfFileUtil.sharePdf. A failure flag from the view model hides the progress view and
 * reports the error. Render failures are only logged and recorded.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivitySubscribtionTicketExportBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.dticket.util.PdfFileUtil
import de.eldemex.wohinduwillst.feature.dticket.util.PdfRenderer
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.networking.models.Ticket
import timber.log.Timber

/**
 * Shows a (subscription) ticket as the PDF the backend creates for it and lets the user share it.
 * Expects the ticket as extra "ticket"; the callers start it without one while the ticket has not
 * loaded yet, and the screen then closes again.
 */
class SubscriptionTicketExportActivity : WdwThemedActivity() {

    private lateinit var binding: ActivitySubscribtionTicketExportBinding
    private val viewModel: TicketExportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscribtionTicketExportBinding.inflate(layoutInflater)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        themeStatusBar()
        // The PDF carries the ticket's code, like the ticket screens that start this one.
        disableScreenCapture()

        val ticket = readTicket()
        // Returns before loadPdf, so no request starts without a ticket.
        if (ticket == null) {
            finish()
            return
        }

        binding.btnBack.setOnClickListener { finish() }
        binding.btnShare.setOnClickListener {
            // Read at tap time. It is null while the PDF is still loading or after loading failed,
            // and then the snackbar explains why nothing is shared.
            val file = viewModel.pdfFile.value
            if (file != null) {
                PdfFileUtil.sharePdf(this, file)
            } else {
                Snackbar.make(binding.root, getString(R.string.pdf_not_loaded_yet), Snackbar.LENGTH_LONG).show()
            }
        }

        // Runs again after a rotation with the cached file, so the preview is rendered anew
        // without a download.
        viewModel.pdfFile.observe(this) { file ->
            try {
                // renderPdf reads from the path, so the file must be fully written. The view model
                // sets pdfFile only after writePdf has returned.
                binding.imagePdf.setImageBitmap(PdfRenderer.renderPdf(file.absolutePath))
            } catch (e: Exception) {
                // Without a preview the file can still be shared.
                Timber.e(e)
                recordException(e)
            } catch (e: LinkageError) {
                // The platform's PDF renderer is missing on this device.
                Timber.e(e)
                recordException(e)
            }
        }
        // Also receives the initial false. Only true hides the progress view here; after a
        // success, hiding it is left to the layout's binding on pdfFile.
        viewModel.loadingFailed.observe(this) { failed ->
            if (failed) {
                binding.progressView.visibility = View.GONE
                Snackbar.make(binding.root, getString(R.string.pdf_could_not_be_loaded), Snackbar.LENGTH_LONG).show()
            }
        }

        // Called on every creation. The view model skips the call when a file or a running request
        // already exists.
        viewModel.loadPdf(this, ticket)
    }

    /**
     * Same split by API level as the subscription screen; null when the extra is missing.
     */
    private fun readTicket(): Ticket? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_TICKET, Ticket::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_TICKET)
        }

    companion object {
        const val EXTRA_TICKET = "ticket"
    }
}
