/*
 * Tracks the push topics the app asks Firebase messaging for by reading its pending queue. Storing
 * Cham subscribes the Cham topic, and a new token subscribes it again together with the production
 * topic. Storing Regen then unsubscribes Cham and subscribes Regen. Each step checks only the tail
 * of the queue, because entries from earlier steps remain in it.
 */
package de.eldemex.wohinduwillst.firebase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Push topics. Firebase messaging queues topic (un)subscriptions in its own preferences
 * ("S!topic" / "U!topic") until it reaches its server, which this host lacks; the queue shows what
 * the app asked for.
 */
@RunWith(AndroidJUnit4::class)
class PushTopicsTest {
    companion object {
        /**
         * Version id of Regen on the backend, fetched and stored in the last step.
         */
        const val REGEN = "4b8f0c1e-3a7d-4c2b-9e51-2f6d8a1c7b90"

        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    /**
     * Splits the comma-separated queue and treats a missing key as empty; an empty string splits
     * into one empty piece, which the filter removes, so an empty queue gives an empty list.
     */
    private fun queued(): List<String> = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        .getString("topic_operation_queue", "")!!.split(",").filter { it.isNotEmpty() }

    @Test
    fun newTokenResubscribesTopicsAndRegionChangeSwitchesThem() {
        ChamRegion.prepare() // storing Cham subscribes its topic
        ChamRegion.eventually { assertEquals("S!version_cham", queued().last()) }

        // The service is created through Robolectric and onNewToken is called on it directly, as a
        // token refresh would call it.
        Robolectric.buildService(WdwMessagingService::class.java).create().get().onNewToken("token-2")
        ChamRegion.eventually { assertEquals(listOf("S!version_cham", "S!production"), queued().takeLast(2)) }

        VersionManager.INSTANCE.storeVersion(VersionManager.INSTANCE.version(REGEN).toBlocking().first())
        ChamRegion.eventually {
            assertEquals("S!version_regen", queued().last())
            // The unsubscribe only has to be among the last three entries, so its order relative
            // to the Regen subscription is not fixed.
            assertTrue(queued().toString(), queued().takeLast(3).contains("U!version_cham"))
        }
    }
}
