// Stand-in for SectioningAdapter of the stickyheaders library (org.zakariya.stickyheaders),
// written for this project. Only the members the app calls or overrides.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that lays out data as sections. Each section is an optional header row
 * followed by its item rows, so adapter positions map to (section, header) or (section, item) and
 * back. Subclasses describe the sections and create and bind the rows.
 * <p>
 * The section layout is cached; call {@link #notifyAllSectionsDataSetChanged()} whenever the
 * sections or their sizes change. Positions and view types seen by this class always start at 0
 * for the first section's first row; a subclass that adds its own rows shifts positions itself.
 * <p>
 * Sticky drawing is not done here (the app has its own decoration), so no ghost header rows are
 * laid out; {@link #onCreateGhostHeaderViewHolder(ViewGroup)} only exists to be overridden.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    /** View type of a section header row; must stay 0, the app treats view type 0 as sticky. */
    private static final int TYPE_HEADER = 0;
    /** View type of an item row. */
    private static final int TYPE_ITEM = 1;

    /** First adapter position of each section; null until the layout was computed. */
    private int[] sectionStart;
    /** Whether each section has a header row. */
    private boolean[] sectionHasHeader;
    private int totalCount;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Number of sections; the default is none. */
    public int getNumberOfSections() {
        return 0;
    }

    /** Number of item rows in the given section; the default is none. */
    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    /** Whether the given section starts with a header row; the default is no. */
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    /** Creates a placeholder row for a header; not laid out by this adapter (see class comment). */
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    /** Recomputes the section layout from the subclass and tells the RecyclerView to redraw everything. */
    public void notifyAllSectionsDataSetChanged() {
        computeLayout();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        ensureLayout();
        return totalCount;
    }

    @Override
    public int getItemViewType(int adapterPosition) {
        ensureLayout();
        int section = sectionOf(adapterPosition);
        return isHeaderPosition(section, adapterPosition) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // The user type passed on is always 0 in this stub, unlike the library, which asks
                // getSectionHeaderUserType and getSectionItemUserType and encodes their results in
                // the view type.
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_ITEM:
                return onCreateItemViewHolder(parent, 0);
            default:
                throw new IllegalArgumentException("unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int adapterPosition) {
        ensureLayout();
        int section = sectionOf(adapterPosition);
        if (isHeaderPosition(section, adapterPosition)) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section, 0);
        } else {
            int itemIndex = adapterPosition - sectionStart[section] - (sectionHasHeader[section] ? 1 : 0);
            onBindItemViewHolder((ItemViewHolder) holder, section, itemIndex, 0);
        }
    }

    private void ensureLayout() {
        if (sectionStart == null) {
            computeLayout();
        }
    }

    private void computeLayout() {
        int sections = getNumberOfSections();
        int[] start = new int[sections];
        boolean[] hasHeader = new boolean[sections];
        int position = 0;
        for (int s = 0; s < sections; s++) {
            start[s] = position;
            hasHeader[s] = doesSectionHaveHeader(s);
            position += (hasHeader[s] ? 1 : 0) + getNumberOfItemsInSection(s);
        }
        sectionStart = start;
        sectionHasHeader = hasHeader;
        totalCount = position;
    }

    /** Finds the section holding the given position by binary search over the section starts. */
    private int sectionOf(int adapterPosition) {
        if (adapterPosition < 0 || adapterPosition >= totalCount) {
            throw new IndexOutOfBoundsException("position " + adapterPosition + " outside 0.." + (totalCount - 1));
        }
        int low = 0;
        int high = sectionStart.length - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (sectionStart[mid] <= adapterPosition) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        // The last section starting at or before the position is never an empty one: an empty
        // section shares its start with the section after it.
        return low;
    }

    private boolean isHeaderPosition(int section, int adapterPosition) {
        return sectionHasHeader[section] && adapterPosition == sectionStart[section];
    }
}
