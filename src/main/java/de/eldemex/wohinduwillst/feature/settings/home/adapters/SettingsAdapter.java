/*
 * Keeps a private copy of the section list and shows one extra row after it, so the item count is
 * always the section count plus one. The row type is chosen by position and by the section's
 * class. Only section rows are bound here: their holders receive the interaction handler and the
 * section object. Example: with three sections, positions 0 to 2 are sections and position 3 is
 * the region row.
 */
package de.eldemex.wohinduwillst.feature.settings.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.settings.home.SettingsHomeFragment;
import de.eldemex.wohinduwillst.feature.settings.home.holders.BaseSectionItemViewHolder;
import de.eldemex.wohinduwillst.feature.settings.home.holders.PushSectionItemViewHolder;
import de.eldemex.wohinduwillst.feature.settings.home.holders.RegionSectionViewHolder;
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo;
import de.eldemex.wohinduwillst.feature.settings.vos.PushSectionVo;

import java.util.ArrayList;

/**
 * Settings list: one row per section value object, in list order, followed by the region row
 * that leads to the version choice. Changes in a section are reported to the interaction handler.
 */
public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_PUSH_SECTION = 1;
    private static final int VIEW_TYPE_REGION_SECTION = 2;

    private final SettingsHomeFragment.InteractionHandler mInteractionHandler;
    /**
     * Copied from the list given to setData, so later changes to the caller's list are not shown.
     */
    private final ArrayList<BaseSectionVo> mData = new ArrayList<>();

    public SettingsAdapter(SettingsHomeFragment.InteractionHandler interactionHandler) {
        mInteractionHandler = interactionHandler;
    }

    /**
     * A null list shows only the region row.
     */
    public void setData(ArrayList<BaseSectionVo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the appended region row. With an empty list that
        // is position 0.
        if (position >= mData.size()) {
            return VIEW_TYPE_REGION_SECTION;
        }
        // Checked before the fallback because PushSectionVo extends BaseSectionVo and would
        // otherwise get the plain section layout.
        if (mData.get(position) instanceof PushSectionVo) {
            return VIEW_TYPE_PUSH_SECTION;
        }
        return VIEW_TYPE_SECTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_PUSH_SECTION:
                View pushView = inflater.inflate(R.layout.settings_push_item, parent, false);
                return new PushSectionItemViewHolder(pushView);
            case VIEW_TYPE_REGION_SECTION:
                View regionView = inflater.inflate(R.layout.settings_region_item, parent, false);
                return new RegionSectionViewHolder(regionView);
            // Covers VIEW_TYPE_SECTION and any other type value.
            default:
                View sectionView = inflater.inflate(R.layout.settings_section_header, parent, false);
                return new BaseSectionItemViewHolder(sectionView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The region row binds itself when it is created.
        if (position < mData.size() && holder instanceof BaseSectionItemViewHolder) {
            // The position check keeps the region row, which has no entry in mData, from an
            // out-of-range get.
            BaseSectionItemViewHolder sectionHolder = (BaseSectionItemViewHolder) holder;
            sectionHolder.setInteractionHandler(mInteractionHandler);
            sectionHolder.setData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // One more than the sections for the region row, so even a null or empty list shows one
        // row.
        return mData.size() + 1;
    }
}
