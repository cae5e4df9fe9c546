/*
 * Ways a token may be returned; WdwAuthRequest defaults to QUERY_PARAMETER.
 */
package de.eldemex.wohinduwillst.feature.bahnid.enums

enum class TokenResponseType {
    COOKIE, QUERY_PARAMETER
}
