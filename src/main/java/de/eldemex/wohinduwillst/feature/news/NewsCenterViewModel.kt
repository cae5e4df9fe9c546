/*
 * Backs the news screen. It loads stored news, refreshes it through the news manager and reports
 * progress as one-shot events over LiveData. Both initialLoadNews and refresh post Loading first,
 * then either Loaded with the item list or Error with one of the companion codes. Work runs on the
 * io scheduler, and results arrive on the main thread. Setting jumpToNewsItemId before refresh
 * makes a successful refresh also post the matching item on jumpToNewsItemLiveData. Only the
 * refresh subscription is kept, so stopRefreshing cancels refreshes but not the initial load.
 */
package de.eldemex.wohinduwillst.feature.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.news.service.NewsItem
import de.eldemex.wohinduwillst.feature.news.service.NewsManager
import de.eldemex.wohinduwillst.feature.news.service.PersistentNewsManager
import de.eldemex.wohinduwillst.feature.settings.SettingsManager
import de.eldemex.wohinduwillst.feature.user.UserManager
import de.eldemex.wohinduwillst.utils.livedata.Event
import de.eldemex.wohinduwillst.utils.livedata.postEvent

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class NewsCenterViewModel : ViewModel() {

    companion object {
        /**
         * Codes carried by NewsLoadingState.Error: 100 for any load or refresh failure, 200 when
         * the requested item is missing.
         */
        const val ERROR_COULD_NOT_LOAD = 100
        const val ERROR_JUMP_INTO_NEWS_NOT_FOUND = 200
    }

    private val userManager = UserManager()
    private val settingsManager = SettingsManager()
    private val newsManager: NewsManager = PersistentNewsManager.getInstance(App.getInstance())

    private var refreshSubscription: Subscription? = null

    private val _newsLoadingStateLiveData = MutableLiveData<Event<NewsLoadingState>>()
    val newsLoadingStateLiveData = _newsLoadingStateLiveData as LiveData<Event<NewsLoadingState>>

    private val _jumpToNewsItemLiveData = MutableLiveData<Event<NewsItem>>()
    val jumpToNewsItemLiveData = _jumpToNewsItemLiveData as LiveData<Event<NewsItem>>

    /**
     * Id of a news item to open after the next refresh; null or blank means no jump.
     */
    var jumpToNewsItemId : String? = null

    fun shouldShowPermissionDialog() = userManager.isAskUserForNotificationsNewsPermissionEnabled()

    fun savePushDecision(pushAllowed: Boolean) {
        // Clearing the flag regardless of the answer means the permission question is not asked
        // again.
        userManager.setAskUserForNotificationsNewsPermissionEnabled(false)
        settingsManager.setNewsGroupEnabled(pushAllowed)
    }

    fun getNews() = newsManager.getNews()

    fun markNewsAsRead(newsItem: NewsItem) {
        newsManager.markAsRead(newsItem)
    }

    fun initialLoadNews() {
        _newsLoadingStateLiveData.postEvent(NewsLoadingState.Loading)
        getNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(50, TimeUnit.MILLISECONDS)
                .subscribe(
                        { news ->
                            _newsLoadingStateLiveData.postEvent(NewsLoadingState.Loaded(news))
                        },
                        { error ->
                            Timber.e(error)
                            recordException(error)
                            _newsLoadingStateLiveData.postEvent(NewsLoadingState.Error(ERROR_COULD_NOT_LOAD))
                        }
                )
    }

    fun refresh() {
        _newsLoadingStateLiveData.postEvent(NewsLoadingState.Loading)
        // Cancels any earlier refresh so only the newest one posts results.
        stopRefreshing()
        refreshSubscription = newsManager.refreshNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // stop jumping into news
                    jumpToNewsItemId = null
                }
                .subscribe(
                { newsItems ->
                    _newsLoadingStateLiveData.postEvent(NewsLoadingState.Loaded(newsItems))
                    if (!jumpToNewsItemId.isNullOrBlank()) {
                        // Scans the already-loaded list synchronously; null means no item has that
                        // id.
                        val newsItem = Observable.from(newsItems).filter {
                            it.id == jumpToNewsItemId
                        }.toBlocking().firstOrDefault(null)
                        if (newsItem != null) {
                            jumpToNewsItem(newsItem)
                        } else {
                            // The Error follows the Loaded already posted, so observers see the
                            // list and then the not-found code.
                            _newsLoadingStateLiveData.postEvent(NewsLoadingState.Error(ERROR_JUMP_INTO_NEWS_NOT_FOUND))
                            jumpToNewsItemId = null
                        }
                    }
                },
                {
                    Timber.e(it)
                    recordException(it)

                    _newsLoadingStateLiveData.postEvent(NewsLoadingState.Error(ERROR_COULD_NOT_LOAD))
                })
    }

    fun stopRefreshing() {
        if (refreshSubscription != null && !refreshSubscription!!.isUnsubscribed) {
            refreshSubscription!!.unsubscribe()
        }
    }

    private fun jumpToNewsItem(newsItem: NewsItem) {
        _jumpToNewsItemLiveData.postEvent(newsItem)
    }

    /**
     * States posted on newsLoadingStateLiveData; Error.error holds one of the companion codes.
     */
    sealed class NewsLoadingState {
        object Loading : NewsLoadingState()
        class Loaded(val newsItems : List<NewsItem>) : NewsLoadingState()
        class Error(val error : Int) : NewsLoadingState()
    }
}
