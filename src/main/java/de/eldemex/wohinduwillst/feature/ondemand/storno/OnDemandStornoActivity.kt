/*
 * Runs a cancellation flow for one leg in three steps: a booking overview, a cancelling screen and
 * a success screen. A ThirtyInch presenter is built from the intent's leg and drives the flow
 * through dispatchTraversal. That method inflates the view for each destination, slides or fades
 * it into the content container, and moves the bubble indicator to the matching step. Back presses
 * and bubble prev/next clicks go to the presenter, and prev/next only go through when the current
 * key allows them. Error dialogs are passed on to WdwErrorView, and close returns to HomeActivity.
 */
package de.eldemex.wohinduwillst.feature.ondemand.storno

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.error.NetworkError
import de.eldemex.wohinduwillst.error.WdwErrorView
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.extensions.visibility
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.ondemand.Direction
import de.eldemex.wohinduwillst.feature.ondemand.Key
import de.eldemex.wohinduwillst.feature.ondemand.Traversal
import de.eldemex.wohinduwillst.feature.ondemand.TrayUserBookingPreferences
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.global.views.bubbles.BubbleVo
import de.eldemex.wohinduwillst.global.views.bubbles.BubblesView
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.utils.DateUtil
import de.eldemex.wohinduwillst.utils.views
import de.eldemex.wohinduwillst.utils.tilogging.LoggingInterceptor

import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin

import rx.Observable

class OnDemandStornoActivity : BaseActivity(), OnDemandStornoView, BubblesView.OnBubblesClickListener {

    private val closeX by bindView<View>(R.id.close_x)
    private val mErrorView = WdwErrorView(this)

    private val bubbles by bindView<BubblesView>(R.id.bubbles)
    private val content by bindView<ViewGroup>(R.id.content)

    /**
     * The factory reads the "leg" extra written by launchOnDemandStornoActivity and throws if it
     * is absent, so the two keys must stay equal.
     */
    private val mTiPresenterPlugin = TiActivityPlugin<OnDemandStornoPresenter, OnDemandStornoView> {
        val leg = intent.getParcelableExtra<Leg>("leg")
                ?: throw IllegalArgumentException("leg not provided in intent")
        OnDemandStornoPresenter(leg, TrayUserBookingPreferences(this), WdwBookingManager[this])
    }.apply {
        addBindViewInterceptor(LoggingInterceptor())
        addPlugin(this)
    }

    /**
     * Stays null until the first traversal. While null, bubble changes are not animated and bubble
     * prev/next clicks are ignored.
     */
    private var mCurrentKey: Key? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        themer.doNotTheme(R.id.bubbles)
        super.onCreate(savedInstanceState)
        themer.themeStatusBar()
        setContentView(R.layout.activity_on_demand_storno)
        themer.makeGradientBackground()

