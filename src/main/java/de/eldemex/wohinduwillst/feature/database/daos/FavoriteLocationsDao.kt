/*
 * Room access to the user_favorites table: reads every stored favorite, writes one while
 * overwriting a row whose key collides, and removes one by favoriteId.
 */
package de.eldemex.wohinduwillst.feature.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO

@Dao
interface FavoriteLocationsDao {
    @Query("SELECT * FROM user_favorites")
    fun getAll(): List<FavoriteVO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(location: FavoriteVO)

    @Query("DELETE FROM user_favorites WHERE favoriteId=:favoriteId")
    fun delete(favoriteId: String)
}
