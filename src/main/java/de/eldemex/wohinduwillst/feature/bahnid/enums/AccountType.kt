/*
 * Distinguishes an anonymous user from one logged in with Bahn ID.
 */
package de.eldemex.wohinduwillst.feature.bahnid.enums

enum class AccountType {
    ANONYMOUS, BAHN_ID
}
