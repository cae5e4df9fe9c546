/*
 * Adds offsets computed on each call from one dimension resource. Every row gets it on both sides,
 * the first row gets it below, and the last row gets twice that below.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;

/**
 * Spacing of the trip detail list inside the saved trip dialog: the rows keep the dialog's side
 * margins, the trip header gets a gap below it and the trip footer a bottom space so it clears the
 * gradient at the lower edge of the dialog.
 */
public class TripDetailsDialogItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // Views being removed report NO_POSITION and get no extra space.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }

        // Read on each call, so it follows the current resources.
        int space = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.dialog_list_item_default_space);

        outRect.left += space;
        outRect.right += space;

        if (position == 0) {
            outRect.bottom += space;
        }

        // Not else-if: a single-row list is both first and last, so with a 16 px space that row
        // gets 16 + 32 = 48 px below.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom += space * 2;
        }
    }
}
