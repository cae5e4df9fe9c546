/*
 * Hosts the shuttle screens in a navigation host. On a fresh start it opens the info screen over
 * the graph's start destination. It also holds one AutonomousShuttleFragment reference, which
 * other code stores and reads through the getter and setter pair.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.os.Bundle
import androidx.navigation.findNavController
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityHomeAutonomousShuttleContainerBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity

class AutonomousShuttleContainerActivity : WdwThemedActivity() {

    private lateinit var binding: ActivityHomeAutonomousShuttleContainerBinding
    /**
     * Stays null until setAutonomousShuttleFragment is called, and the activity itself never
     * clears it.
     */
    private var homeAutonomousShuttleFragment: AutonomousShuttleFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeStatusBar()
        binding = ActivityHomeAutonomousShuttleContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Looked up after setContentView, because the nav host view must already be in the layout.
        val navController = findNavController(R.id.shuttle_container_nav_host_fragment)
        // An onCreate without saved state pushes the info screen on top of the graph's start destination.
        if (savedInstanceState == null) {
            navController.navigate(R.id.homeAutonomousShuttleInfoFragment)
        }
    }

    @JvmName("getAutonomousShuttleFragment")
    fun getAutonomousShuttleFragment(): AutonomousShuttleFragment? {
        return homeAutonomousShuttleFragment
    }

    fun setAutonomousShuttleFragment(fragment: AutonomousShuttleFragment) {
        homeAutonomousShuttleFragment = fragment
    }
}
