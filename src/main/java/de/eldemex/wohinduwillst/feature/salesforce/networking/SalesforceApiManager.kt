/*
 * Wraps SalesforceApi in a process-wide singleton whose Retrofit client is built once, with the
 * OkHttp setup of NetworkManager. Callers first read token, join its type and value into an
 * Authorization string, then pass that string to createCase and getCase. Every call goes through
 * schedule(), which adds the timeout and the thread switch.
 */
package de.eldemex.wohinduwillst.feature.salesforce.networking

import android.content.Context
import de.eldemex.wohinduwillst.networking.NetworkManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Access to the Salesforce support API. Every call runs on the io scheduler and delivers its
 * result on the main thread, so the dialogs can touch their views in the callbacks.
 *
 * The host is read from the system property [PROPERTY_URL] (e.g. a local test server) and falls
 * back to [DEFAULT_BASE_URL]; the OAuth client credentials come from [PROPERTY_CLIENT_ID] and
 * [PROPERTY_CLIENT_SECRET].
 */
class SalesforceApiManager private constructor(context: Context) {

    /**
     * Built once per instance, so a later change of the URL property has no effect within the same
     * process.
     */
    private val api: SalesforceApi = NetworkManager.buildRetrofitBuilder()
        .baseUrl(baseUrl())
        .client(NetworkManager.buildOkHttpClient(context.applicationContext).build())
        .build()
        .create(SalesforceApi::class.java)

    /**
     * A fresh OAuth access token (client credentials grant) for the following case requests.
     */
    val token: Observable<SalesforceTokenResponse>
        get() = api.getToken(
            GRANT_TYPE,
            System.getProperty(PROPERTY_CLIENT_ID, ""),
            System.getProperty(PROPERTY_CLIENT_SECRET, ""),
        ).compose(schedule())

    /**
     * Creates a support case.
     *
     * @param accessToken complete Authorization value, token type and token ("Bearer abc")
     */
    fun createCase(accessToken: String, createCaseRequest: CreateCaseRequest): Observable<CreateCaseResponse> =
        api.createCase(accessToken, createCaseRequest).compose(schedule())

    /**
     * Reads a created case, which carries the case number shown to the user.
     */
    fun getCase(accessToken: String, caseId: String): Observable<SalesforceCase> =
        api.getCase(accessToken, caseId).compose(schedule())

    /**
     * The timeout counts from subscription and from each item. After 20 seconds without an item
     * the stream fails with a TimeoutException, which observeOn also delivers on the main thread.
     */
    private fun <T> schedule(): Observable.Transformer<T, T> = Observable.Transformer { observable ->
        observable.timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        const val PROPERTY_URL = "wdw.salesforce.url"
        const val PROPERTY_CLIENT_ID = "wdw.salesforce.clientId"
        const val PROPERTY_CLIENT_SECRET = "wdw.salesforce.clientSecret"

        /**
         * Placeholder host; the real Salesforce instance is configured through [PROPERTY_URL].
         */
        const val DEFAULT_BASE_URL = "https://salesforce.example/"

        /**
         * Client credentials grant: no user is involved, only the client id and secret.
         */
        private const val GRANT_TYPE = "client_credentials"
        private const val TIMEOUT_SECONDS = 20L

        /**
         * Volatile, so a thread that sees a non-null instance outside the lock also sees it fully
         * constructed.
         */
        @Volatile
        private var instance: SalesforceApiManager? = null

        /**
         * Created once per process; later calls ignore their context.
         */
        @JvmStatic
        fun getInstance(context: Context): SalesforceApiManager =
            instance ?: synchronized(this) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one manager.
                instance ?: SalesforceApiManager(context).also { instance = it }
            }

        /**
         * Retrofit needs a base URL ending in "/", so one is appended when the property lacks it.
         */
        private fun baseUrl(): String {
            // A missing or blank property uses the default. A value without a trailing slash gets
            // one appended, and one that already ends in a slash is kept as is.
            val url = System.getProperty(PROPERTY_URL)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
