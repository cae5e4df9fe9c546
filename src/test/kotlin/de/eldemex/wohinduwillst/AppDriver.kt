package de.eldemex.wohinduwillst

import android.app.Activity
import android.app.IntentService
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import de.eldemex.wohinduwillst.global.views.bubbles.BubblesView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import localbackend.LocalBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Drives the app the way a person does: starts an activity, lets the main looper and the
 * background work run, follows every activity the app starts, reads what the screen shows and
 * taps views. The app talks to the stand-in backend (stubs/localbackend), started once per JVM.
 */
class AppDriver {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    val current: Activity
        get() = controllers.last().get()

    fun <A : Activity> start(type: Class<A>, intent: Intent? = null): AppDriver {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += track(controller)
        settle()
        return this
    }

    /** Recreates the current activity with its saved state, as the system does on rotation. */
    fun recreate(): AppDriver {
        controllers.last().recreate()
        settle()
        return this
    }

    /** Runs the main looper until background work (network, database) has had time to finish. */
    fun settle(millis: Long = 1500): AppDriver {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Opens the activities the app started since the last call, in order; returns the last one. */
    fun follow(): Activity {
        val application = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (true) {
            val intent = application.nextStartedActivity ?: break
            val type = Class.forName(intent.component?.className ?: break)
            if (!Activity::class.java.isAssignableFrom(type)) continue
            @Suppress("UNCHECKED_CAST")
            controllers += track(Robolectric.buildActivity(type as Class<Activity>, intent).setup())
            settle()
        }
        return current
    }

    /** Runs the IntentServices the app started since the last call, as the system does, then settles. */
    fun runStartedServices(): AppDriver {
        val application = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (true) {
            val intent = application.nextStartedService ?: break
            val type = Class.forName(intent.component?.className ?: continue)
            @Suppress("UNCHECKED_CAST")
            if (IntentService::class.java.isAssignableFrom(type)) Robolectric.buildIntentService(type as Class<IntentService>, intent).create().handleIntent()
        }
        return settle()
    }

    /** Destroys the activities that finished, as the system does; the one below is current again. */
    fun closeFinished(): AppDriver {
        controllers.filter { it.get().isFinishing }.forEach {
            it.pause().stop().destroy()
            controllers.remove(it)
            open.remove(it)
        }
        return settle()
    }

    /** The texts of the views now shown, top to bottom. */
    fun texts(activity: Activity = current): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** What find gives once it gives something, settling meanwhile for at most 60 s (a busy machine is slow). */
    private fun <T> waitFor(find: () -> T?): T? {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            find()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            settle(200)
        }
    }

    fun <V : View> view(id: Int): V = waitFor { current.findViewById<V>(id) } ?: error("no view ${current.resources.getResourceName(id)} on ${current.javaClass.simpleName}")

    fun click(id: Int): AppDriver {
        view<View>(id).performClick()
        settle()
        return this
    }

    fun clickText(text: String): AppDriver {
        fun find(view: View): View? {
            if (view.isShown && view is TextView && view.text.toString().trim() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var target = waitFor { find(current.window.decorView) } ?: error("no \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
        return this
    }

    /** Taps the view with this id in the list row that shows text (a row's own button, e.g. "+"). */
    fun clickInRow(text: String, id: Int): AppDriver {
        fun shows(view: View): Boolean = view is TextView && view.text.toString().trim() == text ||
            view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it)) }
        fun row(view: View): View? {
            if (!view.isShown) return null
            if (view is ViewGroup) for (i in 0 until view.childCount) row(view.getChildAt(i))?.let { return it }
            return view.takeIf { v -> v.findViewById<View>(id).let { it != null && it !== v } && shows(v) }
        }
        (waitFor { row(current.window.decorView) } ?: error("no row \"$text\" on ${current.javaClass.simpleName}: ${texts()}")).findViewById<View>(id).performClick()
        settle()
        return this
    }

    /** Taps the selected bubble of a wizard's BubblesView, which moves on to the next step. */
    fun nextBubble(id: Int): AppDriver {
        val bubbles = view<BubblesView>(id)
        val selected = BubblesView::class.java.getDeclaredField("selectedIndex").apply { isAccessible = true }.getInt(bubbles)
        bubbles.getChildAt(selected).findViewById<View>(R.id.bubble).performClick()
        return this
    }

    /** The fragments of the current activity, nested ones included. */
    fun fragments(fm: FragmentManager = (current as FragmentActivity).supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The first fragment of the type in the current activity, nested ones included. */
    inline fun <reified F : Fragment> fragment(): F = fragments().filterIsInstance<F>().first()

    /** The map a screen's map fragment or view hands out (getMapAsync of the Play services stand-in). */
    fun googleMap(getMapAsync: (OnMapReadyCallback) -> Unit): GoogleMap {
        var map: GoogleMap? = null
        getMapAsync(OnMapReadyCallback { map = it })
        settle(100)
        return map ?: error("no map handed out")
    }

    fun screenshot(name: String): File {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        /** The activities the tests started that are not destroyed yet, in start order. */
        private val open = mutableListOf<ActivityController<out Activity>>()

        /** Counts an activity a test built itself among those [closeAll] ends. */
        fun <A : Activity> track(controller: ActivityController<A>): ActivityController<A> = controller.also { open += it }

        /**
         * Destroys the activities still open, as the end of the test's process does (HostApp's
         * onTerminate), so no screen's timers and polls run on into the next test.
         */
        fun closeAll() {
            for (controller in open.asReversed()) {
                val state = (controller.get() as LifecycleOwner).lifecycle.currentState
                if (state == Lifecycle.State.RESUMED) controller.pause()
                if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
                if (state != Lifecycle.State.DESTROYED) controller.destroy()
            }
            open.clear()
        }

        /** Starts the stand-in backend (once) and points the app at it; call before the app is created. */
        fun startBackend(): String = LocalBackend.startForApp()
    }
}
