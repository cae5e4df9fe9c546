/*
 * Shows news items in a swipeable pager and opens on the item whose id arrives in the launch
 * intent. onCreate wires the adapter, the previous/next buttons and a page listener, then reads
 * the view model's news list once. If the requested id is in that list, the list is sorted newest
 * first and the pager jumps to it. Otherwise the activity asks the view model to refresh and does
 * the same sort-and-jump when the live data reports a Loaded state. Each unread item that becomes
 * visible is marked as read.
 */
package de.eldemex.wohinduwillst.feature.news.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import de.eldemex.wohinduwillst.databinding.ActivityNewsDetailBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.news.NewsCenterViewModel
import de.eldemex.wohinduwillst.feature.news.service.NewsItem
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class NewsDetailActivity : WdwThemedActivity() {

    private lateinit var binding: ActivityNewsDetailBinding

    /**
     * Null when the intent lacks the extra; then no item matches, the lookup path falls back to
     * refresh and indexOfFirst yields -1.
     */
    private var intentNewsId: String? = null

    private lateinit var viewModel: NewsCenterViewModel
    private lateinit var newsPagerAdapter: NewsPagerAdapter

    override fun onResume() {
        super.onResume()
        FirebaseTracker.getInstance(this).logCurrentScreen(
            this,
            "news_view"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        themeStatusBar()
        super.onCreate(savedInstanceState)

        binding = ActivityNewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBlurredBackgroundImage()
        setAppBar()

        intentNewsId = intent.getStringExtra(INTENT_NEWS_ID)

        viewModel = ViewModelProvider(this)[NewsCenterViewModel::class.java]
        newsPagerAdapter = NewsPagerAdapter()
        binding.viewpager.adapter = newsPagerAdapter

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                // Keeps the buttons consistent with the page: with 3 items, position 2 disables
                // next and position 0 disables previous.
                binding.previous.isEnabled = position > 0
                binding.next.isEnabled = position < newsPagerAdapter.count - 1
                val item = newsPagerAdapter.getItem(position)
                if (!item.isRead) {
                    // Marking waits 500 ms, so an unread item is only marked after the page has
                    // been selected for that long.
                    Single
                        .just(item)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribe(viewModel::markNewsAsRead, Throwable::printStackTrace)
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        binding.previous.setOnClickListener {
            var newPosition = binding.viewpager.currentItem
            if (newPosition > 0)
                binding.viewpager.currentItem = --newPosition
        }
        binding.next.setOnClickListener {
            var newPosition = binding.viewpager.currentItem
            if (newPosition < newsPagerAdapter.count - 1) binding.viewpager.currentItem = ++newPosition
        }

        // firstOrDefault(null) takes only the first emission, so later changes reach the screen
        // through newsLoadingStateLiveData instead. Because of observeOn(io), the callback runs
        // off the main thread, which is why the adapter is updated inside runOnUiThread.
        viewModel.getNews()
            .firstOrDefault(null)
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    val directResult = list.find { it.id == intentNewsId }
                    if (directResult != null) {
                        val sortedList = list.sortedByDescending { news -> news.date }
                        // The index is looked up in the sorted list because that is the order the
                        // pager displays.
                        val selectedIndex = sortedList.indexOfFirst { it.id == intentNewsId }
                        runOnUiThread {
                            newsPagerAdapter.setItems(sortedList)
                            navigateToSelectedNews(selectedIndex)
                        }
                    } else {
                        viewModel.refresh()
                    }
                },
                {
                    Timber.e(it)
                    recordException(it)
                }
            )

        viewModel.newsLoadingStateLiveData.observe(this) { result ->
            when (val newsState = result.consume()) {
                is NewsCenterViewModel.NewsLoadingState.Loaded -> {
                    val sortedList = newsState.newsItems.sortedByDescending { news -> news.date }
                    newsPagerAdapter.setItems(sortedList)
                    // Yields -1 when the requested id is not in the loaded list.
                    val selectedIndex = sortedList.indexOfFirst { it.id == intentNewsId }
                    navigateToSelectedNews(selectedIndex)
                }
                else -> Unit
            }
        }
    }

    /**
     * Sets the button states and the page directly, because an index equal to the pager's current
     * page triggers no onPageSelected call. For that reason item 0 is marked as read here,
     * immediately and without the delay.
     */
    private fun navigateToSelectedNews(selectedNewsIndex: Int) {
        binding.previous.isEnabled = selectedNewsIndex > 0
        binding.next.isEnabled = selectedNewsIndex < newsPagerAdapter.count - 1
        binding.viewpager.currentItem = selectedNewsIndex
        if (selectedNewsIndex == 0) {
            val item = newsPagerAdapter.getItem(selectedNewsIndex)
            if (!item.isRead) viewModel.markNewsAsRead(item)
        }
    }

    private fun setAppBar() {
        binding.appBarLayout.bringToFront()
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.closeButton.apply {
            // The close button is hidden on this screen, and its click handler finishes the
            // activity.
            visibility = View.INVISIBLE
            setOnClickListener { finish() }
        }
    }

    companion object {
        private const val INTENT_NEWS_ID = "news_id"

        /**
         * Builds the launch intent with the id stored under INTENT_NEWS_ID, which onCreate reads
         * back into intentNewsId.
         */
        fun newIntent(context: Context, newsId: String) =
            Intent(context, NewsDetailActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putString(INTENT_NEWS_ID, newsId)
                    }
                )
            }
    }
}
