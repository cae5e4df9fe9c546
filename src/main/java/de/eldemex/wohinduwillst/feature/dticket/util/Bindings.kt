/*
 * Data-binding adapters that turn tickets, subscriptions, BahnID users, payment agreements and
 * credit cards into text, colors, visibility and images on Android views. A layout binds an
 * attribute name, and the data binding library calls the matching extension function whenever the
 * bound value changes. Several attribute names are declared more than once, and the library picks
 * the overload by the type of the bound value. Date strings are formatted through DateUtil and
 * images are loaded through Glide. The ticket styling depends on Ticket's active flag and on its
 * validInPast and validInFuture checks. The functions keep no shared state between calls.
 */
package de.eldemex.wohinduwillst.feature.dticket.util

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.util.Linkify
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser
import de.eldemex.wohinduwillst.feature.bahnid.utils.underline
import de.eldemex.wohinduwillst.feature.dticket.errors.toGenericException
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.CreditCard
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentStatus
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.home.adapters.TicketAdapter
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Calendar
import java.util.Date

/**
 * Every ", " in DateUtil's weekday format becomes a comma plus line break, so the weekday and the
 * date sit on separate lines.
 */
@BindingAdapter("setDate")
fun TextView.setDate(date: String?) {
    text = DateUtil.getWeekdayFormat(date).replace(", ", ",\n")
}

@BindingAdapter("setTime")
fun TextView.setTime(date: String?) {
    text = DateUtil.getDateTimeDisplayText(date)
}

@BindingAdapter("setTicketTime")
fun TextView.setTicketTime(date: String?) {
    // The DateUtil date-time text is passed as the format argument of the time_clock string
    // resource.
    text = context.getString(R.string.time_clock, DateUtil.getDateTimeDisplayText(date))
}

@BindingAdapter("setDateTicket")
fun TextView.setDateTicket(date: String?) {
    text = DateUtil.getWeekdayFormat(date)
}

