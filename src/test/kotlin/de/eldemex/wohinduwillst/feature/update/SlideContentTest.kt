/*
 * Checks that SlideContent derives its texts from validUntil compared with the current time. A
 * build past that time gets the too-late headline and loses its top button and its image. A build
 * still valid gets the update headline and the second button text on top.
 */
package de.eldemex.wohinduwillst.feature.update

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.update.models.SlideContent
import de.eldemex.wohinduwillst.feature.update.models.SlideType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The build expiry: once buildValidUntil has passed, the update slide can no longer be put off. */
@RunWith(AndroidJUnit4::class)
class SlideContentTest {

    /**
     * Only validUntil varies; every other argument is fixed, including the image and top button
     * values that the expired case must drop to null.
     */
    private fun slide(validUntil: String) =
        SlideContent("t", "https://img", "text", "top", "bottom", SlideType.INVALID_APP, validUntil)

    @Test
    fun expiredBuildLeavesOnlyTheUpdateButton() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        // A timestamp long past, so the expired branch is taken whenever the test runs.
        val expired = slide("2020-01-01T00:00:00+01:00")
        assertEquals(context.getString(R.string.app_invalidation_too_late_headline), expired.title)
        assertNull(expired.buttonTopText)
        assertNull(expired.imageUrl)

        // A timestamp far ahead, so the valid branch holds whenever the test runs.
        val valid = slide("2999-01-01T00:00:00+01:00")
        assertEquals(context.getString(R.string.app_invalidation_update_headline), valid.title)
        assertEquals(context.getString(R.string.app_invalidation_update_second_button_text), valid.buttonTopText)
    }
}
