/*
 * Fills the settings row that shows the currently selected version's display name under a fixed
 * "Region" header. Tapping the row opens the version chooser.
 */
package de.eldemex.wohinduwillst.feature.settings.home.holders

import android.view.View
import android.widget.TextView

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.overview.launchChooseVersionActivity

class RegionSectionViewHolder(itemView: View) : BaseSectionItemViewHolder(itemView) {
    private val header: View

    init {
        // Kelheim builds hide the row, but the code below still sets its header, text and click
        // listener.
        if (App.isKelheimVersion()) itemView.visibility = View.GONE
        header = itemView.findViewById(R.id.section_region_header)

        header.findViewById<TextView>(R.id.sectionHeaderTextView).text = "Region"

        val headlinePlahner = VersionManager.INSTANCE.currentVersion().displayName()
        itemView.findViewById<TextView>(R.id.tv_headline).text = headlinePlahner

        itemView.setOnClickListener {
            it.context.launchChooseVersionActivity()
        }
    }
}
