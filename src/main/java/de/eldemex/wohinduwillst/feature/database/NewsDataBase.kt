/*
 * Room database base class exposing the news DAO and its database name constant.
 */
package de.eldemex.wohinduwillst.feature.database

import androidx.room.RoomDatabase

import de.eldemex.wohinduwillst.feature.database.daos.NewsDao

abstract class NewsDataBase : RoomDatabase() {
    abstract fun newsDao(): NewsDao

    companion object {
        const val DATABASE_NAME = "news"
    }
}
