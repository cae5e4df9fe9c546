/*
 * Contract for checking news support, observing, refreshing and clearing stored news, and marking
 * an item read.
 */
package de.eldemex.wohinduwillst.feature.news.service

import rx.Observable
import rx.Single

interface NewsManager {
    fun areNewsSupported(): Boolean

    fun getNews(): Observable<List<NewsItem>>

    fun markAsRead(newsItem: NewsItem)

    fun refreshNews(): Single<List<NewsItem>>

    fun clear()
}
