/*
 * Brings the app into the state the start screens leave behind. It registers an anonymous user
 * through the backend API and stores it, fetches the Cham version and stores it as current, and
 * then records the startup choice as made. Callers run it before starting any activity, as
 * DebugExportHelperTest does in its @Before.
 */
package de.eldemex.wohinduwillst.feature.version

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

/**
 * The state the start screens leave behind before any later job: an anonymous user registered at
 * the backend and the region "Cham" chosen, both through the app's own API and storage code.
 */
object ChosenRegion {
    const val CHAM_ID = "e5c3c63a-eef2-4452-8cff-0221909097fe"

    fun cham(): Version {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val storage = DataStorageManager.getInstance(app)
        // a fresh install: a new anonymous user (the splash screen's registration)
        storage.setFacadeUser(BackendManager.getInstance(app).api.registerUser().toBlocking().first())
        // Blocks for the first value of the backend fetch before storing it through
        // VersionManager.
        val cham = VersionManager.INSTANCE.version(CHAM_ID).toBlocking().first()
        VersionManager.INSTANCE.storeVersion(cham)
        // false clears the startup flag that ChooseVersionTest reads with a default of true, so
        // the app treats the version as already chosen.
        storage.setStartupVersionSelected(app, false)
        return cham
    }
}
