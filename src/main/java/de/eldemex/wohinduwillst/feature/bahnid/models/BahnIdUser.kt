/*
 * Holds a logged-in user's profile; email, phone, birthdate and address may be absent.
 */
package de.eldemex.wohinduwillst.feature.bahnid.models

data class BahnIdUser(
     val email: String?,
     val emailVerified: Boolean,
     val firstname: String,
     val lastname: String,
     val phone: String?,
     val phoneVerified: String,
     val birthdate: String?,
     val fullName: String,
     val address: UserAddress?,
)
