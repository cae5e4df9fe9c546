/*
 * Lazily creates one shared NewsManager under a lock, built from the application context rather
 * than the caller's context.
 */
package de.eldemex.wohinduwillst.feature.news.service

import android.content.Context

object PersistentNewsManager {
    private var instance: NewsManager? = null

    @Synchronized
    fun getInstance(context: Context): NewsManager {
        return instance ?: PersistentNewsManagerImpl(context.applicationContext).also {
            instance = it
        }
    }
}
