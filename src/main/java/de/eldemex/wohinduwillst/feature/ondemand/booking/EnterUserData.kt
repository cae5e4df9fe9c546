/*
 * Holds the first name, last name and phone number a user types in, copies each value from the
 * view's streams while a view is attached, and checks them against simple rules. The two name
 * fields must not be blank, and the phone field is checked by length and by its leading character.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.extensions.onChangeNotifySubject
import de.eldemex.wohinduwillst.feature.ondemand.Key
import rx.subjects.PublishSubject

class EnterUserData : BaseTiPresenter<EnterUserDataView>(), Key {
    override val keepInHistory = true

    /**
     * Passed with an empty starting value to the delegate of each of the three fields below.
     */
    private val change = PublishSubject.create<Unit>()

    var firstName: String by onChangeNotifySubject("", change)

    var lastName: String by onChangeNotifySubject("", change)

    var phoneNumber: String by onChangeNotifySubject("", change)

    override fun onAttachView(view: EnterUserDataView) {
        super.onAttachView(view)
        // Each subscription is released when the view detaches.
        view.onFirstNameChanged().subscribe { firstName = it }.unsubscribeIn_onDetachView()
        view.onLastNameChanged().subscribe { lastName = it }.unsubscribeIn_onDetachView()
        view.onPhoneNumberChanged().subscribe { phoneNumber = it }.unsubscribeIn_onDetachView()
    }

    fun isNameCorrect() = firstName.isNotBlank() && lastName.isNotBlank()

    /**
     * Needs at least seven characters starting with 0 or +. For example, "+491234" passes with
     * exactly 7 characters, and "1234567" fails on its first digit.
     */
    fun isPhoneCorrect() = phoneNumber.length >= 7 && (phoneNumber.startsWith("0") || phoneNumber.startsWith("+"))

    fun isUserDataFilled() = isNameCorrect() && isPhoneCorrect()

    override fun userCanGoForwards() = super.userCanGoForwards()

    override fun userCanGoBack() = false

    companion object {
        const val ERROR_NAME_INCORRECT = 1

        const val ERROR_PHONE_INCORRECT = 2
    }
}
