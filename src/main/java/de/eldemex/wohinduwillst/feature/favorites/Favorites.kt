/*
 * Declares the favorites contract: a ThirtyInch view that can show an error snackbar, an abstract
 * presenter bound to that view, and a model that queries and changes a location's favorite state.
 */
package de.eldemex.wohinduwillst.feature.favorites

import androidx.annotation.StringRes

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.feature.favorites.vos.EmojiVO
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.networking.models.Location

import net.grandcentrix.thirtyinch.TiView

import rx.Notification
import rx.Observable
import rx.Single

interface Favorites {
    interface View : TiView {
        fun showSnackbarError(@StringRes stringRes: Int)
    }

    abstract class Presenter : BaseTiPresenter<View>()

    interface Model {
        fun isFavorite(location: Location): Boolean
        fun getFavoriteVO(location: Location): FavoriteVO?
        fun removeFromFavorites(location: Location)
        fun addToFavorites(location: Location, emoji: String?, name: String?)
        val defaultEmojiVOs: List<EmojiVO>
        val defaultEmoji: String
        /**
         * Asynchronous results use RxJava 1 types: isHistory emits a single Boolean, and
         * observeFavoritesUpdates emits a stream of notifications carrying Strings.
         */
        fun isHistory(location: Location): Single<Boolean>
        fun observeFavoritesUpdates(): Observable<Notification<String>>
    }
}
