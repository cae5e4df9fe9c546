/*
 * Shows a selected trip leg from an on-demand provider as a row with a name, a title, a line icon
 * and a vehicle image, all in the current design's primary color. The constructor inflates the
 * layout and looks up its views once. setData then fills the text, starts the image loads, and
 * places the row at the segment's vertical position and height.
 */
package de.eldemex.wohinduwillst.feature.search.result.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentVo
import de.eldemex.wohinduwillst.feature.version.persistence.Design
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager

class SelectedTripLegIokiView(context: Context) : RelativeLayout(context) {
    private var segmentVo: TripSegmentVo? = null
    /**
     * Read once per view, so a design change later does not recolor an existing view.
     */
    private val mDesign: Design = VersionManager.INSTANCE.currentDesign()
    private var mLineNameTextView: TextView
    private var mLineIconImageView: ImageView
    private var mButtonText: TextView
    private var mVehicleImageView: ImageView
    private var tvTitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_trip_selected_leg_ioki, this)
        mLineNameTextView = findViewById(R.id.lineNameTextView)
        mLineIconImageView = findViewById(R.id.lineIconImageView)
        mButtonText = findViewById(R.id.button_text)
        mLineNameTextView.setTextColor(mDesign.primaryColor())
        mButtonText.setTextColor(mDesign.primaryColor())
        mLineIconImageView.setColorFilter(mDesign.primaryColor())
        mVehicleImageView = findViewById<ImageView>(R.id.ivShuttle)
        tvTitle = findViewById<TextView>(R.id.tv_title)
        setBackgroundColor(ContextCompat.getColor(context, R.color.light_background_50))
        // Sets layout params here so that setData can later change their height without a null
        // check.
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(segmentVo: TripSegmentVo) {
        this.segmentVo = segmentVo
        setLineNameText()
        loadVehicleImage()
        setY(segmentVo.displayPosY.toFloat())
        // The height is changed in place, and setting the params again makes the new height take
        // effect.
        getLayoutParams().height = segmentVo.displayHeight
        setLayoutParams(getLayoutParams())
    }

    private fun setLineNameText() {
        // The provider name comes first, and the line name is used only when there is no provider
        // or provider name.
        val lineName = segmentVo?.leg?.provider?.name ?: segmentVo?.leg?.line?.lineName
        mLineNameTextView.text = lineName
        tvTitle.text = mLineNameTextView.text
    }

    private fun loadVehicleImage() {
        segmentVo?.leg?.productMetadata?.let {
            // The product image URL is used as it is, while the icon below is a path that needs
            // the backend base URL in front. Each load runs only when its value is present, so a
            // missing value leaves the old image in place.
            Glide.with(context).load(it.imageUrl).into(mVehicleImageView)
        }
        segmentVo?.leg?.icon?.let { icon ->
            Glide.with(context).load(
                BackendManager.getInstance(context).facade.baseUrl + icon
            ).into(mLineIconImageView)
        }
    }
}
