/*
 * Recycler adapter that keeps its own copy of the subscription list and binds each row through
 * data binding. setSubscriptions replaces the whole copy and redraws every row. Each bound row
 * passes its subscription to the ClickListener given at construction.
 */
package de.eldemex.wohinduwillst.feature.dticket.navdrawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemSettingsSubscriptionBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription

/**
 * Rows of the subscription management overview: product and customer name of each subscription.
 * A tap reports the subscription to the listener.
 */
class SubscriptionOverviewAdapter(private val listener: ClickListener) :
    RecyclerView.Adapter<SubscriptionOverviewAdapter.SubscriptionViewHolder>() {

    /**
     * A private copy. Later changes to the list passed in do not reach the adapter until
     * setSubscriptions is called again.
     */
    private val subscriptions = mutableListOf<Subscription>()

    fun setSubscriptions(subscriptions: List<Subscription>) {
        this.subscriptions.clear()
        this.subscriptions.addAll(subscriptions)
        // The whole list is redrawn without per-item diffing, so every row is rebound even when
        // only one changed.
        notifyDataSetChanged()
    }

    inner class SubscriptionViewHolder(private val binding: ItemSettingsSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subscription: Subscription) {
            // executePendingBindings applies the new subscription now rather than on the next
            // frame. Without it, a recycled row could briefly show the subscription it held
            // before.
            binding.subscription = subscription
            binding.executePendingBindings()
            // Set on every bind, so a recycled row reports the subscription it shows now, not the
            // one it was first bound to.
            binding.root.setOnClickListener { listener.onSubscriptionClick(subscription) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder =
        SubscriptionViewHolder(
            ItemSettingsSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = subscriptions.size

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        holder.bind(subscriptions[position])
    }

    interface ClickListener {
        fun onSubscriptionClick(subscription: Subscription)
    }
}
