/*
 * Holds favorite locations behind one shared data manager, checks search history, and emits a
 * change event after each add or remove. Favorite lookups block the caller, while the history
 * check is asynchronous.
 */
package de.eldemex.wohinduwillst.feature.favorites

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.favorites.vos.EmojiVO
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import rx.Notification
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

object FavoritesModel : Favorites.Model {
    override val defaultEmoji: String = "⭐\uFE0F"
    /**
     * Fetched once at object initialization and shared by every method.
     */
    private val dataStorageManager: DataManager = DataStorageManager.getInstance(App.getInstance())

    /**
     * Built once from the application context, so labels stay in the language active at first use.
     * Star reuses defaultEmoji with no label, Custom has neither, and list order matters wherever
     * entries are mapped by position.
     */
    override val defaultEmojiVOs: List<EmojiVO> = App.getInstance().applicationContext.let {
        listOf(
            EmojiVO(
                EmojiVO.EmojiType.Star,
                defaultEmoji,
                null
            ),
            EmojiVO(
                EmojiVO.EmojiType.Home,
                "\uD83C\uDFE0\uFE0F",
                it.getString(R.string.favorite_type_home_name)
            ),
            EmojiVO(
                EmojiVO.EmojiType.Work,
                "\uD83D\uDCBC",
                it.getString(R.string.favorite_type_work_name)
            ),
            EmojiVO(
                EmojiVO.EmojiType.School,
                "\uD83C\uDFEB",
                it.getString(R.string.favorite_type_school_name)
            ),
            EmojiVO(
                EmojiVO.EmojiType.Love,
                "\u2764\uFE0F",
                it.getString(R.string.favorite_type_love_name)
            ),
            EmojiVO(
                EmojiVO.EmojiType.Sports,
                "\uD83D\uDC5F\uFE0F",
                it.getString(R.string.favorite_type_sports_name)
            ),
            EmojiVO(
                EmojiVO.EmojiType.Shopping,
                "\uD83D\uDED2\uFE0F",
                it.getString(R.string.favorite_type_shopping_name)
            ),
            EmojiVO(
                EmojiVO.EmojiType.Custom,
                null,
                null
            )
        )
    }

    override fun isFavorite(location: Location) =
        try {
            // Blocks until favorites load and matches by Location equality; any failure is logged,
            // recorded and reported as false, so it looks the same as a miss.
            dataStorageManager.getFavoriteLocations().toBlocking().value().contains(location)
        } catch (e: Throwable) {
            Timber.e(e)
            e.recordException()
            false
        }

    /**
     * Loads history on the io scheduler and delivers the result on the main thread; errors pass
     * straight to the subscriber.
     */
    override fun isHistory(location: Location) = Single.create<Boolean> { subscriber ->
        val futureHistory: Single<List<Location>> =
            dataStorageManager.getSearchHistoryLocations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        futureHistory.subscribe({ history ->
            subscriber.onSuccess(history.contains(location))
        }, { error ->
            subscriber.onError(error)
        })
    }

    override fun addToFavorites(location: Location, unicode: String?, name: String?) {
        // Nulls fall back to defaults, so addToFavorites(loc, null, null) stores defaultEmoji
        // under the name loc.locationName.
        val unicode = unicode ?: defaultEmoji
        val name = name ?: location.locationName
        dataStorageManager.storeLocationInFavorites(location, unicode, name, true)

        notifyFavoritesChanged()
    }

    override fun removeFromFavorites(location: Location) {
        dataStorageManager.removeLocationFromFavorites(location, true)
        // Observers are notified whatever the removal did, as nothing here checks the outcome.
        notifyFavoritesChanged()
    }

    override fun getFavoriteVO(location: Location): FavoriteVO? {
        try {
            // Blocking scan that skips null entries and null locations and returns the first entry
            // whose location is equal; no match and errors both give null.
            val vos = dataStorageManager.getFavoriteVos().toBlocking().value()
            for (vo in vos) {
                if (vo?.location != null) {
                    if (vo.location == location) {
                        return vo
                    }
                }
            }
            return null
        } catch (e: Throwable) {
            Timber.e(e)
            e.recordException()
            return null
        }
    }

    /**
     * Keeps no history, so subscribers see only later changes; each event carries the same
     * "update" payload.
     */
    private val favoritesChanged = PublishSubject.create<Notification<String>>()

    override fun observeFavoritesUpdates(): Observable<Notification<String>> = favoritesChanged.asObservable()

    private fun notifyFavoritesChanged() {
        favoritesChanged.onNext(Notification.createOnNext("update"))
    }
}
