/*
 * Serializable data for one update slide. For INVALID_APP with a validity date, init replaces the
 * given title, image and button texts with string resources, so constructor values for those
 * fields are ignored in that case.
 */
package de.eldemex.wohinduwillst.feature.update.models

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.utils.DateUtil

import java.io.Serializable

open class SlideContent(
    var title: String,
    var imageUrl: String?,
    val text: String,
    var buttonTopText: String?,
    var buttonBottomText: String?,
    val slideType: SlideType,
    buildValidUntil: String?
) : Serializable {
    init {
        //TODO: What about CHANGELOG?
        if (slideType == SlideType.INVALID_APP && buildValidUntil != null) {
            App.getInstance().applicationContext.run {
                buttonBottomText = getString(R.string.app_invalidation_update_default_button_text)
                imageUrl = null

                // Once the date has passed, only the update button stays; the null top text makes
                // the fragment hide the second button.
                if (DateUtil.isDateBeforeNow(buildValidUntil)) {
                    title = getString(R.string.app_invalidation_too_late_headline)
                    buttonTopText = null
                } else {
                    title = getString(R.string.app_invalidation_update_headline)
                    buttonTopText = getString(R.string.app_invalidation_update_second_button_text)
                }
            }
        }
    }
}
