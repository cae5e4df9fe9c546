/*
 * Draws a fixed seven-row progress track for a payment flow, with states at even positions and
 * dotted separators at odd positions. addStatus appends states and makes every earlier state
 * non-current. setAllStatesToDone blocks further additions and clears the current flag on every
 * state. Each state row shows the state at position / 2. Slots with no state yet, and separators
 * leading to them, are drawn faded as placeholders. The current state gets a rotating circle and
 * the others get a solid one.
 */
package de.eldemex.wohinduwillst.feature.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgress
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgressState

import java.util.LinkedList

class PaymentProgressAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * States in the order they were added. Only the first four are shown, because the seven rows
     * have state slots at positions 0, 2, 4 and 6.
     */
    private val states = LinkedList<PaymentProgressState>()
    /**
     * Set to false by setAllStatesToDone, after which addStatus no longer appends.
     */
    private var canAddState = true

    private companion object {
        const val VIEW_TYPE_STATE = 0
        const val VIEW_TYPE_SEPERATOR = 1
    }

    class StateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivLogo: ImageView = itemView.findViewById(R.id.iv_inner_logo)
        val viewSolidCircle: View = itemView.findViewById(R.id.solid_circle)
        val viewAnimatedCircle: View = itemView.findViewById(R.id.animated_circle)
        val tvText: TextView = itemView.findViewById(R.id.tv_progress_text)
    }

    /**
     * Holds the five dots of one separator row, which setDotColor fades or shows together.
     */
    class StateSeperatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dot: View = itemView.findViewById(R.id.dot)
        val dot1: View = itemView.findViewById(R.id.dot1)
        val dot2: View = itemView.findViewById(R.id.dot2)
        val dot3: View = itemView.findViewById(R.id.dot3)
        val dot4: View = itemView.findViewById(R.id.dot4)
    }

    /**
     * Clears every existing current flag before appending, so only the new state can be current.
     * When adding is blocked, the flags are still cleared but no redraw is requested.
     */
    fun addStatus(state: PaymentProgressState) {
        for (item in states) {
            item.isCurrent = false
        }

        if (canAddState) {
            states.add(state)
            notifyDataSetChanged()
        }
    }

    fun setAllStatesToDone() {
        canAddState = false;

        for (state in states) {
            state.isCurrent = false
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == VIEW_TYPE_STATE) {
            StateViewHolder(inflater.inflate(R.layout.item_paypal_progress, parent, false))
        } else {
            StateSeperatorViewHolder(
                inflater.inflate(
                    R.layout.item_paypal_progress_seperator,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)

        if (type == VIEW_TYPE_STATE) {
            // For example, position 4 maps to index 2, the third state. An index past the end of
            // the list marks a placeholder slot.
            val index = position / 2
            if (index < states.size) {
                val state = states[index]
                val stateHolder = viewHolder as StateViewHolder

                stateHolder.ivLogo.background = state.logo
                stateHolder.tvText.text = state.text

                // The rotation is loaded and started again on each bind of a current state. The
                // else branch stops it so that a recycled holder does not keep spinning.
                if (state.isCurrent) {
                    stateHolder.viewAnimatedCircle.visibility = View.VISIBLE
                    val animation =
                        AnimationUtils.loadAnimation(context, R.anim.circle_rotation)
                    stateHolder.viewAnimatedCircle.startAnimation(animation)
                    stateHolder.viewSolidCircle.visibility = View.INVISIBLE
                } else {
                    stateHolder.viewAnimatedCircle.clearAnimation()
                    stateHolder.viewAnimatedCircle.visibility = View.INVISIBLE
                    stateHolder.viewSolidCircle.visibility = View.VISIBLE
                }

                // For any of these six error states, the label's bottom constraint is removed,
                // which changes where the text sits in the row.
                if (state.progressState == PaymentProgress.BUYING_TICKET_CREDITCARD_ERROR
                    || state.progressState == PaymentProgress.BUYING_TICKET_PAYPAL_ERROR
                    || state.progressState == PaymentProgress.LINK_PAYPAL_ERROR
                    || state.progressState == PaymentProgress.LINK_CREDIT_CARD_ERROR
                    || state.progressState == PaymentProgress.ORDER_SUBSCRIPTION_PAYPAL_ERROR
                    || state.progressState == PaymentProgress.ORDER_SUBSCRIPTION_CREDITCARD_ERROR
                ) {
                    val params = stateHolder.tvText.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    stateHolder.tvText.layoutParams = params
                }

                // Labels whose progressState differs from that of the last added state fade to 0.2
                // alpha, so the newest step stays fully visible.
                if (state.progressState != states.last().progressState) {
                    setTextColor(stateHolder.tvText)
                }

                // Restores full alpha on the solid circle, which an earlier placeholder bind may
                // have left at 0.1.
                setPlaceHolderColor(stateHolder, false)
            } else {
                setPlaceHolderColor(viewHolder as StateViewHolder, true)
            }
        } else {
            // A separator is faded unless the state after it exists. With two states, position 1
            // gives 0 + 1 = 1 < 2 and stays solid, while position 3 gives 1 + 1 = 2 and is faded.
            setDotColor(
                viewHolder as StateSeperatorViewHolder,
                (position / 2 + 1) >= states.size
            )
        }
    }

    // Even positions hold states, odd positions the separators between them
    override fun getItemViewType(position: Int): Int {
        return if ((position + 1) % 2 == 0) {
            VIEW_TYPE_SEPERATOR
        } else {
            VIEW_TYPE_STATE
        }
    }

    private fun setDotColor(
        holder: StateSeperatorViewHolder,
        isPlaceHolder: Boolean
    ) {
        if (isPlaceHolder) {
            holder.dot.alpha = 0.1f
            holder.dot1.alpha = 0.1f
            holder.dot2.alpha = 0.1f
            holder.dot3.alpha = 0.1f
            holder.dot4.alpha = 0.1f
        } else {
            holder.dot.alpha = 1f
            holder.dot1.alpha = 1f
            holder.dot2.alpha = 1f
            holder.dot3.alpha = 1f
            holder.dot4.alpha = 1f
        }
    }

    private fun setTextColor(textView: TextView) {
        textView.alpha = 0.2f
    }

    private fun setPlaceHolderColor(
        holder: StateViewHolder,
        isPlaceHolder: Boolean
    ) {
        // A placeholder slot loses its logo and text, stops any rotation and shows only a faint
        // solid circle.
        if (isPlaceHolder) {
            holder.ivLogo.background = null
            holder.viewSolidCircle.visibility = View.VISIBLE
            holder.viewSolidCircle.alpha = 0.1f
            holder.viewAnimatedCircle.clearAnimation()
            holder.viewAnimatedCircle.visibility = View.GONE
            holder.tvText.text = ""
        } else {
            holder.viewSolidCircle.alpha = 1f
        }
    }

    override fun getItemCount(): Int {
        // Always seven rows, four state slots and three separators, however many states were
        // added.
        return 7
    }
}
