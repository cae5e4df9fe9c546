/*
 * Room entity for the version table; the one-argument constructor always keys by WDW_VERSION_ID,
 * so wrappers built that way share one key.
 */
package de.eldemex.wohinduwillst.feature.database.wrappers

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.eldemex.wohinduwillst.feature.version.persistence.Version

@Entity(tableName = "version")
data class VersionDBWrapper(
    @PrimaryKey val versionId: String,
    val version: Version,
) {
    constructor(version: Version) : this(WDW_VERSION_ID, version)

    companion object {
        const val WDW_VERSION_ID = "wdw_version_id"
    }

    /**
     * Equality looks only at versionId, so two such wrappers compare equal whatever their Version.
     */
    override fun equals(other: Any?): Boolean {
        return this.versionId == (other as? VersionDBWrapper)?.versionId
    }

    override fun hashCode(): Int {
        return this.versionId.hashCode()
    }
}
