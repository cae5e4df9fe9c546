/*
 * Holds three fixed URL strings for success, back and error.
 */
package de.eldemex.wohinduwillst.networking.models

class AgreementUrls {

    val successURL = "https://wohin.du.willst.ok/"
    val backURL = "https://wohin.du.willst.back/"
    val errorURL = "https://wohin.du.willst.error/"
}
