/*
 * Builds bundles from two URIs with Deeplinker, then reads back the link type and id through its
 * getters. The second path is one Deeplinker does not name, so its result shows the fallback.
 */
package de.eldemex.wohinduwillst.feature.deeplinks

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Deep links: redeem links carry their code; a link that matches nothing is taken as a redeem link. */
@RunWith(AndroidJUnit4::class)
class DeeplinkerTest {

    @Test
    fun redeemAndUnknownLinksCarryTheirLastSegmentAsCode() {
        val linker = Deeplinker()

        val redeem = linker.buildBundle(Uri.parse("wohinduwillst://app/redeemCodeForVersion/DRACHENSTICH"))
        assertEquals(Deeplink.REDEEM_CODE_FOR_VERSION, linker.getLinkFromBundle(redeem))
        assertEquals("DRACHENSTICH", linker.getIdFromBundle(redeem))

        // Same scheme and host as the first link; only the path segment before the code differs,
        // so the fallback is the only thing being tested.
        val unknown = linker.buildBundle(Uri.parse("wohinduwillst://app/somewhere/CODE42"))
        assertEquals(Deeplink.REDEEM_CODE_FOR_VERSION, linker.getLinkFromBundle(unknown))
        assertEquals("CODE42", linker.getIdFromBundle(unknown))
    }
}
