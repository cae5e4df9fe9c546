/*
 * Reads the Location header of the registration response, giving null when the header is absent.
 */
package de.eldemex.wohinduwillst.networking

import retrofit2.Response

internal object RegisterUserLocationReader : (Response<String>) -> String? {
    override fun invoke(response: Response<String>): String? = response.headers()["Location"]
}
