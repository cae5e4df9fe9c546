/*
 * Implements NewsManager on top of a Room database and the backend. Reads and read flags go
 * through RoomRxJavaWrapper, while refreshNews fetches news, merges in saved read states and
 * stores the result. The database and the backend are created lazily on first use.
 */
package de.eldemex.wohinduwillst.feature.news.service

import android.content.Context

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.database.RoomRxJavaWrapper
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.CountyNews

import rx.Observable
import rx.Single
import rx.schedulers.Schedulers

class PersistentNewsManagerImpl(private val context: Context) : NewsManager {
    private val newsDatabase by lazy { App.getInstance().newsDatabaseInstance}
    private val backendManager by lazy { BackendManager.getInstance(context) }

    override fun areNewsSupported(): Boolean {
        return VersionManager.INSTANCE.currentVersion().newsActivated
    }

    override fun clear() {
        // Runs on the io scheduler; the empty error handler swallows failures after they are
        // printed.
        Single.fromCallable { newsDatabase.clearAllTables() }
                .subscribeOn(Schedulers.io())
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
    }

    override fun getNews(): Observable<List<NewsItem>> {
        return RoomRxJavaWrapper.news
    }

    override fun markAsRead(newsItem: NewsItem) {
        // Already-read items skip the database write.
        if (newsItem.isRead) return
        RoomRxJavaWrapper.markAsRead(newsItem.id)
    }

    override fun refreshNews(): Single<List<NewsItem>> {
        return backendManager.api.getNews()
                .flatMap { list ->
                    val news = list.filter(CountyNews::isValid).map { CountyNews.MAP_TO_NEWS_ITEM.call(it) }
                    // Pairs the fetched list with the first list that getNews emits. For example,
                    // a saved item a marked read stays read when the fetched item a has the same
                    // title, excerpt, content and imageUrl; if its title changed, the fetched copy
                    // is stored as it came.
                    Observable.zip(Observable.just(news), getNews(), { callbackIds, savedItems ->
                        // keep the local read state of items whose content is unchanged
                        val newItems = callbackIds.mapNotNull { callback ->
                            val item = savedItems.firstOrNull { it.id == callback.id }
                            if (item != null && item.equalsContent(callback)) {
                                return@mapNotNull callback.copy(isRead = item.isRead)
                            }
                            return@mapNotNull callback
                        }

                        return@zip newItems
                    })
                }.flatMap { items ->
                    RoomRxJavaWrapper.insertAll(items)
                    // The take(1) below keeps only the first merged list, so toSingle receives
                    // exactly one item.
                    return@flatMap Observable.just(items)
                }
                .take(1)
                .toSingle()
    }
}
