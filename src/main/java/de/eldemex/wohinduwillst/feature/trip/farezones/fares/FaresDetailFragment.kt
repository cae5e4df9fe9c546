/*
 * Shows the fare zones of one fare of a trip handed in as a fragment argument, with a paginator
 * choosing which fare is shown. A page selection, either from the paginator through the listener
 * or from the two-index overload, stores the current indices and picks a CombinedFare from the
 * fares list. loadFares then serves that fare from an in-memory cache or fetches it from the back
 * end. A result goes to both the adapter and the item decoration, and a failure opens a dialog
 * that can retry. The fares list is rebuilt on every read from the trip and
 * currentCombinedFaresIndex, so that index must be set before the list is read.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.fares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat.SRC_IN
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentFaresDetailBinding
import de.eldemex.wohinduwillst.feature.trip.farezones.details.adapters.FareZonesAdapter
import de.eldemex.wohinduwillst.feature.trip.farezones.details.itemDecorations.FareZonesItemDecoration
import de.eldemex.wohinduwillst.feature.trip.farezones.fares.views.PaginatorView
import de.eldemex.wohinduwillst.feature.trip.vos.FareZones
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.fares.CombinedFare
import de.eldemex.wohinduwillst.networking.models.fares.CombinedFares
import de.eldemex.wohinduwillst.widgets.Callback
import de.eldemex.wohinduwillst.widgets.HypnoSnailErrorView

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class FaresDetailFragment : Fragment(), PaginatorView.OnPageChangeListener {

    /**
     * Gets cancel-button clicks; while it is null those clicks are ignored.
     */
    var clickListener: ClickListener? = null
    private lateinit var binding: FragmentFaresDetailBinding
    private val backendManager: BackendManager = BackendManager.getInstance(context)
    private val itemDecoration: FareZonesItemDecoration = FareZonesItemDecoration()
    private val adapter: FareZonesAdapter = FareZonesAdapter()
    /**
     * Stores results under the self href of each loaded FareZones, while loadFares looks them up
     * by faresLink.href, so a hit needs both hrefs to match; the cache lasts as long as this
     * fragment instance.
     */
    private var faresCache: HashMap<String, FareZones> = HashMap()
    private var currentCombinedFaresIndex = 0
    private var currentFaresIndex = 0
    private var loadFaresSubscription: Subscription? = null
    private val trip: Trip?
        get() = arguments?.getParcelable(ARG_TRIP)
    private val combinedFares: ArrayList<CombinedFares>?
        get() = trip?.combinedFares
    /**
     * When the trip has many trip fares but not many leg fares, the fares of every CombinedFares
     * are joined into one list (null lists are skipped), so pages count across all groups. For
     * example, groups with 2 and 3 fares give 5 pages, and page 3 is the second fare of the second
     * group. In every other case it returns only the group at currentCombinedFaresIndex.
     */
    private val fares: ArrayList<CombinedFare>?
        get() {
            // Build list of all fares if trip has many trip fares but not many leg fares
            if (trip != null && trip!!.hasManyTripFares() && !trip!!.hasManyLegFares()) {
                val fares = ArrayList<CombinedFare>()
                combinedFares?.let { combinedFares ->
                    for (combinedFaresItem in combinedFares) {
                        if (combinedFaresItem.fares != null) {
                            fares.addAll(combinedFaresItem.fares)
                        }
                    }
                }
                return fares
            }
            trip?.combinedFares?.get(currentCombinedFaresIndex)?.let { combinedFares ->
                return combinedFares.fares
            }
            return null
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaresDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener { clickListener?.onCancelClicked() }
        // Stays hidden until a back-end request starts.
        binding.progressBar.visibility = View.INVISIBLE
        val indeterminateDrawable = binding.progressBar.indeterminateDrawable
        // SRC_IN keeps the spinner's shape but replaces its colour with the primary colour.
        indeterminateDrawable.colorFilter =
                createBlendModeColorFilterCompat(ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                        SRC_IN)
        binding.recylcerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.recylcerView.addItemDecoration(itemDecoration)
        binding.recylcerView.adapter = adapter
        binding.faresDetailsPaginator.setListener(this)
        // A missing trip counts as not having many leg fares.
        binding.faresDetailsPaginator.setHasManyLegFares(trip?.hasManyLegFares()?: false)
        binding.faresDetailsPaginator.setFares(fares)
        binding.faresDetailsPaginator.setPage(0)
        // True only for a trip that exists and lacks many trip fares; the first page is then
        // loaded here, and otherwise loading waits for a page selection.
        if (trip?.hasManyTripFares() == false) {
            onPageSelected(binding.faresDetailsPaginator.getPage())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending request from calling back into a destroyed fragment.
        loadFaresSubscription?.unsubscribe()
    }

    /**
     * A null fare list or fare leaves the view unchanged. The list is hidden until loading ends,
     * and a cache hit shows it again at once.
     */
    override fun onPageSelected(page: Int) {
        currentFaresIndex = page
        val fare = fares?.get(page)
        if (fare != null) {
            binding.recylcerView.visibility = View.GONE
            loadFares(fare)
        }
    }

    /**
     * The paginator page is faresIndex when the trip has many leg fares, and combinedFaresIndex
     * otherwise. For example, (1, 2) gives page 2 of group 1's fares in the first case and page 1
     * in the second. The indices are stored first because the fares getter reads
     * currentCombinedFaresIndex.
     */
    fun onPageSelected(combinedFaresIndex: Int, faresIndex: Int) {
        currentCombinedFaresIndex = combinedFaresIndex
        currentFaresIndex = faresIndex
        var index = combinedFaresIndex
        if (trip?.hasManyLegFares() == true) {
            index = faresIndex
        }
        binding.faresDetailsPaginator.setPage(index)
        onPageSelected(index)
    }

    private fun loadFares(combinedFare: CombinedFare) {
        // A fare without faresLink loads nothing, so the list hidden by onPageSelected stays
        // hidden.
        combinedFare.faresLink?.let {faresLink ->
            // Hit cache
            val faresCache = faresCache[faresLink.href]
            if (faresCache != null) {
                onLoadSuccess(faresCache)
                return
            }

            // Load from back-end
            binding.progressBar.visibility = View.VISIBLE
            // Cancels the previous request so that a slower earlier response cannot replace the
            // newly selected page.
            loadFaresSubscription?.unsubscribe()
            loadFaresSubscription = backendManager.api.getFareZones(faresLink.href)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ farezones: FareZones? ->
                        if (farezones?.embedded?.fares != null && farezones.embedded.fares.size > 0) {
                            onLoadSuccess(farezones)
                        } else {
                            onLoadError()
                        }
                    }) { onLoadError() }
        }
    }

    private fun onLoadSuccess(farezones: FareZones) {
        val uri = farezones.links.self.href
        faresCache[uri] = farezones
        binding.progressBar.visibility = View.GONE
        binding.recylcerView.visibility = View.VISIBLE
        // The decoration and the adapter get the same FareZones.
        itemDecoration.fareZones = farezones
        adapter.setFareZones(farezones)
    }

    private fun onLoadError() {
        binding.progressBar.visibility = View.GONE
        // Throws if the fragment is no longer attached.
        val context = requireContext()
        val errorView = HypnoSnailErrorView(context)
        val dialog: MaterialDialog = MaterialDialog.Builder(context)
                .customView(errorView, false)
                .backgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                .build()
        dialog.show()
        // Retry dismisses and loads the current page again; cancel only dismisses.
        errorView.setCallback(object : Callback {
            override fun onRetry() {
                dialog.dismiss()
                // getOrNull skips the retry when the stored index no longer fits the current list.
                fares?.getOrNull(currentFaresIndex)?.let { loadFares(it) }
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
    }

    /**
     * Implemented by the host, which decides what cancel does.
     */
    interface ClickListener {
        fun onCancelClicked()
    }

    companion object {
        private const val ARG_TRIP = "arg.trip"

        /**
         * A null trip leaves the arguments empty, so trip, combinedFares and fares all read as
         * null.
         */
        fun newInstance(trip: Trip?): FaresDetailFragment {
            val fragment = FaresDetailFragment()
            val args = Bundle()
            if (trip != null) {
                args.putParcelable(ARG_TRIP, trip)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
