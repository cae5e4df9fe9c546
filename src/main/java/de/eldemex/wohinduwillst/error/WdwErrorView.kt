/*
 * Turns network and booking failures into modal dialogs on a CompositeActivity and reports the
 * user's reactions through two Rx streams keyed by the id the caller passes in. showErrorDialog
 * first closes any open dialog, then tries a series of choices in order: a layout for a recognized
 * server error code, a generic dialog for UNDEFINED_ERROR, a location dialog when GPS is off or
 * coarse location permission is missing, and finally a retryable fallback view. Each choice is
 * stored in mDialog, and the later choices run only while it is still null. The asNetworkError
 * extension at the bottom maps thrown exceptions to the NetworkError cases that showErrorDialog
 * reads.
 */
package de.eldemex.wohinduwillst.error

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.pascalwelsch.compositeandroid.activity.ActivityPlugin
import com.pascalwelsch.compositeandroid.activity.CompositeActivity

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ioki.errors.BookingErrorException
import de.eldemex.wohinduwillst.widgets.Callback
import de.eldemex.wohinduwillst.widgets.GpsErrorView
import de.eldemex.wohinduwillst.widgets.HypnoSnailErrorView

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.adapter.rxjava.HttpException

import rx.Observable
import rx.subjects.PublishSubject

class WdwErrorView(private val activity: CompositeActivity) : ActivityPlugin(), ErrorView {

    private var mDialog: MaterialDialog? = null

    /**
     * Registering as a plugin is what makes the onStop override below run when the activity stops.
     */
    init {
        activity.addPlugin(this)
    }

    /**
     * mOnRetry emits the id only from the fallback view's retry button. mOnCloseDialog emits it
     * for cancel and close clicks and for user dismissals. As PublishSubjects, they deliver only
     * to subscribers that are already attached.
     */
    private val mOnRetry = PublishSubject.create<String>()
    private val mOnCloseDialog = PublishSubject.create<String>()

    /**
     * Set through setPhoneNumber and read only by genericBookingError.
     */
    private var phoneNumber: String? = null

    fun getActivity_2(): CompositeActivity = activity

    /**
     * Passes an empty initblock, so the fallback view keeps its default content.
     */
    override fun showErrorDialog(id: String, error: NetworkError) {
        showErrorDialog(id, error, { })
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here leaves no dialog attached once the activity is stopped. Because
        // closeErrorDialog removes the listener first, stopping emits no close event.
        closeErrorDialog()
    }

    override fun closeErrorDialog() {
        if (mDialog != null) {
            // The dismiss listener pushes to mOnCloseDialog, so clearing it first means only
            // user-caused closes reach subscribers, not programmatic ones.
            mDialog!!.setOnDismissListener(null)
            mDialog!!.dismiss()
        }
        mDialog = null
    }

    /**
     * initblock runs only on the HypnoSnailErrorView fallback, with that view as receiver, after
     * its callback is set. For example, errorCode 18 picks the already-booked layout, mDialog is
     * then non-null, and the GPS and fallback branches are skipped.
     */
    fun showErrorDialog(id: String, error: NetworkError, initblock: (HypnoSnailErrorView).() -> Unit) {
        // Closing first removes the old dialog's listener before its reference is overwritten, so
        // replacing it emits no close event.
        closeErrorDialog()
        if (error is NetworkError.ERROR_RESPONSE) {
            val errorResponse = error.errorResponse

            // A null errorResponse, a null code or an unlisted code matches no branch and leaves
            // mDialog null for the checks below.
            when (errorResponse?.errorCode) {
                BOOKING_ERROR_COMMON_ERROR,
                BOOKING_ERROR_NO_VENDOR_FOUND,
                BOOKING_ERROR_UNKNOWN -> genericBookingError(id)

                BOOKING_ERROR_ALREADY_BOOKED -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_already_booked_trip, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }

                BOOKING_ERROR_WRONG_DATA -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_no_booked_trip, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }

                BOOKING_ERROR_OUT_OF_VEHICLES -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_no_vehicle, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }

