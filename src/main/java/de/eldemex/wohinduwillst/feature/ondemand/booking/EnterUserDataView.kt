/*
 * Declares the three text streams that the presenter subscribes to, one for each input field it
 * assigns.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import net.grandcentrix.thirtyinch.TiView
import rx.Observable

interface EnterUserDataView : TiView {
    fun onFirstNameChanged(): Observable<String>

    fun onLastNameChanged(): Observable<String>

    fun onPhoneNumberChanged(): Observable<String>
}
