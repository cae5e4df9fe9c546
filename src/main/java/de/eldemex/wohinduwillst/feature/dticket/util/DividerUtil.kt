/*
 * Builds a vertical RecyclerView divider decoration that uses the ticket-variants divider drawable
 * when that drawable can be loaded.
 */
package de.eldemex.wohinduwillst.feature.dticket.util

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.R

object DividerUtil {
    fun getItemDecoration(context: Context): RecyclerView.ItemDecoration {
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable resolves to null, the platform's default divider stays in place.
        ContextCompat.getDrawable(context, R.drawable.divider_ticket_variants)?.let {
            decoration.setDrawable(it)
        }
        return decoration
    }
}