        closeX.setOnClickListener { supportFinishAfterTransition() }
        val data = listOf(
                BubbleVo(R.drawable.wizard_step_delete),
                BubbleVo(R.drawable.wizard_step_loading),
                BubbleVo(R.drawable.wizard_step_select_indicator_selector)
        )
        bubbles.setOnBubblesClickListener(this)
        bubbles.setBubbleVos(data)
        // Marks the first step without animation before any traversal has arrived.
        bubbles.setSelectedIndex(0, false)
    }

    /**
     * The bubble index follows the destination: overview is 0, cancelling is 1 and success is 2.
     * mCurrentKey is updated only at the end, so the null check in each branch still sees the
     * previous step.
     */
    override fun dispatchTraversal(traversal: Traversal) {

        when (traversal.destination) {
            is BookingOverview -> {
                val inflater = LayoutInflater.from(this)
                // Inflated with a null parent, unlike the other two steps, so the root's XML
                // layout params are not applied.
                val bookingOverview = inflater.inflate(R.layout.view_ondemand_cancel_overview, null, false)
                (traversal.destination as BookingOverview).let {
                    val userInfo = it.userInfo
                    bookingOverview.findViewById<TextView>(R.id.firstname).text = userInfo.firstName
                    bookingOverview.findViewById<TextView>(R.id.lastname).text = userInfo.lastName
                    bookingOverview.findViewById<TextView>(R.id.phoneNumber).text = userInfo.mobilePhoneNumber

                    val leg = it.leg
                    bookingOverview.findViewById<TextView>(R.id.line).text = leg.line.label
                    bookingOverview.findViewById<TextView>(R.id.date).text = DateUtil.getDateDisplayText(this, leg.departure?.plannedTime)

                    // The time comes first, then the location name. A missing location gives an
                    // empty name but keeps the separating space.
                    bookingOverview.findViewById<TextView>(R.id.departure).text = "${DateUtil.getDateTimeDisplayText(leg.departure?.plannedTime)} ${leg.departure?.location?.locationName ?: ""}"
                    bookingOverview.findViewById<TextView>(R.id.arrival).text = "${DateUtil.getDateTimeDisplayText(leg.arrival?.plannedTime)} ${leg.arrival?.location?.locationName ?: ""}"


                    val footnotes = leg.bookingInformation.footnotes
                    // A null or empty list hides the whole group. Otherwise the contents are
                    // joined with a blank line, e.g. footnotes "A" and "B" give "A\n\nB".
                    if (footnotes.isNullOrEmpty()) {
                        bookingOverview.findViewById<View>(R.id.extra_information_group).visibility(false)
                    } else {
                        bookingOverview.findViewById<TextView>(R.id.extra_information).text = "${ footnotes!!.joinToString (separator = "\n\n") { footnote -> footnote.content }}"

                    }
                }
                content.showView(bookingOverview, traversal.direction)
                // Animates the indicator only when an earlier step was shown; the first traversal
                // jumps straight to index 0.
                bubbles.setSelectedIndex(0, mCurrentKey != null)
            }
            is Canceling -> {
                val loading = layoutInflater.inflate(R.layout.view_ondemand_storno_loading, content, false)
                content.showView(loading, traversal.direction)
                bubbles.setSelectedIndex(1, mCurrentKey != null)
            }
            is Success -> {
                val success = layoutInflater.inflate(R.layout.view_ondemand_storno_success, content, false)
                content.showView(success, traversal.direction)
                bubbles.setSelectedIndex(2, mCurrentKey != null)
            }
            else -> {
                // Any destination other than the three handled ones is a hard failure.
                throw IllegalStateException("unknown Key ${traversal.destination.javaClass.simpleName}")
            }
        }
        mCurrentKey = traversal.destination
    }

    /**
     * previous() returning false means there is no earlier step, and only then does the activity's
     * default back behaviour run.
     */
    override fun onBackPressed() {
        if (!mTiPresenterPlugin.presenter.previous()) super.onBackPressed()
    }

    override fun close() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP finishes the activities stacked above an existing HomeActivity, including this
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(intent, RESULT_OK, null)
    }

    /**
     * The first view is added directly with no animation. Later calls animate the current topmost
     * child out and the new view in, according to direction.
     */
    private fun ViewGroup.showView(view: View, direction: Direction) {
        if (childCount == 0) {
            addView(view)
            return
        }

        // keep only the topmost child, which is animated out below
        val alreadyExistingViews = views.filterIndexed { index, _ ->
            index < childCount - 1
        }
        alreadyExistingViews.forEach { removeView(it) }

        // The slide distance is the container's measured width. If the container has not been
        // measured yet, this is 0 and the slides do not move.
        val width = measuredWidth.toFloat()
        val currentView = this.getChildAt(this.childCount - 1)

        when (direction) {
            // FORWARDS pushes the old view out to the left and BACKWARDS pushes it to the right.
            // Both remove the view when the animation ends. REPLACE fades it out instead.
            Direction.FORWARDS -> {
                currentView.translationX = 0f
                currentView.animate().translationX(-width).withEndAction { removeView(currentView) }.start()
            }
            Direction.BACKWARDS -> {
                currentView.translationX = 0f
                currentView.animate().translationX(width).withEndAction { removeView(currentView) }.start()
            }
            Direction.REPLACE -> {
                currentView.apply {
                    alpha = 1f
                    animate().alpha(0f).withEndAction {
                        removeView(currentView)
                    }.start()
                }
            }
            else -> {
            }
        }

        // Added after the old view so it draws on top of it during the transition.
        addView(view)

        when (direction) {
            // The new view enters from the side opposite to where the old view leaves. REPLACE
            // fades it in after a 50 ms delay.
            Direction.FORWARDS -> {
                view.translationX = width
                view.animate().translationX(0f).start()
            }
            Direction.BACKWARDS -> {
                view.translationX = -width
                view.animate().translationX(0f).start()
            }
            Direction.REPLACE -> {
                view.apply {
                    alpha = 0f
                    animate().alpha(1f).setStartDelay(50).start()
                }
            }
            else -> {
            }
        }

    }

    /**
     * All error-dialog handling is passed straight to mErrorView.
     */
    override fun showErrorDialog(id: String, error: NetworkError) = mErrorView.showErrorDialog(id, error)
    override fun closeErrorDialog() = mErrorView.closeErrorDialog()
    override fun onRetry(): Observable<String> = mErrorView.onRetry()
    override fun onCloseDialog(): Observable<String> = mErrorView.onCloseDialog()

    override fun onNextClickListener() {
        // A null key, before the first traversal, counts as not allowed.
        val shouldHandleClick = mCurrentKey?.userCanGoForwards() == true
        if (shouldHandleClick) mTiPresenterPlugin.presenter.next()
    }

    override fun onPrevClickListener() {
        val shouldHandleClick = mCurrentKey?.userCanGoBack() == true
        // Unlike onBackPressed, the result of previous() is ignored here.
        if (shouldHandleClick) mTiPresenterPlugin.presenter.previous()
    }

    /**
     * Expanding a bubble has no effect on this screen.
     */
    override fun onBubbleExpandedClick() {
    }
}
