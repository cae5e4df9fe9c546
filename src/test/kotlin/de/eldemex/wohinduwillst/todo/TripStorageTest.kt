/*
 * Stores a trip with an empty list through DataStorageManager and reads it back both from the list
 * of all trips and by its id. The reads are retried with ChamRegion.eventually until the write has
 * landed.
 */
package de.eldemex.wohinduwillst.todo

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.networking.models.Trip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TripStorageTest {

    @Test
    fun savedTripIsReadBackFromDataStorage() {
        val storage = DataStorageManager.getInstance(ApplicationProvider.getApplicationContext())

        storage.storeTrip(Trip("trip-42", emptyList()))

        // storeTrip writes on the io scheduler; wait for the row to arrive.
        ChamRegion.eventually {
            // The list must hold exactly this one trip, so trip storage has to start empty.
            assertEquals(listOf("trip-42"), storage.getTrips().toBlocking().value().map { it.id })
            assertEquals("trip-42", storage.getTrip("trip-42").toBlocking().value().id)
        }
    }
}