@BindingAdapter("underlineTextView")
fun TextView.underlineTextView(any: Any?) {
    // The bound value is ignored. Binding the attribute only ORs the underline flag into the
    // existing paint flags, and no adapter here clears that flag again.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

@BindingAdapter("setPurchaseDate")
fun TextView.setPurchaseDate(date: String?) {
    text = DateUtil.getDateAndTimeFormat(date)
}

@BindingAdapter("setPriceWithTaxes")
fun TextView.setPriceWithTaxes(ticket: Ticket?) {
    // A null ticket leaves the previous text in place rather than clearing it.
    if (ticket == null) return

    text = ticket.getFormattedPriceWithTaxes(context)
}

@BindingAdapter("setPurchasePrice")
fun TextView.setPurchasePrice(ticket: Ticket?) {
    if(ticket == null) return

    // The payment method is appended only when it is present. For example, a formattedPrice of
    // "49,00 €" with method "PayPal" gives "49,00 € via PayPal", and a null method gives just
    // "49,00 €".
    var price = StringBuilder()
    price.append(ticket.formattedPrice)
    if (ticket.ticketData.paymentMethod != null) {
        price.append(" via ").append(ticket.ticketData.paymentMethod)
    }
    text = price.toString()
}

@BindingAdapter("setBarCode")
fun ImageView.setBarCode(ticket: Ticket?) {
    // Placeholder when there is no code at all or the ticket is not currently usable
    if (ticket == null || (ticket.qrCodeUrl.isNullOrEmpty() && ticket.ticketData.qrCodeBase64.isNullOrEmpty()) || !ticket.active || ticket.validInPast()) {
        // A ticket that is valid only in the future passes this check, because only past validity
        // and the active flag are tested. Such a ticket therefore shows its real code.
        Glide.with(context).load(R.drawable.barcode_placeholder).transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
        return
    }

    // Inline base64 data takes precedence over the URL. It is decoded to a byte array for Glide,
    // so the URL is loaded only when no inline code exists.
    Glide.with(context).load(
        if (!ticket.ticketData.qrCodeBase64.isNullOrEmpty()) Base64.decode(ticket.ticketData.qrCodeBase64, Base64.DEFAULT) else ticket.qrCodeUrl
    ).transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

@BindingAdapter("setValidUntil")
fun TextView.setValidUntil(date: String?) {
    // A null date hides the label. A non-null date only sets the text and leaves visibility as it
    // was.
    if (date == null) {
        this.visibility = ViewGroup.GONE
        return
    }

    text = context.getString(R.string.valid_until, DateUtil.getShortDateDisplayText(date))
}

@BindingAdapter("setValidFrom")
fun TextView.setValidFrom(date: String?) {
    // Same rule as setValidUntil: a null date hides the view, and otherwise only the text changes.
    if (date == null) {
        this.visibility = ViewGroup.GONE
        return
    }

    text = context.getString(R.string.valid_from, DateUtil.getShortDateDisplayText(date))
}

@BindingAdapter("setShortDate")
fun TextView.setShortDate(date: String?) {
    // A null date keeps whatever text the view already shows.
    if(date == null) return
    text = DateUtil.getShortDateDisplayText(date)
}

@BindingAdapter("setUserName")
fun TextView.setUserName(user: BahnIdUser?) {
    // " - " is the placeholder these adapters use for missing data.
    text = if (user == null) " - " else "${user.firstname} ${user.lastname}"
}

@BindingAdapter("setUserName")
fun TextView.setUserName(subscription: Subscription?) {

    // When the subscription has neither a first nor a last name, the organization from the product
    // data is shown instead, and the adapter returns.
    if (subscription?.customerFirstName == null && subscription?.customerLastName == null) {
        if (subscription?.aboProductData?.organization != null) {
            text = subscription.aboProductData.organization
            return
        }
    }

    // Both name parts must be non-null to be shown, joined by a space. Only one part, or no name
    // and no organization, leaves the text untouched.
    if (subscription?.customerFirstName != null && subscription.customerLastName != null){
        text = "${subscription.customerFirstName} ${subscription.customerLastName}"
    }
}

@BindingAdapter("setFormattedDate")
fun TextView.setFormattedDate(subscription: Subscription?) {
    text = if (subscription == null) " - " else DateUtil.getShortDateDisplayText(subscription.validFrom)
}

@BindingAdapter("setUserAddress")
fun TextView.setUserAddress(user: BahnIdUser?) {
    // The street goes on the first line, then postal code and locality separated by a space on the
    // second.
    text = if (user == null) " - " else StringBuilder().append(user.address?.streetAddress).append("\n").append(user.address?.postalCode).append(" ").append(user.address?.locality).toString()
}

@BindingAdapter("setUserAddress")
fun TextView.setUserAddress(subscription: Subscription?) {
    // Only a missing address object falls back to " - ". The individual fields are appended as
    // they are.
    val address = subscription?.customerAddress
    text = if (address == null) " - " else StringBuilder().append(address.streetAddress).append("\n").append(address.postalCode).append(" ").append(address.locality).toString()
}

@BindingAdapter("setUserName")
fun TextView.setUserName(ticket: Ticket?) {
    if (ticket == null) return

    // Imported tickets carry a single traveller name. Other tickets combine first and last name
    // with a space.
    text = if (ticket.isImportedTicket) {
        ticket.ticketData.travellerName
    } else {
        "${ticket.ticketData.firstName} ${ticket.ticketData.lastName}"
    }
}

@BindingAdapter("setTravelerBirthdate")
fun TextView.setTravelerBirthdate(ticket: Ticket?) {
    if (ticket == null) return

    // The birthdate field depends on the ticket origin: travellerBirthDate for imported tickets,
    // birthdate otherwise.
    text = if (ticket.isImportedTicket) {
        DateUtil.getShortDateDisplayText(ticket.ticketData.travellerBirthDate)
    } else {
        DateUtil.getShortDateDisplayText(ticket.ticketData.birthdate)
    }
}

@BindingAdapter("setUserBirthdate")
fun TextView.setUserBirthdate(subscription: Subscription?) {
    // A missing birthdate hides the view here, while the BahnIdUser overload shows " - " instead.
    val birthdate = subscription?.customerBirthdate
    if (birthdate == null) {
        this.visibility = View.GONE
    } else {
        text = DateUtil.getShortDateDisplayText(birthdate)
    }
}

@BindingAdapter("setUserBirthdate")
fun TextView.setUserBirthdate(bahnIdUser: BahnIdUser?) {
    text = if (bahnIdUser == null) " - " else DateUtil.getShortDateDisplayText(bahnIdUser.birthdate)
}

@BindingAdapter("setPostalCodeAndCity")
fun TextView.setPostalCodeAndCity(subscription: Subscription?) {
    val address = subscription?.customerAddress
    text = if (address == null) " - " else "${address.postalCode} ${address.locality}"
}

@BindingAdapter("setLogo")
fun ImageView.setLogo(ticket: Ticket?) {
    // The logo uses the same precedence as the barcode: decoded base64 first, then the URL.
    if(ticket == null) return
    Glide.with(context).load(
        if (!ticket.ticketLogoBase64.isNullOrEmpty()) Base64.decode(ticket.ticketLogoBase64, Base64.DEFAULT) else ticket.ticketLogoUrl
    ).transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

@BindingAdapter("setBusGif")
fun ImageView.setBusGif(ticket: Ticket?) {
    // The animation plays only for an active ticket that is valid now. In every other state,
    // asBitmap loads the same raw resource as a still image. Disk caching is off in both branches.
    if (ticket == null || !ticket.active || ticket.validInPast() || ticket.validInFuture()) {
        Glide.with(context).asBitmap().load(R.raw.bus_animation).apply(RequestOptions.diskCacheStrategyOf(
            DiskCacheStrategy.NONE
        )).into(this)
    } else {
        Glide.with(context).asGif().load(R.raw.bus_animation).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.diskCacheStrategyOf(
            DiskCacheStrategy.NONE
        )).into(this)
    }
}

@BindingAdapter("setBackgroundGradient")
fun ImageView.setBackgroundGradient(any: Any?) {
    // The bound value is ignored. GradientHelper sets the drawable on this view.
    GradientHelper.setBackgroundDrawable(this)
}

@BindingAdapter("loadLogo")
fun ImageView.loadLogo(url: String?) {
    // A null URL falls back to the bundled d_ticket_logo drawable.
    if (url == null) {
        Glide.with(context).load(R.drawable.d_ticket_logo).into(this);
    } else {
        Glide.with(context).load(url).into(this);
    }
}

@BindingAdapter("setValidTextColor")
fun TextView.setValidTextColor(paymentAgreement: PaymentAgreement?) {
    if (paymentAgreement != null) {
        // Only invalid agreements are recolored, using a fixed parsed color. Valid ones keep their
        // current text color.
        if(!paymentAgreement.valid) {
            this.setTextColor(Color.parseColor("#c10000"))
        }
    }
}

@BindingAdapter("setStrokeVisibility")
fun View.setStrokeVisibility(paymentAgreement: PaymentAgreement) {
    // The stroke shows only when the agreement is both not activated and invalid. For example, an
    // activated but invalid agreement hides it.
    this.visibility = if (paymentAgreement.status != PaymentStatus.ACTIVATED && !paymentAgreement.valid) View.VISIBLE else View.GONE
}

@BindingAdapter("setMaskedPan")
fun TextView.setMaskedPan(creditCard: CreditCard?) {
    if (creditCard != null) {
        // A null card and a null formatted PAN both result in empty text.
        text = creditCard.formattedMaskedPan ?: ""
    } else {
        text = ""
    }
}

@BindingAdapter("setValidDate")
fun TextView.setValidDate(creditCard: CreditCard?) {
    if (creditCard != null) {
        // The parts are shown as stored, joined by a slash: month 12 and year 27 give "12/27". If
        // either part is null, the text is not changed.
        if (creditCard.expiryMonth != null && creditCard.expiryYear != null) {
            text = "${creditCard.expiryMonth}/${creditCard.expiryYear}"
        }
    }
}

@BindingAdapter("setCreditCardLogo")
fun ImageView.setCreditCardLogo(creditCard: CreditCard?) {
}

@BindingAdapter("setSelected")
fun TextView.setSelected(any: Any?) {
    // The bound value is ignored. Every binding sets isSelected to true.
    isSelected = true
}

@BindingAdapter("setSubscriptionCreated")
fun TextView.setSubscriptionCreated(subscription: Subscription?) {
    if(subscription == null) return
    // The creation date is formatted into the subscription_created_at string. A null subscription
    // leaves the text unchanged.
    text = context.getString(R.string.subscription_created_at, DateUtil.getShortDateDisplayText(subscription.createdAt));
}

@BindingAdapter("setSubscriptionCanceled")
fun TextView.setSubscriptionCanceled(subscription: Subscription?) {
    if(subscription == null) return

    // No cancellation date hides the view. Otherwise the formatted date fills the
    // subscription_cancelled_at string.
    if(subscription.cancellationDate == null) {
        this.visibility = View.GONE
    } else {
        text = context.getString(R.string.subscription_cancelled_at, DateUtil.getShortDateDisplayText(subscription.cancellationDate))
    }
}

@BindingAdapter("setTicketBackground")
fun View.setTicketBackground(ticket: Ticket?) {
    if (ticket == null) return

    // The checks run in order: past validity first, then future validity, otherwise the ticket
    // counts as current. The result is three backgrounds: text_white_25, text_white_50 and white.
    if (ticket.validInPast()) {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.text_white_25))
    } else if (ticket.validInFuture()) {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.text_white_50))
    } else {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }
}

