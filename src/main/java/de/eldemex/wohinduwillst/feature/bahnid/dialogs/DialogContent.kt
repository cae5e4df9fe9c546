/*
 * Fixed German texts, a drawable and a continue-button flag for each account error case shown by
 * the full-screen error dialogs. GenericBahnIdErrorDialogFragment.getContent chooses among the
 * INFO and GENERIC entries by the text of the error message.
 */
package de.eldemex.wohinduwillst.feature.bahnid.dialogs

import androidx.annotation.DrawableRes
import de.eldemex.wohinduwillst.R

/**
 * Collection of all dialog content to display within FullScreenErrorDialogFragment
 */
enum class DialogContent(
    val title: String,
    @DrawableRes val imageRes: Int,
    val info: String,
    val showContinueButton: Boolean,
) {
    /**
     * The booking variants set showContinueButton to false, so the dialog hides its continue
     * button for them.
     */
    LOGGED_OUT_BOOKING(
        title = "Du wurdest abgemeldet.",
        imageRes = R.drawable.ic_account_logged_out,
        info = "Um diese Fahrt direkt in der App zu buchen, musst du dich wieder mit einer BahnID anmelden.",
        showContinueButton = false,
    ),
    /**
     * This is the fallback for a null throwable, a null message, or a message that contains
     * neither "401" nor "404".
     */
    LOGGED_OUT_INFO(
        title = "Du wurdest abgemeldet.",
        imageRes = R.drawable.ic_account_logged_out,
        info = "Um deine Fahrkarten und Buchungen sicher in deinem Account zu speichern musst du dich mit einer BahnID anmelden.",
        showContinueButton = true,
    ),
    /**
     * This entry is chosen when the message contains "404" but not "401".
     */
    ACCOUNT_DELETED_INFO(
        title = "Dein Benutzer-Account wurde gelöscht.",
        imageRes = R.drawable.ic_account_deleted,
        info = "Um deine Fahrkarten und Buchungen sicher in deinem Account zu speichern musst du dich erneut für eine BahnID registrieren.",
        showContinueButton = true,
    ),
    ACCOUNT_DELETED_BOOKING(
        title = "Dein Benutzer-Account wurde gelöscht.",
        imageRes = R.drawable.ic_account_deleted,
        info = "Um diese Fahrt direkt in der App zu buchen musst du dich erneut für eine BahnID registrieren.",
        showContinueButton = false,
    ),
    /**
     * This entry is chosen when the message contains "401". That check runs first, so a message
     * containing both codes lands here. The "\n\n" + "\n" join puts three line breaks, two blank
     * lines, between the paragraphs.
     */
    LOGGED_OUT_GENERIC(
        title = "Du wurdest abgemeldet.",
        imageRes = R.drawable.ic_account_logged_out,
        info = "Ohne Anmeldung wird dir dein, mit der BahnID verknüpftes, Deutschland-Ticket nicht in der App angezeigt. Buchungen und Fahrkarten werden nur lokal auf deinem Handy abgelegt.\n\n" +
            "\nUm dein Deutschland-Ticket abzurufen und weitere Fahrkarten sowie Buchungen in deinem Account zu speichern, ist die Anmeldung mit deiner BahnID erforderlich.",
        showContinueButton = true,
    )
}
