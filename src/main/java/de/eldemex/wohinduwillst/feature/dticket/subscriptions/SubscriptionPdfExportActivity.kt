/*
 * Displays a subscription's confirmation or cancellation PDF as a preview and lets the user share
 * it. onCreate reads the subscription and the document type from the intent and closes at once if
 * either is missing. Otherwise it asks SubscriptionPdfExportViewModel to load the file. The view
 * model's pdfFile feeds the preview image and the share button, and loadingFailed hides the
 * progress view and shows a message. The share button reads pdfFile's current value directly, so a
 * tap before loading finishes shows a hint instead of the share sheet.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionPdfExportBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.util.PdfFileUtil
import de.eldemex.wohinduwillst.feature.dticket.util.PdfRenderer
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import timber.log.Timber

/**
 * Shows the confirmation or the cancellation of a subscription as PDF and lets the user share it.
 * Expects the subscription as "pdfSubscription" and the [PdfType] as "pdfType"; without them the
 * screen closes.
 */
class SubscriptionPdfExportActivity : WdwThemedActivity() {

    /**
     * The documents the backend provides for a subscription.
     */
    enum class PdfType(val fileNamePrefix: String) {
        /**
         * The view model appends the subscription id to fileNamePrefix to name the cached file, so
         * the two documents of one subscription never overwrite each other.
         */
        CONFIRMATION("abo_bestaetigung"),
        CANCELLATION("abo_kuendigung"),
    }

    private lateinit var binding: ActivitySubscriptionPdfExportBinding
    private val viewModel: SubscriptionPdfExportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionPdfExportBinding.inflate(layoutInflater)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        themeStatusBar()

        val subscription = readSubscription()
        val pdfType = readPdfType()
        // Both extras are required: finish returns before any listener or observer is set, so
        // loadPdf never runs for an incomplete intent.
        if (subscription == null || pdfType == null) {
            finish()
            return
        }

        binding.tvTicketPdfTitle.text = getString(
            when (pdfType) {
                PdfType.CONFIRMATION -> R.string.subscription_pdf_confirmation_title
                PdfType.CANCELLATION -> R.string.subscription_pdf_cancellation_title
            }
        )
        binding.btnBack.setOnClickListener { finish() }
        binding.btnShare.setOnClickListener {
            val file = viewModel.pdfFile.value
            if (file != null) {
                PdfFileUtil.sharePdf(this, file)
            } else {
                Snackbar.make(binding.root, getString(R.string.pdf_not_loaded_yet), Snackbar.LENGTH_LONG).show()
            }
        }

        // Each new file is rendered into a bitmap on the main thread. If rendering fails the image
        // stays empty but pdfFile keeps its value, so sharing still works.
        viewModel.pdfFile.observe(this) { file ->
            try {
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
        viewModel.loadingFailed.observe(this) { failed ->
            if (failed) {
                binding.progressView.visibility = View.GONE
                Snackbar.make(binding.root, getString(R.string.pdf_could_not_be_loaded), Snackbar.LENGTH_LONG).show()
            }
        }

        // This runs on every onCreate, including after a rotation. The view model ignores the call
        // when a file is loaded or a request is running, and LiveData redelivers the existing file
        // to the new observers.
        viewModel.loadPdf(this, subscription, pdfType)
    }

    private fun readSubscription(): Subscription? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_SUBSCRIPTION, Subscription::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_SUBSCRIPTION)
        }

    /**
     * Before API 33 the untyped getSerializableExtra is used and cast with as?, so a value of
     * another type yields null and closes the screen just like a missing one.
     */
    private fun readPdfType(): PdfType? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PDF_TYPE, PdfType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_PDF_TYPE) as? PdfType
        }

    companion object {
        /**
         * The callers put these keys as plain strings.
         */
        const val EXTRA_SUBSCRIPTION = "pdfSubscription"
        const val EXTRA_PDF_TYPE = "pdfType"
    }
}