@BindingAdapter("setTicketBackground")
fun View.setTicketBackground(isActive: Boolean) {
    // An inactive flag gets the same shade as a past ticket. An active one gets white.
    if (!isActive) {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.text_white_25))
    } else {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }
}

@BindingAdapter("setNoMoreValidVisibility")
fun View.setNoMoreValidVisibility(ticket: Ticket?) {
    if(ticket == null) return
    // The view is visible only when the ticket's validity lies in the past.
    this.visibility = if (ticket.validInPast()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("setTicketTextColor")
fun TextView.setTicketTextColor(ticket: Ticket?) {
    if(ticket == null) return

    // Past and future tickets get white text on their lighter shaded backgrounds. A currently
    // valid ticket gets black text on white.
    if (ticket.validInPast() || ticket.validInFuture()) {
        this.setTextColor(ContextCompat.getColor(context, R.color.white))
    } else {
        this.setTextColor(ContextCompat.getColor(context, R.color.black))
    }
}

@BindingAdapter("setTicketTextColor")
fun TextView.setTicketTextColor(isActive: Boolean) {
    if (!isActive) {
        this.setTextColor(ContextCompat.getColor(context, R.color.white))
    } else {
        this.setTextColor(ContextCompat.getColor(context, R.color.black))
    }
}

@BindingAdapter("setArrowColor")
fun ImageView.setArrowColor(ticket: Ticket?) {
    if(ticket == null) return

    // The arrow tint follows the same rule as setTicketTextColor.
    if (ticket.validInPast() || ticket.validInFuture()) {
        this.setColorFilter(ContextCompat.getColor(context, R.color.white));
    } else {
        this.setColorFilter(ContextCompat.getColor(context, R.color.black));
    }
}

@BindingAdapter("setArrowColor")
fun ImageView.setArrowColor(isActive: Boolean) {
    if (!isActive) {
        this.setColorFilter(ContextCompat.getColor(context, R.color.white));
    } else {
        this.setColorFilter(ContextCompat.getColor(context, R.color.black));
    }
}

@BindingAdapter("setSubscriptionId")
fun TextView.setSubscriptionId(ticket: Ticket?) {
    // Imported tickets show their ticket number. Others show the aboId from the ticket data.
    text =
        if (ticket == null) " - " else if (ticket.isImportedTicket) ticket.ticketNumber else ticket.ticketData.aboId
}

@BindingAdapter("setSubscriptionId")
fun TextView.setSubscriptionId(subscription: Subscription?) {
    // Visibility is set in both branches, so a view hidden by a null value appears again once a
    // subscription is bound. The id is passed to the aboid string via toString.
    if(subscription == null) this.visibility = View.GONE
    else {
        this.visibility = View.VISIBLE
        text = context.getString(R.string.aboid, subscription.id.toString()) }
}

@BindingAdapter("setOrganization")
fun TextView.setOrganization(subscription: Subscription?) {
    // The organization is shown only for imported subscriptions that have one. Every other case
    // hides the view.
    if (subscription == null || subscription.aboProductData.organization == null || !subscription.isImportedSubscription) this.visibility =
        View.GONE
    else text =
        context.getString(R.string.name_or_organization, subscription.aboProductData.organization)
}

@BindingAdapter("setErrorVisibility")
fun View.setErrorVisibility(subscription: Subscription?) {
    // The view is visible when at least one error has its visible flag set. A null subscription or
    // error list counts as empty.
    this.visibility = if (subscription?.errors.orEmpty().filter{it.visible}
            .sortedBy { it.timestamp }.isNotEmpty()
    ) View.VISIBLE else View.GONE
}

@BindingAdapter("setErrorMessages")
fun TextView.setErrorMessages(subscription: Subscription?) {
    // A null subscription or error list leaves the text as it is. Otherwise, each visible error in
    // ascending timestamp order becomes a bullet line. For example, messages "A" then "B" give
    // "•A\n•B\n", and no visible errors give empty text.
    if (subscription?.errors == null) {
        return
    }

    var text = ""
    for (error in subscription.errors.orEmpty().filter{it.visible}
        .sortedBy { it.timestamp }) {
        text += "\u2022${error.message}\n"
    }

    this.text = text
    // Linkify works on the text currently set, so it must run after the assignment. It makes web
    // URLs and email addresses in the messages clickable.
    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
}

@BindingAdapter("setErrorMessage")
fun TextView.setErrorMessage(throwable: Throwable?) {
    if (throwable == null) {
        return
    }

    try {
        // Only a converted exception whose errorCode equals 47 replaces the text. A null
        // conversion result, any other code, or an exception during conversion leaves the text
        // unchanged.
        val genericException = throwable.toGenericException()
        genericException?.run {
            if (this.errorCode == 47) {
                text = genericException.message
            }
        }
    } catch (e: Exception) {

    }
}

@BindingAdapter("linkify")
fun TextView.linkify(any: Any?) {
    // The bound value is ignored. Links are detected in whatever text the view already holds.
    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
}

@BindingAdapter("underline")
fun TextView.underline(any: Any?) {
    // This calls the imported no-argument underline() extension from the bahnid utils, not this
    // one-argument adapter.
    this.underline()
}

@BindingAdapter("setLastPayment")
fun TextView.setLastPayment(date: String?) {
    // The DateUtil result becomes the format argument of the last_payment string.
    val text = DateUtil.getShortDateDisplayText(date)
    this.text = context.getString(R.string.last_payment, text)
}

@BindingAdapter("setTicketGenerationInfo")
fun TextView.setTicketGenerationInfo(subscription: Subscription?) {
    if (subscription == null) {
        this.visibility = View.GONE
    } else {
        // One Calendar is reused. It first reads the month of validFrom, then the month of the
        // current date. Equal months pick the "soon created" text, otherwise "created when valid".
        // For example, a validFrom in March viewed in March picks the first.
        var cal = Calendar.getInstance()
        cal.time = DateUtil.getDate(subscription.validFrom)
        val validFromMonth: Int = cal.get(Calendar.MONTH)
        cal.time = Date()
        val currentMonth: Int = cal.get(Calendar.MONTH)

        this.text = if (validFromMonth == currentMonth) {
            this.context.getString(R.string.subscription_ticket_soon_created)
        } else {
            this.context.getString(R.string.subscription_ticket_created_when_valid)
        }
    }
}

@BindingAdapter("setAdditionalData")
fun LinearLayout.setAdditionalData(ticket: Ticket?) {
    if (ticket == null) {
        this.visibility = View.GONE
        return
    }
    this.visibility = View.VISIBLE

    val additionalData = ticket.ticketData.additionalProperties
    // Existing rows are removed before adding, so rebinding does not stack duplicate rows.
    this.removeAllViews()

    if (additionalData != null) {
        for (additionalDataEl in additionalData) {
            // Each property gets its own row, inflated with attachToRoot false and then added
            // explicitly, with title and value filled in.
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_additional_data, this, false)
            view.findViewById<TextView>(R.id.tv_title).text = additionalDataEl.title
            view.findViewById<TextView>(R.id.tv_data).text = additionalDataEl.value

            this@setAdditionalData.addView(view)
        }
    }
}

@BindingAdapter("loadTicketImage")
fun ImageView.loadTicketImage(any: Any?) {
    // The bound value is ignored. The same ic_d_ticket drawable is always loaded.
    Glide.with(context).load(R.drawable.ic_d_ticket).into(this);
}

@BindingAdapter("setTemporaryTicketTitle")
fun TextView.setTemporaryTicketTitle(sampleTicket: TicketAdapter.SampleTicket) {
    // A sample ticket valid in the future gets the "not valid" title. Otherwise it gets the
    // "create" title.
    this.text = if(sampleTicket.isValidInFuture) {
        context.getString(R.string.sample_ticket_not_valid)
    } else {
        context.getString(R.string.sample_ticket_create)
    }
}

@BindingAdapter("setTemporaryTicketText")
fun TextView.setTemporaryTicketText(sampleTicket: TicketAdapter.SampleTicket) {
    this.text = if(sampleTicket.isValidInFuture) {
        // For a future sample ticket, its formatted validFrom date goes into the text. Otherwise a
        // fixed "creating" message is shown.
        context.getString(R.string.sample_ticket_valid_in_future, DateUtil.getShortDateDisplayText(sampleTicket.validFrom))
    } else {
        context.getString(R.string.sample_ticket_creating)
    }
}

@BindingAdapter("setReceiverListText")
fun TextView.setReceiverListText(paymentAgreement: PaymentAgreement) {
    // Each receiver's displayName goes on its own line. An empty list gives empty text.
    this.text = paymentAgreement.paymentReceiverIds.map { it.displayName }.joinToString("\n")
}

@BindingAdapter("setAgreementTypeText")
fun TextView.setAgreementTypeText(paymentAgreement: PaymentAgreement) {
    var text = paymentAgreement.getPaymentTypeString(context)
    // Card details are appended after a space only for the exact payment type "kreditkarte" on a
    // valid agreement.
    if (paymentAgreement.paymentType == "kreditkarte" && paymentAgreement.valid) {
        text += " " + paymentAgreement.getPaymentTypeCard(context)
    }
    this.text = text
}
