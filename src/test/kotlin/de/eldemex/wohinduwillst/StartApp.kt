/*
 * Starts the app from SplashscreenActivity against a backend started once for the class. It prints
 * the class name and visible texts of the first screen, waits until the driver has moved to a
 * different activity, and prints that screen too. Finally it saves a screenshot and prints the
 * file's path.
 */
package de.eldemex.wohinduwillst

import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.splashscreen.SplashscreenActivity
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the stand-in backend, launches the manifest's launcher, follows
 * the screens the app opens by itself, prints what each shows and saves a screenshot of the last.
 * Not part of the test run (pom.xml excludes it); run it with -Dtest=StartApp.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs before any activity is launched, so the backend's address is printed at the top
            // of the output.
            println("backend: " + AppDriver.startBackend())
        }
    }

    @Test
    fun start() {
        // Starting the splash activity directly means no intent or region has to be set up first.
        val driver = AppDriver().start(SplashscreenActivity::class.java)
        println("screen: " + driver.current.javaClass.simpleName)
        driver.texts().forEach { println("  " + it) }
        // the splash screen moves on once the backend has registered the user
        ChamRegion.eventually { assertNotEquals(SplashscreenActivity::class.java, driver.follow().javaClass) }
        println("screen: " + driver.current.javaClass.simpleName)
        driver.texts().forEach { println("  " + it) }
        // With the class's NATIVE graphics mode the screenshot holds rendered pixels, not an empty
        // bitmap.
        println("screenshot: " + driver.screenshot("start").absolutePath)
    }
}
