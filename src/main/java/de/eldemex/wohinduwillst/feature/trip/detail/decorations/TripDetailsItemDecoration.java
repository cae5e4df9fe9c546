/*
 * Adds only bottom offsets, none at the sides. The first row gets one space below it. The last row
 * gets either one space or the bubble button size plus one space, chosen by the constructor flag.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;

/**
 * Spacing of the trip detail list (TripAdapter rows): a gap below the trip header and a bottom
 * space after the trip footer. With bottom buttons, as in the search wizard where the save and buy
 * buttons float over the list, the bottom space is large enough for the footer to be scrolled
 * above those buttons.
 */
public class TripDetailsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fixed at construction. It picks the larger footer space.
     */
    private final boolean mHasBottomButtons;

    public TripDetailsItemDecoration(boolean hasBottomButtons) {
        mHasBottomButtons = hasBottomButtons;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // Views being removed report NO_POSITION and get no extra space.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }

        int space = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.dialog_list_item_default_space);

        if (position == 0) {
            outRect.bottom += space;
        }

        if (position == parent.getAdapter().getItemCount() - 1) {
            if (mHasBottomButtons) {
                // Example: with a 56 px button size and a 16 px space the last row gets 72 px
                // below it. A single-row list adds the first-row space too, giving 88 px.
                outRect.bottom += parent.getContext().getResources().getDimensionPixelOffset(R.dimen.bubble_button_default_size) + space;
            } else {
                outRect.bottom += space;
            }
        }
    }
}
