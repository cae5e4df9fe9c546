/*
 * Closed set of network failure kinds: three fixed cases, plus two that carry an HTTP status code
 * and the raw body.
 */
package de.eldemex.wohinduwillst.error

import com.google.gson.Gson

sealed class NetworkError {
  object NO_INTERNET : NetworkError()
  object TIMEOUT : NetworkError()
  object UNDEFINED_ERROR : NetworkError()
  class ERROR_RESPONSE(val statuscode: Int, val body: String?) : NetworkError() {
    /**
     * The body is parsed on first access only; a parse failure yields null instead of throwing.
     */
    val errorResponse: ErrorResponse? by lazy {
      try {
        Gson().fromJson(body, ErrorResponse::class.java)
      } catch (e: Exception) {
        null
      }
    }

    override fun toString(): String = "ERROR_RESPONSE(statuscode=$statuscode, body=$body)"
  }
  class SERVER_ERROR(private val statuscode: Int, val body: String?) : NetworkError() {
    override fun toString(): String = "SERVER_ERROR(statuscode=$statuscode, body=$body)"
  }
}
