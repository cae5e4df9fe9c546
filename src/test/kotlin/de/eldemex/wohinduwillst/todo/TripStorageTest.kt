package de.eldemex.wohinduwillst.todo

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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
        var trips = storage.getTrips().toBlocking().value()
        val deadline = System.currentTimeMillis() + 5000
        while (trips.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            trips = storage.getTrips().toBlocking().value()
        }
        assertEquals(listOf("trip-42"), trips.map { it.id })
        assertEquals("trip-42", storage.getTrip("trip-42").toBlocking().value().id)
    }
}
