/*
 * Drives ProfileActivity through the AppDriver against a backend that is started once for the
 * class. Before each test, the region is set and a card is stored: the API returns a checkout URL,
 * and the card form is posted to it with redirects turned off, so the 302 can be checked. The test
 * then finds the card's text and renames the card through the detail dialog. It waits on the
 * dialog's private nameUpdated flag, then checks that going back yields a new ProfileActivity
 * showing the name in upper case. Deletion opens a nested confirmation dialog, which must survive
 * recreation before confirming it empties the list.
 */
package de.eldemex.wohinduwillst.feature.profile

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.dialogs.PaymentAgreementDeletionDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.dialogs.PaymentAgreementDetailDialogFragment
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementRequestBody
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The profile lists the user's payment agreements; one is renamed, then deleted. */
@RunWith(AndroidJUnit4::class)
class ProfileActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once before any test in the class; JvmStatic is needed because JUnit's
            // BeforeClass requires a static method.
            AppDriver.startBackend()
        }
    }

    /**
     * A getter, so each use asks ApplicationProvider anew rather than keeping one context from
     * construction.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun chooseChamAndStoreCard() {
        ChosenRegion.cham()
        // as in the ticket purchase: the app asks for a checkout page, the person fills it in (the web view's part)
        val url = BackendManager.getInstance(context).api
            .setPaymentAgreement(PaymentAgreementRequestBody("kreditkarte", "vlc-cham")).toBlocking().first().url
        val form = FormBody.Builder().add("holder", "Erika Mustermann").add("number", "4111111111111111")
            .add("expiry", "12/30").add("action", "confirm").build()
        // With redirects off, the 302 itself is the response, which shows the form was accepted.
        val response = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(url).post(form).build()).execute()
        assertEquals(302, response.code)
        // Closing releases the connection; the body is never read.
        response.close()
    }

    /**
     * Looks only in the current activity's own fragment manager, so nested dialogs are not found;
     * single() fails the test when the dialog is missing or open twice.
     */
    private inline fun <reified D : DialogFragment> dialog(driver: AppDriver): D =
        (driver.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<D>().single()

    @Test
    fun listsRenamesAndDeletesPaymentAgreement() {
        val driver = AppDriver().start(ProfileActivity::class.java, Intent(context, ProfileActivity::class.java))
        // Kept so that, after the rename, the test can check by identity that a fresh activity was
        // opened instead of this one.
        val first = driver.current
        var card = ""
        // The list loads asynchronously, so the lookup is retried until exactly one text holds the
        // card digits; that full text is kept for clicking.
        ChamRegion.eventually { card = driver.texts().single { it.contains("1111") } }

        // rename
        driver.clickText(card)
        val detail = dialog<PaymentAgreementDetailDialogFragment>(driver)
        val name = detail.requireView().findViewById<EditText>(R.id.et_payment_agreement_name)
        name.setText("Dienstkarte")
        // The IME done action submits the new name from the keyboard, with no button click.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // the backend's answer to the rename has arrived: closing the dialog now reopens the profile
        val nameUpdated = PaymentAgreementDetailDialogFragment::class.java.getDeclaredField("nameUpdated").apply { isAccessible = true }
        // The flag is read by reflection and polled until the rename's answer has set it.
        ChamRegion.eventually { assertTrue(nameUpdated.getBoolean(detail)) }
        detail.requireView().findViewById<View>(R.id.btn_back).performClick()
        val renamed = driver.follow()
        // On failure the message gives the class name of the activity that came up instead.
        assertTrue(renamed.javaClass.simpleName, renamed is ProfileActivity && renamed !== first)
        // The list shows the typed name upper-cased; the message dumps every visible text.
        ChamRegion.eventually { assertTrue(driver.texts().toString(), driver.texts().contains("DIENSTKARTE")) }

        // delete
        driver.clickText("DIENSTKARTE")
        dialog<PaymentAgreementDetailDialogFragment>(driver).requireView().findViewById<View>(R.id.btn_delete).performClick()
        // Lets the click's pending work finish before the activity is recreated.
        driver.settle()
        // both dialogs come back when the screen is rotated
        driver.recreate()
        // The deletion dialog is a child of the detail dialog, so it is looked up in that dialog's
        // childFragmentManager.
        val deletion = dialog<PaymentAgreementDetailDialogFragment>(driver).childFragmentManager.fragments
            .filterIsInstance<PaymentAgreementDeletionDialogFragment>().single()
        deletion.requireView().findViewById<View>(R.id.btn_delete).performClick()
        // Retried as a whole, follow included, until the list shows the empty-state text and no
        // longer the renamed card.
        ChamRegion.eventually {
            driver.follow()
            assertTrue(driver.texts().toString(), driver.texts().contains("Du hast noch keine Zahlungsmittel hinterlegt."))
            assertFalse(driver.texts().toString(), driver.texts().contains("DIENSTKARTE"))
        }
    }
}
