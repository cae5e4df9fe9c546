/*
 * Base holder for one settings section row. It shows the section title and keeps the bound section
 * and the interaction handler for subclasses that add controls. The design is looked up once, when
 * the holder is created.
 */
package de.eldemex.wohinduwillst.feature.settings.home.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.settings.home.SettingsHomeFragment;
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;

public class BaseSectionItemViewHolder extends RecyclerView.ViewHolder {

    protected final Design mDesign = VersionManager.getINSTANCE().currentDesign();
    protected final TextView mSectionTitleTextView;

    protected BaseSectionVo mData;
    protected SettingsHomeFragment.InteractionHandler mInteractionHandler;

    public BaseSectionItemViewHolder(View itemView) {
        super(itemView);

        mSectionTitleTextView = itemView.findViewById(R.id.sectionHeaderTextView);
    }

    public void setData(final BaseSectionVo data) {
        mData = data;

        // data.title must not be null. It is upper-cased in the device's default locale, so "Push"
        // becomes "PUSH".
        mSectionTitleTextView.setText(data.title.toUpperCase());
    }

    /**
     * Subclasses call this handler from their input listeners, so it must be set before the user
     * can interact with the row.
     */
    public void setInteractionHandler(SettingsHomeFragment.InteractionHandler interactionHandler){
        this.mInteractionHandler = interactionHandler;
    }

}
