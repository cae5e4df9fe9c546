/*
 * Shows a trip's tickets in a swipeable pager with previous/next buttons, a page indicator and a
 * save action, and blocks screenshots while it is open. onCreate sets up the binding, buttons,
 * back handling and pager before it asks the view model to load tickets from the launching intent.
 * The pager adapter must exist before ticketsLiveData emits, because the observer hands the
 * tickets straight to it. An empty ticket list or an ERROR loading state closes the screen. Saving
 * opens TicketSavedActivity with the trip and closes this screen.
 */
package de.eldemex.wohinduwillst.feature.ticketing.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import de.eldemex.wohinduwillst.databinding.ActivityTicketDetailBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel
import de.eldemex.wohinduwillst.feature.ticketing.viewpager.TicketViewPagerAdapter

class TicketDetailActivity : WdwThemedActivity() {
    private lateinit var binding: ActivityTicketDetailBinding

    private val viewModel: TicketDetailViewModel by viewModels()

    private lateinit var pagerAdapter: TicketViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketDetailBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        //Prevent screen capture of the tickets
        disableScreenCapture()

        //Theme
        themeStatusBar()

        //Setup buttons
        setupButtons()

        //Setup back-press
        handleBackPress()

        //Setup ViewPager
        setupViewPager()

        // Load the ticket data
        val intent = intent
        // The launching intent goes to the view model, which fills ticketsLiveData and
        // loadingState, the two values observed below.
        viewModel.loadTicketData(intent, this)

        // Load ticket adapters and setup tickets
        viewModel.ticketsLiveData.observe(this) { tickets ->
            // If no tickets are found, exit activity
            if (tickets.isEmpty()) finish()

            // finish() does not leave this block, so an empty list still reaches the adapter, and
            // the indicator gets a count of 0.
            pagerAdapter.setTickets(tickets)
            setupIndicator(tickets.size)
            // LOADED is set only after the pager and indicator have the tickets; postValue hands
            // it to observers on the main thread afterwards.
            viewModel.loadingState.postValue(TicketDetailViewModel.LoadingState.LOADED)
        }

        viewModel.loadingState.observe(this) {
            if (it == TicketDetailViewModel.LoadingState.ERROR) {
                finish()
            }
        }
    }

    private fun setupButtons() {
        binding.btnNextTicket.setOnClickListener { nextTicket() }
        binding.btnPrevTicket.setOnClickListener { prevTicket() }
        binding.bubbleBtnSave.setOnClickListener { saveTicket() }
        // The back button obeys the same view-type check as the
        // system back.
        binding.btnBack.setOnClickListener {
            if (viewModel.viewType == TicketDetailViewModel.ViewType.TICKET_DETAILS) {
                finish()
            }
        }
    }

    private fun setupViewPager() {
        pagerAdapter = TicketViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.clipToPadding = false
        // The padding is in raw pixels. With clipToPadding off, the 50 px on each side lets the
        // neighbouring pages show at the edges.
        binding.viewPager.setPadding(50, 0, 50, 0)
        binding.viewPager.pageMargin = 5
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Not implemented
            }

            // Both arrows are reset to visible, then at most one is hidden. With 3 tickets,
            // position 0 hides prev, position 2 (2+1 == 3) hides next, and position 1 shows both.
            // With a single ticket only prev is hidden, because the first branch wins.
            override fun onPageSelected(position: Int) {
                binding.btnPrevTicket.visibility = View.VISIBLE
                binding.btnNextTicket.visibility = View.VISIBLE
                if (position == 0) {
                    binding.btnPrevTicket.visibility = View.GONE
                } else if (position + 1 == viewModel.ticketsLiveData.value?.size) {
                    binding.btnNextTicket.visibility = View.GONE
                }

                // Update view pager indicator
                binding.ticketIndicator.setCurrentTicket(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Not implemented
            }
        })
    }

    /**
     * This runs on every ticket emission and moves the highlight back to index 0.
     */
    private fun setupIndicator(ticketCount: Int) {
        binding.ticketIndicator.setTicketCount(ticketCount)
        binding.ticketIndicator.setCurrentTicket(0)
    }

    private fun nextTicket() {
        binding.viewPager.setCurrentItem(getItem(1), true)
    }

    private fun prevTicket() {
        binding.viewPager.setCurrentItem(getItem(-1), true)
    }

    /**
     * ViewPager clamps a target outside 0..count-1, so an offset past either end keeps the pager
     * on its first or last page.
     */
    private fun getItem(i: Int): Int {
        return binding.viewPager.currentItem + i
    }

    /**
     * Nothing happens when the view model has no trip. The trip is sent under the key "trip",
     * which TicketSavedActivity reads back, and this screen finishes once the next one has
     * started.
     */
    private fun saveTicket() {
        val trip = viewModel.trip ?: return
        val bundle = Bundle()
        bundle.putParcelable(BUNDLE_TRIP, trip)
        val intent = Intent(this, TicketSavedActivity::class.java)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * From API 33 the platform dispatcher is used, and below that the AndroidX dispatcher bound to
     * this lifecycle. In any viewType other than TICKET_DETAILS, the callback takes the back event
     * and does nothing.
     */
    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                if (viewModel.viewType == TicketDetailViewModel.ViewType.TICKET_DETAILS) {
                    finish()
                }
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.viewType == TicketDetailViewModel.ViewType.TICKET_DETAILS) {
                        finish()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * saveTicket sends the trip under this key.
         */
        const val BUNDLE_TRIP = "trip"
        const val BUNDLE_BOOKING_CODE = "booking_code"
        const val BUNDLE_TICKET_IDS = "ticket_ids"
    }
}
