/*
 * Builds a floating bar of tab buttons and a round add-trip button, and forwards each press to one
 * optional listener. The three tab buttons share this view's onClick, which marks the pressed tab
 * selected, clears the other two and calls the matching listener method. Any other view that
 * reaches onClick toggles a panel made of tabMore and moreArrow. setSelectedTab goes through the
 * same onClick, so selecting a tab from code also fires the listener. A region button is shown
 * only when the current version id matches one of two stored ids.
 */
package de.eldemex.wohinduwillst.feature.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ViewFloatingBarBinding
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.global.helpers.GradientHelper

class FloatingBarView : ConstraintLayout, View.OnClickListener {

    interface OnClickListener {
        fun onAddTripButtonClick()
        fun onAddTripButtonLongClick(): Boolean
        fun onCurrentTripButtonClick()
        fun onSavedTripsButtonClick()
        fun onAutonomousShuttleClick()
        fun onMyTicketsClick()
        fun closeMore()
        fun onDiscoverRegionClick()
    }

    /**
     * Every call to it uses a safe call, so presses made before it is assigned are dropped without
     * notice.
     */
    var clickListener: OnClickListener? = null

    /**
     * Inflated and attached in the property initializer, which runs after the super call and
     * before the constructor body, so every view is ready when the body wires it.
     */
    private val binding = ViewFloatingBarBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The corner radius is half the default FAB size, so a 56dp square button gets a 28dp
        // radius and becomes a circle.
        GradientHelper.setBackgroundDrawable(
            binding.addTripButton,
            GradientHelper.getBackgroundDrawableWithCornerRadius(
                resources.getDimension(
                    R.dimen.home_fab_default_size
                ) / 2
            )
        )

        binding.addTripButton.setOnClickListener {
            clickListener?.onAddTripButtonClick()
        }

        binding.addTripButton.setOnLongClickListener {
            // The long click is consumed only when the listener handled it, so the regular click
            // does not fire on release as well; an unhandled long press still counts as a click.
            return@setOnLongClickListener clickListener?.onAddTripButtonLongClick() ?: false
        }

        binding.currentTripButton.icon = ContextCompat.getDrawable(context, R.drawable.ic_current_trip)
        binding.currentTripButton.text = context.getString(R.string.button_tab_current_trip)
        // The tabs register this view rather than lambdas, so selection state is kept in one
        // place, onClick.
        binding.currentTripButton.setOnClickListener(this)

        binding.savedTripsButton.icon = ContextCompat.getDrawable(context, R.drawable.ic_saved_trips)
        binding.savedTripsButton.text = context.getString(R.string.button_tab_saved_trips)
        binding.savedTripsButton.setOnClickListener(this)

        binding.myTickets.icon = ContextCompat.getDrawable(context, R.drawable.ic_ticket)
        binding.myTickets.text = context.getString(R.string.tab_my_tickets)
        binding.myTickets.setOnClickListener(this)

        binding.more.icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_more)
        binding.more.text = context.getString(R.string.more)
        // more is routed through onClick too, which clears all three tab selections before its
        // else branch toggles the panel.
        binding.more.setOnClickListener(this)

        binding.autonomousShuttle.setOnClickListener {
            clickListener?.onAutonomousShuttleClick()
        }

        // Decided once at construction; nothing here checks it again later.
        if (isCham()) {
            binding.discoverRergion.visibility = VISIBLE
            binding.discoverRergion.setOnClickListener {
                clickListener?.onDiscoverRegionClick()
            }
        } else {
            binding.discoverRergion.visibility = GONE
        }
    }

    /**
     * Both ids are used only by isCham.
     */
    private companion object {
        // cham fr prod
        @Deprecated("")
        const val CHAM_PROD = "e5c3c63a-eef2-4452-8cff-0221909097fe"

        // cham fr stage
        @Deprecated("")
        const val CHAM_STAGE = "552389b8-e58d-4dd6-bc3d-a0619a9b7906"
    }

    /**
     * Indices 0 to 2 select tabs; any other value, negatives included, acts as a press on more, so
     * calling setSelectedTab(3) twice opens and then closes the panel.
     */
    fun setSelectedTab(index: Int) {
        when (index) {
            0 -> onClick(binding.currentTripButton)
            1 -> onClick(binding.savedTripsButton)
            2 -> onClick(binding.myTickets)
            else -> onClick(binding.more)
        }
    }

    /**
     * Selection flags are set before dispatch, so the listener already sees the new state; null or
     * a foreign view falls to the else branch.
     */
    override fun onClick(v: View?) {
        binding.currentTripButton.isSelected = v == binding.currentTripButton
        binding.savedTripsButton.isSelected = v == binding.savedTripsButton
        binding.myTickets.isSelected = v == binding.myTickets
        when (v) {
            binding.currentTripButton -> {
                clickListener?.onCurrentTripButtonClick()
            }
            binding.savedTripsButton -> {
                clickListener?.onSavedTripsButtonClick()
            }
            binding.myTickets -> {
                clickListener?.onMyTicketsClick()
            }
            else -> {
                openCloseMore()
            }
        }
    }

    private fun openCloseMore() {
        // Opens only when both parts are GONE; a mixed state, or INVISIBLE, leads to closeMore,
        // which sets both to GONE.
        if (binding.tabMore.visibility == GONE && binding.moreArrow.visibility == GONE) {
            openMore()
        } else {
            closeMore()
        }
    }

    private fun openMore() {
        binding.tabMore.visibility = VISIBLE
        binding.moreArrow.visibility = VISIBLE
    }

    fun closeMore() {
        binding.tabMore.visibility = GONE
        binding.moreArrow.visibility = GONE
    }

    /**
     * Needs both parts VISIBLE, so a mixed state reports false.
     */
    fun isShowingMore() = binding.tabMore.visibility == VISIBLE && binding.moreArrow.visibility == VISIBLE

    private fun isCham(): Boolean {
        // Reads the current version on every call.
        val id = VersionManager.INSTANCE.currentVersion().id
        return id == CHAM_STAGE || id == CHAM_PROD
    }
}
