/*
 * Reaches the news center the way a user does, through the Home drawer. It answers the first-visit
 * push question with no, then reads the list and opens one item. Rows bind only when the screen is
 * laid out, so relayout measures and lays out the decor view by hand whenever rows or scrolled
 * content must be visible to texts(). The region chosen before each test decides which news the
 * backend returns, which is why news of another region must be absent.
 */
package de.eldemex.wohinduwillst.feature.news

import androidx.fragment.app.FragmentActivity
import de.eldemex.wohinduwillst.todo.DataStorageManager
import com.google.android.material.navigation.NavigationView
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.news.center.NewsCenterActivity
import de.eldemex.wohinduwillst.feature.news.detail.NewsDetailActivity
import de.eldemex.wohinduwillst.feature.notifications.NewsPushPermissionDialogFragment
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.view.View

/** The news center lists the chosen region's news from the backend and opens one in the detail screen. */
@RunWith(AndroidJUnit4::class)
class NewsCenterActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun chooseCham() {
        // Runs before every test, so Home and the news center both load the same region's news.
        ChosenRegion.cham()
    }

    private fun relayout(driver: AppDriver) {
        val root = driver.current.window.decorView
        // EXACTLY at the current width and height keeps the screen's size, so only the children
        // are bound and placed again.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
    }

    @Test
    @Config(qualifiers = "h1600dp") // tall enough for the region header and all rows of the list
    fun listsRegionNewsAndOpensOne() {
        // Home refreshes the region's news (drawer badge); the drawer item opens the news center
        val driver = AppDriver().start(HomeActivity::class.java)
        // performIdentifierAction fires the drawer item's handler directly, without opening the
        // drawer.
        driver.view<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menuNewsCounty, 0)
        driver.settle()
        assertTrue(driver.follow() is NewsCenterActivity)

        // first visit: the push question; "no" stores the news group as disabled
        val dialog = (driver.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NewsPushPermissionDialogFragment>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.noButton).performClick()
        driver.settle()
        // Reads the settings back from storage, proving the answer was saved and not just that the
        // dialog closed.
        assertFalse(DataStorageManager.getInstance(driver.current).getSettings().newsGroupEnabled)

        val list = driver.view<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        ChamRegion.eventually {
            // the list is filled after the first layout pass: lay the screen out again, as the next frame would
            list.scrollToPosition(0)
            relayout(driver)
            // the region header fills the first screen; scroll the list past it
            list.scrollBy(0, list.getChildAt(0).height)
            relayout(driver)
            val texts = driver.texts()
            assertTrue(texts.toString(), texts.contains("RB 28: Stundentakt bis Lam"))
            assertTrue(texts.toString(), texts.contains("Marktplatz Cham: Haltestelle verlegt"))
            assertFalse(texts.toString(), texts.contains("Waldbahn: Fahrrad frei")) // news of Regen
        }

        // The row is clicked by the same title the list check found.
        driver.clickText("RB 28: Stundentakt bis Lam")
        val detail = driver.follow()
        assertTrue(detail.javaClass.simpleName, detail is NewsDetailActivity)
        ChamRegion.eventually {
            relayout(driver)
            assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("Die RB 28 fährt ab sofort täglich im Stundentakt") })
        }
    }
}
