/*
 * Reads and writes the version table by id; insert sets no conflict strategy, so inserting an
 * existing id aborts with a constraint error.
 */
package de.eldemex.wohinduwillst.feature.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import de.eldemex.wohinduwillst.feature.database.wrappers.VersionDBWrapper

@Dao
interface VersionDao {
    @Query("SELECT * FROM version WHERE versionId=:id")
    fun get(id: String): VersionDBWrapper?

    @Insert
    fun insert(version: VersionDBWrapper)
}
