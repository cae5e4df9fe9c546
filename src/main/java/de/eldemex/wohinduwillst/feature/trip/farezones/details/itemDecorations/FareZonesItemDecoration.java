/*
 * Adds vertical spacing to the fare-zone rows, using the same fare-count split as the adapter.
 * Fare rows get one unit of dialog_list_item_default_space below and above, and only the first
 * footnote row gets two units above it. The public fareZones field must be set before the first
 * layout pass.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.details.itemDecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.vos.FareZones;

public class FareZonesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be the object the adapter shows, or the fare/footnote split here and in the adapter
     * disagree.
     */
    public FareZones fareZones;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only the first footnote row, whose index equals the fare count, gets extra top space;
        // with 3 fares and space d, row 3 gets 2d on top and row 4 nothing.
        if(parent.getChildAdapterPosition(view) > fareZones.getEmbedded().getFares().size() - 1) {
            if(parent.getChildAdapterPosition(view) == fareZones.getEmbedded().getFares().size())
            {
                outRect.top += parent.getContext().getResources().getDimensionPixelOffset(R.dimen.dialog_list_item_default_space) * 2;
            }
            return;
        }

        // getChildAdapterPosition gives -1 for a view with no adapter position, and such a view
        // gets no bottom space.
        if(parent.getChildAdapterPosition(view) >= 0) {
            outRect.bottom += parent.getContext().getResources().getDimensionPixelOffset(R.dimen.dialog_list_item_default_space);
        }

        // The last adapter row gets no top space; this can hit a fare row only when there are no
        // footnotes, because footnote rows return earlier.
        if(parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
            outRect.top += parent.getContext().getResources().getDimensionPixelOffset(R.dimen.dialog_list_item_default_space);
        }
    }
}
