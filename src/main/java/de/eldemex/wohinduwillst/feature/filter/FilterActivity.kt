/*
 * Lets the user pick trip products to filter by through three tab modes over a product list, with
 * the tab restored and saved through ProductSelectionHelper. Loaded products and tab changes,
 * whether from the tab layout or from the adapter via selectTab, reach the adapter together with
 * the current selectionTab. On Done, per-product choices are persisted only for the individual
 * tab, and the checked product keys are returned as the result before finishing.
 */
package de.eldemex.wohinduwillst.feature.filter

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout

import de.eldemex.wohinduwillst.databinding.ActivityFilterBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.networking.models.TripsProduct

class FilterActivity : WdwThemedActivity(), TabLayout.OnTabSelectedListener,
    TripProductsAdapter.TabSelector {

    companion object {
        const val EXTRA_SELECTED_PRODUCTS = "selectedProducts"
        /**
         * Used as the result code in setResult, so callers must compare against this value.
         */
        const val EXTRA_SELECTED_PRODUCTS_RESULT_CODE = 345
    }

    private lateinit var binding: ActivityFilterBinding
    private val viewModel: FilterViewModel by viewModels()
    /**
     * Current tab mode; restored in initTabLayout, changed by onTabSelected and passed to the
     * adapter on each update.
     */
    private var selectionTab: ProductTabSelection = ProductTabSelection.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        themeStatusBar()

        initRecyclerView()
        initTabLayout()

        viewModel.productsLiveData.observe(this) { updateAdapter(it) }
        viewModel.requestTripProducts(this)

        binding.btnDone.setOnClickListener {
            // Per-product choices are persisted only in the individual tab; the other modes are
            // saved as the tab alone.
            if (selectionTab == ProductTabSelection.INDIVIDUALLY) {
                val adapter: TripProductsAdapter = binding.recyclerView.adapter as TripProductsAdapter
                val productsSelection = adapter.productsSelection
                viewModel.saveProductSelection(this, productsSelection)
            }

            ProductSelectionHelper.saveSelectedTab(this, selectionTab)

            val selectedProducts = getSelectedProducts()
            val intent = Intent()
            intent.putStringArrayListExtra(EXTRA_SELECTED_PRODUCTS, ArrayList(selectedProducts))
            setResult(EXTRA_SELECTED_PRODUCTS_RESULT_CODE, intent)
            finish()
        }

        // Registered after initTabLayout, so restoring the saved tab does not call onTabSelected
        // or adapter.changeTab.
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    private fun initRecyclerView() {
        val adapter = TripProductsAdapter(this, this)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun initTabLayout() {
        selectionTab = ProductSelectionHelper.getSelectedTab(this)
        // Tab indexes 0 to 2 must match the order used in onTabSelected; any other value keeps the
        // default tab.
        when (selectionTab) {
            ProductTabSelection.ALL -> binding.tabLayout.getTabAt(0)?.select()
            ProductTabSelection.PUBLIC_TRANSPORT -> binding.tabLayout.getTabAt(1)?.select()
            ProductTabSelection.INDIVIDUALLY -> binding.tabLayout.getTabAt(2)?.select()
            else -> {}
        }
    }

    /**
     * Keeps only keys mapped to true, in map iteration order; e.g. {a=true, b=false, c=true} gives
     * [a, c].
     */
    private fun getSelectedProducts(): List<String> {
        val selectedProducts = mutableListOf<String>()
        val adapter: TripProductsAdapter = binding.recyclerView.adapter as TripProductsAdapter
        for ((key, value) in adapter.productsSelection) {
            if (value) {
                selectedProducts.add(key)
            }
        }
        return selectedProducts
    }

    private fun updateAdapter(products: List<TripsProduct>) {
        val adapter: TripProductsAdapter = binding.recyclerView.adapter as TripProductsAdapter
        adapter.setProducts(products, selectionTab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position: Int = tab.position
        // Any position other than 0 or 1 counts as the individual tab.
        selectionTab = when (position) {
            0 -> ProductTabSelection.ALL
            1 -> ProductTabSelection.PUBLIC_TRANSPORT
            else -> ProductTabSelection.INDIVIDUALLY
        }
        val adapter: TripProductsAdapter = binding.recyclerView.adapter as TripProductsAdapter
        adapter.changeTab(selectionTab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Lets the adapter switch tabs; because the listener is registered, selecting here runs
     * onTabSelected and updates the adapter.
     */
    override fun selectTab(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
    }
}
