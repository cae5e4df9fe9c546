/*
 * Shows the news list for the current region version, with its state held in the activity-scoped
 * NewsCenterViewModel. onViewCreated sets up the app bar, reads an optional "news_id" extra so the
 * view model can jump to that item, prepares the RecyclerView with a sticky-header decoration and
 * subscribes to view model events, while onResume starts the load. Loading, loaded and error
 * events switch between the initial loading view, the list refresh layout and the empty refresh
 * layout. Both refresh layouts feed one Rx stream that calls refresh, and the adapter click
 * callback and jump events open NewsDetailActivity.
 */
package de.eldemex.wohinduwillst.feature.news.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentNewsOverviewBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.news.NewsCenterViewModel
import de.eldemex.wohinduwillst.feature.news.detail.NewsDetailActivity
import de.eldemex.wohinduwillst.feature.news.service.NewsItem
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.utils.NavUtil
import de.eldemex.wohinduwillst.utils.livedata.observeEvent
import rx.Observable
import rx.subscriptions.Subscriptions
import timber.log.Timber

class NewsOverviewFragment : Fragment() {
    companion object {
        fun newInstance() = NewsOverviewFragment()
    }
    private lateinit var binding: FragmentNewsOverviewBinding
    private lateinit var newsAdapter: NewsAdapter
    /**
     * activityViewModels shares one instance with the host activity, so the jumpToNewsItemId set
     * below is kept by that instance rather than by this fragment.
     */
    private val viewModel: NewsCenterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        showInitialLoadingView()

        // Runs only when the launching intent carries a "news_id" key; its value may still be
        // null, and refresh is then called anyway.
        activity?.intent?.extras?.let {
            if (it.containsKey("news_id")) {
                val topicId = it.getString("news_id", null)
                viewModel.jumpToNewsItemId = topicId
                viewModel.refresh()
            }
        }

        val versionManager = VersionManager.INSTANCE
        // With the default version a snackbar is shown and navigation goes up, but there is no
        // return, so the rest of the setup below still runs.
        if (versionManager.currentVersion().isDefault) {
            Snackbar.make(
                binding.coordinatorLayout,
                R.string.news_center_error_news_not_found,
                Snackbar.LENGTH_LONG
            ).show()
            NavUtil.navigateUpOrBackInCurrentTask(activity)
        }

        binding.newsEmptyView.emptyTitle.setTextColor(versionManager.currentDesign().secondaryColor())
        binding.newsEmptyView.regionName.setText(versionManager.currentVersion().name)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        newsAdapter = NewsAdapter { newsItem -> openNews(newsItem) }
        binding.recyclerView.adapter = newsAdapter
        // The decoration gets the adapter so it can draw the sticky headers.
        binding.recyclerView.addItemDecoration(StickyHeaderItemDecoration(newsAdapter))

        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so whether a second call reloads is up to the view model.
        viewModel.initialLoadNews()
    }

    private fun setupObservers() {
        // A pull on either the list or the empty layout triggers refresh; stream errors are logged
        // and recorded rather than shown to the user.
        setupPullToRefresh().subscribe({ viewModel.refresh() }, { throwable ->
            Timber.e(throwable)
            recordException(throwable)
        })

        // Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.newsLoadingStateLiveData.observeEvent(viewLifecycleOwner) { newsState ->
            when (newsState) {
                is NewsCenterViewModel.NewsLoadingState.Loading -> {
                    hideInitialLoadingView()
                    // While loading, the list stays visible but cleared, so the spinner in
                    // listRefresh shows over an empty list.
                    showNews(true, emptyList())
                    showLoadingIndicator(true)
                    showEmptyView(false)
                }
                is NewsCenterViewModel.NewsLoadingState.Loaded -> {
                    hideInitialLoadingView()
                    showLoadingIndicator(false)
                    // The empty view is itself a SwipeRefreshLayout, so a user who sees it can
                    // still pull to retry.
                    if (newsState.newsItems.isEmpty()) {
                        showEmptyView(true)
                        showNews(false, emptyList())
                    } else {
                        showEmptyView(false)
                        showNews(true, newsState.newsItems)
                    }
                }
                is NewsCenterViewModel.NewsLoadingState.Error -> {
                    hideInitialLoadingView()
                    showNews(false, emptyList())
                    showLoadingIndicator(false)
                    showEmptyView(true)
                    showError(newsState.error)
                }
            }
        }

        viewModel.jumpToNewsItemLiveData.observeEvent(viewLifecycleOwner) {
            openNews(it.id)
        }
    }

    private fun setupAppBar() {
        // Keeps the app bar drawn above its sibling views.
        binding.appBarLayout.bringToFront()

        binding.backButton.apply {
            // INVISIBLE rather than GONE, so the hidden button still takes up its space in the
            // layout.
            visibility = View.INVISIBLE
            setOnClickListener { activity?.onBackPressed() }
        }

        binding.closeButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun setupPullToRefresh(): Observable<Void> {
        return Observable.merge(
            binding.listRefresh.fromSwipeRefreshLayout(), // list
            binding.emptyRefresh.fromSwipeRefreshLayout(), // empty case
        )
    }

    private fun showInitialLoadingView() {
        binding.initialLoadingView.visibility = View.VISIBLE
    }

    private fun hideInitialLoadingView() {
        binding.initialLoadingView.visibility = View.GONE
    }


    private fun showLoadingIndicator(show: Boolean) {
        binding.listRefresh.apply {
            // Both layouts are set together because the spinner may have been started by a pull on
            // either one.
            if (isRefreshing != show) {
                isRefreshing = show
            }
        }

        binding.emptyRefresh.apply {
            if (isRefreshing != show) {
                isRefreshing = show
            }
        }
    }

    private fun showEmptyView(show: Boolean) {
        binding.emptyRefresh.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showNews(show: Boolean, newsItems: List<NewsItem>) {
        binding.listRefresh.visibility = if (show) View.VISIBLE else View.GONE
        // The adapter always gets the list, even when the list is hidden; callers pass emptyList
        // there to clear it.
        newsAdapter.setNewsItems(newsItems)
    }

    private fun showError(error: Int) {
        // Error code 200 gets the not-found message with a long duration; any other code gets the
        // generic loading error with a short one.
        if (error == 200) {
            Snackbar.make(binding.coordinatorLayout, R.string.news_center_error_news_not_found, Snackbar.LENGTH_LONG).show()
        } else {
            Snackbar.make(binding.coordinatorLayout, R.string.news_center_error_loading, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun openNews(newsItemId: String) {
        // If the fragment is no longer attached, the context is null and nothing is opened.
        context?.let {
            startActivity(
                NewsDetailActivity.newIntent(it, newsItemId)
            )
        }
    }

    /**
     * Each subscription installs the layout's one refresh listener, replacing any earlier one, and
     * unsubscribing sets it back to null. Because the element type is Void, every pull emits null.
     */
    private fun SwipeRefreshLayout.fromSwipeRefreshLayout(): Observable<Void> {
        return Observable.unsafeCreate { subscriber ->
            this.setOnRefreshListener {
                // Skips emission once the subscriber has gone, in case a pull arrives before the
                // listener is removed.
                if (!subscriber.isUnsubscribed) {
                    subscriber.onNext(null)
                }
            }
            subscriber.add(
                Subscriptions.create {
                    this.setOnRefreshListener(null)
                }
            )
        }
    }
}
