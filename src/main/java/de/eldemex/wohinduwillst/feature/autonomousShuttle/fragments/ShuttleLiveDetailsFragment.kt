/*
 * Shows the live state of one shuttle (mode, speed and acceleration, steering, doors,
 * temperatures, battery) in a gradient-backed panel. The starting VehicleState comes in through
 * the arguments Bundle built by newInstance and is read in onCreate. Later states arrive through
 * updateState and are drawn by updateView once the view exists. The arrow button collapses or
 * expands the info panel through the hosting AutonomousShuttleContainerActivity.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentShuttleLiveDetailsBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.utils.toPx

/**
 * Fragment to display the live details of the shuttle
 */
class ShuttleLiveDetailsFragment : Fragment(), Updateable {

    /**
     * Set in onCreateView, so it must not be touched before the view is inflated.
     */
    private lateinit var binding: FragmentShuttleLiveDetailsBinding
    /**
     * Stays null until the arguments or updateState supply a state; updateView draws nothing while
     * it is null.
     */
    var state: VehicleState? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Expects the parcelable stored by newInstance under BUNDLE_STATE.
            state = it.get(BUNDLE_STATE) as VehicleState
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShuttleLiveDetailsBinding.inflate(inflater)
        return binding.root // Return the root view to display the Fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GradientHelper.setBackgroundDrawable(binding.linearLayoutParent)
        // Draws the state already known, so a state passed in before the view existed is shown
        // right away.
        updateView()

        binding.ibArrowDown.setOnClickListener {
            // The rotation toggles between 270 and 450 degrees. At 270, a click turns the arrow by
            // 180 and collapses the panel to 64 dp, converted to pixels. At any other angle, it
            // turns back by 180 and expands the panel.
            if (it.rotation.toInt() == 270) {
                it.rotation = (it.rotation + 180)
                // The host must be an AutonomousShuttleContainerActivity or the cast throws; if no
                // shuttle fragment is returned, the safe call skips resizing.
                val parentActivity = requireActivity() as AutonomousShuttleContainerActivity
                parentActivity.getAutonomousShuttleFragment()?.minimizeShuttleInfo(64.toPx())
            } else {
                it.rotation = (it.rotation - 180)
                val parentActivity = requireActivity() as AutonomousShuttleContainerActivity
                parentActivity.getAutonomousShuttleFragment()?.maximizeShuttleInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forces a fresh layout pass each time the fragment becomes visible again.
        binding.root.requestLayout()
    }

    /**
     * Updates the view with the given VehicleState
     *
     * @param newState VehicleState
     */
    override fun updateState(newState: VehicleState) {
        // Stored even without a view, so onViewCreated can show it later.
        state = newState
        if (view != null) updateView()
    }

    private fun updateView() {
        // Local copy gives a non-null value for the rest of the method.
        val state = state ?: return // Return if the state is null

        binding.shuttleItemMode.tvTitle.text = getString(R.string.shuttle_state_mode)
        binding.shuttleItemMode.tvState.text = getString(state.mode.stringRes)
        binding.shuttleItemMode.ivDetailIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), state.mode.drawableRes)
        )

        binding.shuttleItemSpeed.tvTitle.text = getString(R.string.shuttle_state_speed)
        binding.shuttleItemSpeed.tvState.text = state.getFormattedSpeed()
        binding.shuttleItemSpeed.accelerationBar.update(state.acceleration)

        binding.shuttleItemState.tvTitle.text = getString(R.string.shuttle_state_state)
        binding.shuttleItemState.tvState.text = getString(state.steeringDirection.stringRes)
        binding.shuttleItemState.ivDetailIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), state.steeringDirection.drawableRes)
        )

        binding.shuttleItemDoors.tvTitle.text = getString(R.string.shuttle_state_door)
        binding.shuttleItemDoors.tvState.text = getString(state.doorStatus.stringRes)
        binding.shuttleItemDoors.ivDetailIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), state.doorStatus.drawableRes)
        )

        binding.shuttleItemTemperature.tvTitle.text = getString(R.string.shuttle_state_temperature)
        // toInt truncates toward zero: 21.7 becomes "21°C" and -3.9 becomes "-3°C".
        binding.shuttleItemTemperature.tvInsideTemperatur.text =
            "${state.indoorTemperature.toInt()}°C"
        binding.shuttleItemTemperature.tvOutsideTemperatur.text =
            "${state.temperature.toInt()}°C"
        binding.shuttleItemBattery.tvTitle.text = getString(R.string.shuttle_state_battery)
        binding.shuttleItemBattery.tvState.text = "${state.batteryLevel}%"
        // The same batteryLevel feeds both the text and the battery graphic.
        binding.shuttleItemBattery.batteryView.updatePercentage(state.batteryLevel)
    }

    companion object {
        /**
         * Key shared by newInstance for writing and onCreate for reading.
         */
        const val BUNDLE_STATE = "shuttleState"

        /**
         * Creates a new instance of ShuttleLiveDetailsFragment
         *
         * @param state VehicleState
         * @return ShuttleLiveDetailsFragment
         */
        @JvmStatic
        fun newInstance(state: VehicleState): ShuttleLiveDetailsFragment {
            val fragment = ShuttleLiveDetailsFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_STATE, state)
            fragment.arguments = args
            return fragment
        }
    }
}