                BOOKING_ERROR_NOT_BOOKABLE_ANYMORE -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_too_late, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }

                STORNO_ERROR_COMMON_ERROR
                , STORNO_ERROR_NO_VENDOR_FOUND
                , STORNO_ERROR_BOOKING_NOT_VERIFIED
                , STORNO_ERROR_UNKNOWN -> genericStornoError(id)

                STORNO_ERROR_NOT_CANCELABLE -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_storno_not_cancelable, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }

                STORNO_ERROR_BOOKING_NOT_FOUND_AT_VENDOR -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_no_trip_found, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }

                STORNO_ERROR_VENDOR_CREDENTIALS_INCORRECT -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_not_canceled, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }

                STORNO_ERROR_ALREADY_CANCELLED -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_already_canceled, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }

                UNABLE_TO_REDEEM_CODE -> {
                    val dialogView = activity.layoutInflater.inflate(R.layout.view_error_unable_to_redeem_code, null, false)
                    mDialog = createStandardDialog(id, dialogView)
                }
            }

            // This compares the response's statuscode, not errorResponse.errorCode, so it is
            // checked independently of the when above.
            if (error.statuscode == STORNO_ERROR_EARLIER_NEXT_TIME) {
                val dialogView = activity.layoutInflater.inflate(R.layout.view_error_storno_earlier_next_time, null, false)
                mDialog = createStandardDialog(id, dialogView)
            }
        }

        // if there are still no errr dialog we just show a general error
        if (mDialog == null && error == NetworkError.UNDEFINED_ERROR) {
            genericBookingError(id)
        }

        // Applies to any error still without a dialog, such as NO_INTERNET or TIMEOUT, when either
        // location check fails. initblock is not applied to this view.
        if (mDialog == null && (!isGpsEnabled || !isGpsPermissionGranted)) {
            val hypnoSnailErrorView = GpsErrorView(activity)
            mDialog = MaterialDialog.Builder(activity)
                    .customView(hypnoSnailErrorView, false)
                    .backgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    .dismissListener { mOnCloseDialog.onNext(id) }
                    .show()

            hypnoSnailErrorView.setCallback(object : Callback {
                override fun onCancel() {
                    mOnCloseDialog.onNext(id)
                }

                override fun onRetry() {
                    // Retry here leads to settings and reports a close rather than a retry, so
                    // subscribers are not asked to repeat the request.
                    openSettings()
                    mOnCloseDialog.onNext(id)
                }
            })
        }

        // The last resort is a dialog whose retry emits on mOnRetry. Neither of its buttons
        // dismisses the dialog itself.
        if (mDialog == null) {
            val hypnoSnailErrorView = HypnoSnailErrorView(activity)

            mDialog = MaterialDialog.Builder(activity)
                    .customView(hypnoSnailErrorView, false)
                    .backgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    .dismissListener { mOnCloseDialog.onNext(id) }
                    .show()

            hypnoSnailErrorView.setCallback(object : Callback {
                override fun onCancel() {
                    mOnCloseDialog.onNext(id)
                }

                override fun onRetry() {
                    mOnRetry.onNext(id)
                }
            })
            hypnoSnailErrorView.initblock()
        }

        // Every branch above already calls show() when building its dialog, so this repeats the
        // call on the stored dialog.
        mDialog?.show()
    }

    /**
     * The layout must contain views with ids cancel and close_x; if either is missing,
     * setOnClickListener is called on null and throws. Clicks only emit the id, so dismissing is
     * left to the subscriber, for example through closeErrorDialog.
     */
    private fun createStandardDialog(id: String, view: View): MaterialDialog {
        val cancel = view.findViewById<View>(R.id.cancel)
        val close = view.findViewById<View>(R.id.close_x)
        cancel.setOnClickListener { mOnCloseDialog.onNext(id) }
        close.setOnClickListener { mOnCloseDialog.onNext(id) }

        return MaterialDialog.Builder(activity)
                .customView(view, false)
                .backgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                .dismissListener { mOnCloseDialog.onNext(id) }
                .show()
    }

    /**
     * Used for the generic booking codes and for UNDEFINED_ERROR. It shows the layout and wires
     * the same cancel and close buttons as createStandardDialog.
     */
    private fun genericBookingError(id: String) {
        val dialogView = activity.layoutInflater.inflate(R.layout.view_error_something_wrong, null, false)
        mDialog = MaterialDialog.Builder(activity)
                .customView(dialogView, false)
                .backgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                .dismissListener { mOnCloseDialog.onNext(id) }
                .show()
        // The view's text is used as a format string. For example, a text of "Call us at %s" with
        // phoneNumber "555 1234" becomes "Call us at 555 1234". Linkify then makes the number a
        // tappable link in white. Without a phone number, the text is left unformatted.
        if (phoneNumber != null) {
            val textView = dialogView.findViewById(R.id.tv_booking_something_went_wrong) as TextView
            var phone = textView.getText().toString()
            phone = String.format(phone, phoneNumber)
            textView.setText(phone)
            Linkify.addLinks(textView, Linkify.PHONE_NUMBERS)
            textView.setLinkTextColor(Color.WHITE)
        }

        val cancel = dialogView.findViewById<View>(R.id.cancel)
        val close = dialogView.findViewById<View>(R.id.close_x)
        cancel.setOnClickListener { mOnCloseDialog.onNext(id) }
        close.setOnClickListener { mOnCloseDialog.onNext(id) }
    }

    /**
     * Same as genericBookingError but with the storno layout and no phone number.
     */
    private fun genericStornoError(id: String) {

        val dialogView = activity.layoutInflater.inflate(R.layout.view_error_unknown_error, null, false)
        mDialog = MaterialDialog.Builder(activity)
                .customView(dialogView, false)
                .backgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                .dismissListener { mOnCloseDialog.onNext(id) }
                .show()

        val cancel = dialogView.findViewById<View>(R.id.cancel)
        val close = dialogView.findViewById<View>(R.id.close_x)
        cancel.setOnClickListener { mOnCloseDialog.onNext(id) }
        close.setOnClickListener { mOnCloseDialog.onNext(id) }
    }

    /**
     * If GPS is enabled, the location dialog can only have appeared because permission is missing,
     * so this opens the app's details screen. Otherwise it opens the location source settings.
     */
    private fun openSettings() {
        if (isGpsEnabled) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + activity.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These flags start the details screen in a new task, keep it off the back stack and
            // hide it from recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            activity.startActivity(intent)
        } else {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Checks only the GPS provider, so a device using network location alone still counts as
     * disabled.
     */
    private val isGpsEnabled: Boolean
        get() {
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    /**
     * Only coarse location is checked. Fine location is not required for this test.
     */
    private val isGpsPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(activity, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Exposes the subject as a plain Observable, so callers cannot emit into it.
     */
    override fun onRetry(): Observable<String> = mOnRetry.asObservable()

    override fun onCloseDialog(): Observable<String> = mOnCloseDialog.asObservable()

    fun setPhoneNumber(number: String) {
        phoneNumber = number
    }

    /**
     * The codes are compared with errorResponse.errorCode in showErrorDialog, except
     * STORNO_ERROR_EARLIER_NEXT_TIME, which is compared with the statuscode.
     */
    companion object {

        // booking start
        const val BOOKING_ERROR_COMMON_ERROR = 16
        const val BOOKING_ERROR_NO_VENDOR_FOUND = 17
        const val BOOKING_ERROR_ALREADY_BOOKED = 18
        const val BOOKING_ERROR_WRONG_DATA = 19
        const val BOOKING_ERROR_OUT_OF_VEHICLES = 20
        const val BOOKING_ERROR_NOT_BOOKABLE_ANYMORE = 21
        const val BOOKING_ERROR_UNKNOWN = 22
        const val WRONG_BOOKING_VERION = 46
        // booking end

        // storno start
        const val STORNO_ERROR_COMMON_ERROR = 23
        const val STORNO_ERROR_NO_VENDOR_FOUND = 24
        const val STORNO_ERROR_BOOKING_NOT_VERIFIED = 25
        const val STORNO_ERROR_UNKNOWN = 28

        const val STORNO_ERROR_ALREADY_CANCELLED = 29

        const val STORNO_ERROR_NOT_CANCELABLE = 37
        const val STORNO_ERROR_BOOKING_NOT_FOUND_AT_VENDOR = 26
        const val STORNO_ERROR_VENDOR_CREDENTIALS_INCORRECT = 27
        const val UNABLE_TO_REDEEM_CODE = 42
        /// storno end



        const val STORNO_ERROR_EARLIER_NEXT_TIME = 200
    }
}

/**
 * Logs the stack trace, then maps the exception. For an HttpException, a code of 500 or more gives
 * SERVER_ERROR with the response message. A lower code, such as 404, gives ERROR_RESPONSE with the
 * raw error body text. A BookingErrorException carries its own code and message. Any other
 * throwable becomes UNDEFINED_ERROR, which leads to the generic booking dialog.
 */
fun Throwable.asNetworkError(): NetworkError {
    printStackTrace()
    return when (this) {
        is UnknownHostException -> NetworkError.NO_INTERNET
        is SocketTimeoutException -> NetworkError.TIMEOUT
        is HttpException -> {
            if (code() >= 500) {
                NetworkError.SERVER_ERROR(code(), response()?.message())
            } else {
                NetworkError.ERROR_RESPONSE(code(), response()?.errorBody()?.string())
            }
        }
        is BookingErrorException -> NetworkError.ERROR_RESPONSE(code, errorMessage)
        else -> NetworkError.UNDEFINED_ERROR
    }
}
