/*
 * Shows trip products as a list of rows that can be toggled, and keeps a map from product name to
 * selected flag that the active tab fills in. setProducts and changeTab rebuild the map for the
 * tab and redraw every row, and a tap flips one entry. Outside the INDIVIDUALLY tab, a tap also
 * saves the whole map and asks the host, through TabSelector, to move to tab 2.
 */
package de.eldemex.wohinduwillst.feature.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemTripProductBinding
import de.eldemex.wohinduwillst.networking.models.TripsProduct

class TripProductsAdapter(
    private val context: Context,
    private val tabSelector: TabSelector) : RecyclerView.Adapter<TripProductsAdapter.ProductViewHolder>() {

    /**
     * Reassigned on every inflate, so it holds only the newest row's binding; each holder keeps
     * its own.
     */
    private var binding: ItemTripProductBinding? = null
    private var products: List<TripsProduct> = emptyList()

    /**
     * Keys are product names. The map is never cleared, so entries for names missing from a later
     * list are kept.
     */
    val productsSelection = HashMap<String, Boolean>()

    private var selectedTab = ProductTabSelection.ALL

    fun setProducts(products: List<TripsProduct>, selectedTab: ProductTabSelection) {
        this.products = products
        this.selectedTab = selectedTab
        when(selectedTab) {
            ProductTabSelection.ALL -> {
                products.forEach {
                    if (it.name != null) {
                        productsSelection[it.name] = true
                    }
                }
            }
            ProductTabSelection.PUBLIC_TRANSPORT -> {
                products.forEach {
                    if (it.name != null) {
                        // Example: products BUS and CAR give BUS true and CAR false, since only
                        // BUS is in publicTransportationNames.
                        productsSelection[it.name] = ProductSelectionHelper.publicTransportationNames.contains(it.name)
                    }
                }
            }
            ProductTabSelection.INDIVIDUALLY -> {
                // Restores the last saved set, so a product that was never saved starts
                // deselected.
                val savedProductNames = ProductSelectionHelper.getSavedProductSelection(context)
                products.forEach {
                    if (it.name != null) {
                        productsSelection[it.name] = savedProductNames.contains(it.name)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun changeTab(productTabSelection: ProductTabSelection) {
        setProducts(products, productTabSelection)
    }

    fun selectProduct(productKey: String?, position: Int) {
        if (productKey != null) {
            // Only names already in the map are flipped; an unknown key leaves the map unchanged,
            // though the row is still redrawn.
            productsSelection[productKey]?.let {
                productsSelection[productKey] = !it
            }
            notifyItemChanged(position)
            // The map is saved before selectTab(2), which is the ordinal of INDIVIDUALLY, so a
            // later load of that tab reads back the toggled map.
            if (selectedTab != ProductTabSelection.INDIVIDUALLY) {
                ProductSelectionHelper.saveProductSelection(context, productsSelection)
                tabSelector.selectTab(2)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        binding = ItemTripProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(products[position], productsSelection[products[position].name] ?: false, position)
    }

    override fun getItemCount(): Int = products.size

    inner class ProductViewHolder(private val binding: ItemTripProductBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(product: TripsProduct, selected: Boolean, position: Int) {
            binding.product = product
            binding.isSelected = selected
            binding.root.setOnClickListener{
                selectProduct(product.name, position)
            }
        }
    }


    interface TabSelector {
        fun selectTab(position: Int)
    }

}
