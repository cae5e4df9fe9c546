/*
 * Shows a location-picker list in a RecyclerView, flattening a list of SectionVO into one position
 * sequence where each section's header is followed by its items. getItemViewType and
 * onBindViewHolder walk the sections with a running offset to map a flat position to a header or
 * an item. Most item view types get a holder that forwards clicks to the injected OnClickListener.
 * The selected row comes from setSelectedLocation and gets its own view type, so RecyclerView
 * rebinds it with the larger selected layout showing a static map and a favorite button. The
 * isLoading flag reaches the section-with-loader header through whichever such holder is currently
 * attached.
 */
package de.eldemex.wohinduwillst.feature.search.location.adapters

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.search.location.LocationSelectModel
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionItemVO
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionVO
import de.eldemex.wohinduwillst.global.encryption.Encryption
import de.eldemex.wohinduwillst.global.helpers.EmojiHelper
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker

import org.apache.commons.text.StringEscapeUtils

import timber.log.Timber

class SectionAdapter(
    private val onClickListener: OnClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until update is called; while null, getItemCount returns 0 and getItemViewType
     * throws for any position.
     */
    private var sectionVOs: List<SectionVO>? = null
    /**
     * Flat adapter position of the selected row, with section headers counted; getItemViewType
     * compares positions against it to choose a selected view type.
     */
    private var selectedItemPosition: Int? = null
    /**
     * Holds only the most recently attached loader header, so isLoading can be forwarded to a
     * header that is on screen.
     */
    private var sectionWithLoaderViewHolder: SectionWithLoaderViewHolder? = null
    private val dataStorageManager: DataManager = DataStorageManager.getInstance(App.getInstance())


    /**
     * Read when a selected row is bound; changing it does not refresh rows that are already bound.
     */
    var selectionLabel: String? = null
    /**
     * Items whose location equals this are bound as disabled, so the origin cannot be picked
     * again.
     */
    var fromLocation: Location? = null

    var isLoading: Boolean = false
        set(value) {
            // When no loader header is attached, the value is only stored here and is applied by
            // onViewAttachedToWindow.
            field = value
            sectionWithLoaderViewHolder?.isLoading = value
        }

    fun update(sectionVOs: List<SectionVO>) {
        // Copies into a new list so later changes to the caller's list do not alter the adapter's
        // positions without a notify call; selectedItemPosition is kept as it was.
        val sectionVOsList = mutableListOf<SectionVO>()
        sectionVOsList.addAll(sectionVOs)
        this.sectionVOs = sectionVOsList
        this.notifyDataSetChanged()
    }

    /**
     * Returns the new flat position, or null when the location is null or not found; in both of
     * those cases the selection is cleared and no row is notified.
     */
    fun setSelectedLocation(location: Location?): Int? {
        if (location != null) {
            val previousPosition = this.selectedItemPosition
            val selectedPositon = getPositionByLocation(location)
            this.selectedItemPosition = selectedPositon
            if (selectedPositon != null) {
                // Both the old and the new row must be notified because their view types change,
                // which makes RecyclerView create holders of the other layout.
                if (previousPosition != null && previousPosition != selectedPositon) {
                    this.notifyItemChanged(previousPosition)
                }
                this.notifyItemChanged(selectedPositon)
                return this.selectedItemPosition
            }
        }
        this.selectedItemPosition = null
        return null
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is SectionWithLoaderViewHolder) {
            this.sectionWithLoaderViewHolder = holder
            // A holder that is recycled and attached again gets the current loading state here,
            // since it may have been detached while the flag changed.
            holder.isLoading = isLoading
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is SectionWithLoaderViewHolder) {
            this.sectionWithLoaderViewHolder = null
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null

        when (viewType) {
            TYPE_SECTION -> {
                val view = inflater.inflate(R.layout.view_wizard_select_location_section, parent, false)
                viewHolder = SectionViewHolder(view)
            }

            TYPE_SECTION_WITH_LOADER -> {
                val view = inflater.inflate(R.layout.view_wizard_select_location_section_with_loader, parent, false)
                viewHolder = SectionWithLoaderViewHolder(view)
            }

            TYPE_SECTION_EMPTY -> {
                val view = inflater.inflate(R.layout.view_wizard_select_location_section, parent, false)
                // Keeps the header's position slot but collapses it to zero height, so the item
                // offsets stay the same while nothing is shown.
                view.layoutParams.height = 0
                viewHolder = SectionViewHolder(view)
            }

            // The no-result type below never has onClickListener set, so its inherited click
            // handler finds a null listener and does nothing.
            TYPE_SECTION_ITEM, TYPE_SECTION_POI_ITEM, TYPE_SECTION_HISTORY_ITEM, TYPE_SECTION_ITEM_FAVORITE -> {
                val view = inflater.inflate(R.layout.view_wizard_select_location_section_item, parent, false)
                val holder = SectionItemViewHolder(view)
                holder.onClickListener = onClickListener
                viewHolder = holder
            }

            TYPE_SECTION_ITEM_SELECTED, TYPE_SECTION_ITEM_FAVORITE_SELECTED, TYPE_SECTION_POI_ITEM_SELECTED -> {
                val view = inflater.inflate(R.layout.view_wizard_select_location_selected_section_item, parent, false)
                val holder = SectionItemSelectedViewHolder(view)
                holder.onClickListener = onClickListener
                viewHolder = holder
            }

            TYPE_SECTION_ITEM_LOCATE_ME -> {
                val view = inflater.inflate(R.layout.view_wizard_select_location_locate_me_section_item, parent, false)
                val holder = SectionItemViewHolder(view)
                holder.onClickListener = onClickListener
                viewHolder = holder
            }

            TYPE_SECTION_ITEM_MAP -> {
                val view = inflater.inflate(R.layout.view_wizard_select_location_map_section_item, parent, false)
                val holder = SectionItemViewHolder(view)
                holder.onClickListener = onClickListener
                viewHolder = holder
            }

            TYPE_SECTION_ITEM_NO_RESULT -> {
                val view = inflater.inflate(R.layout.view_wizard_select_location_no_result_item, parent, false)
                viewHolder = SectionItemNoResultViewHolder(view)
            }

            else -> throw Exception("Invalid ViewType")
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.sectionVOs?.let { sectionVOs ->
            var listCounter = 0
            sectionVOs.forEach { sectionVO ->
                if (position >= listCounter && position <= listCounter + sectionVO.sectionItems.size) {
                    val counter = position - listCounter
                    if (counter == 0) {
                        var sectionViewHolder: SectionViewHolder? = null
                        // If the view type put a non-section holder here, the header data is
                        // silently not bound.
                        if (holder is SectionViewHolder) {
                            sectionViewHolder = holder
                        }

                        sectionViewHolder?.sectionVO = sectionVO
                    } else {
                        val sectionItem: SectionItemVO = sectionVO.sectionItems[counter - 1]
                        var sectionItemViewHolder: SectionItemViewHolder? = null
                        if(holder is SectionItemViewHolder) {
                            sectionItemViewHolder = holder
                        }

                        // An item with a null location is never treated as the origin, so it stays
                        // enabled.
                        val isOriginPoint = sectionItem.location?.equals(this.fromLocation) ?: false

                        sectionItemViewHolder?.sectionItemVO = sectionItem
                        sectionItemViewHolder?.setEnabled(!isOriginPoint)
                    }
                }

                // The next section starts after sectionItemCount positions, the same step
                // getItemCount and getPositionByLocation use.
                listCounter += sectionVO.sectionItemCount
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        sectionVOs?.let { sectionVOs ->
            var listCounter = 0
            sectionVOs.forEach { sectionVO ->
                if (position >= listCounter && position <= listCounter + sectionVO.sectionItems.size) {
                    val counter = position - listCounter
                    if (counter == 0) {
                        // Header and item types come straight from the VO type fields, so those
                        // fields must hold one of the companion constants or onCreateViewHolder
                        // throws.
                        return sectionVO.type ?: TYPE_SECTION
                    } else {
                        val sectionItem: SectionItemVO = sectionVO.sectionItems[counter - 1]
                        // An item with no type returns here before the selection check, so it is
                        // never shown with a selected layout.
                        val type = sectionItem.type ?: return TYPE_SECTION_ITEM
                        val isSelected = this.selectedItemPosition != null && position == selectedItemPosition
                        if (isSelected) {

                            // A favorite gets the favorite-selected layout only outside
                            // location-query mode; in query mode it falls through to the plain or
                            // POI selected type.
                            if (sectionItem.favoriteVO != null && !LocationSelectModel.isInLocationQueryMode()) {
                                return TYPE_SECTION_ITEM_FAVORITE_SELECTED
                            }

                            if (sectionItem.type != TYPE_SECTION_POI_ITEM) {
                                return TYPE_SECTION_ITEM_SELECTED
                            }

                            return TYPE_SECTION_POI_ITEM_SELECTED
                        }
                        return type
                    }
                }

                listCounter += sectionVO.sectionItemCount
            }
        }
        // Reached when sectionVOs is null or no section's range contains the position.
        throw IndexOutOfBoundsException("Invalid position")
    }

    override fun getItemCount(): Int {
        this.sectionVOs?.let { sectionVOs ->
            var listCounter = 0
            sectionVOs.forEach { sectionVO ->
                listCounter += sectionVO.sectionItemCount
            }
            // The total is the sum of every section's sectionItemCount, header slots included.
            return listCounter
        }
        return 0
    }

    private fun getPositionByLocation(location: Location): Int? {
        this.sectionVOs?.let { sectionVOs ->
            var listCounter = 0
            sectionVOs.forEach { sectionVO ->
                var itemPosition = listCounter + 1 // add one for section position
                sectionVO.sectionItems.forEach { sectionItem ->
                    if (sectionItem.location != null && sectionItem.location == location) {
                        // Returns the first matching item in list order, so a location listed in
                        // two sections is selected in the earlier one.
                        return itemPosition
                    }
                    itemPosition += 1 // add one for item position
                }
                listCounter += sectionVO.sectionItemCount
            }
            return null
        }
        return null
    }

    /**
     * Open so the loader header can reuse the title binding.
     */
    open inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        SectionDataHolder {

        override var sectionVO: SectionVO? = null
            set(value) {
                field = value
                // Setting the VO rebinds the title at once, so onBindViewHolder needs only this
                // assignment.
                this.setTitle()
            }

        open fun setTitle() {
            itemView.findViewById<TextView>(R.id.sectionTitle).text = sectionVO?.sectionTitle
        }
    }

    inner class SectionWithLoaderViewHolder(itemView: View) : SectionViewHolder(itemView) {
        var isLoading: Boolean = false
            set(value) {
                field = value

                if (isLoading) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            }

        private fun showProgressBar() {
            // Requires the layout's loadingView background to be an AnimationDrawable; any other
            // drawable fails this cast.
            val animationDrawable = itemView.findViewById<View>(R.id.loadingView).background as AnimationDrawable
            animationDrawable.start()
            itemView.findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.leftLine).visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.rightLine).visibility = View.INVISIBLE
            // The lines and title are made invisible rather than gone, so the header keeps its
            // height while the loader is shown.
            itemView.findViewById<View>(R.id.sectionTitle).visibility = View.INVISIBLE
        }

        private fun hideProgressBar() {
            val animationDrawable = itemView.findViewById<View>(R.id.loadingView).background as AnimationDrawable
            animationDrawable.stop()
            itemView.findViewById<View>(R.id.loadingView).visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.leftLine).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.rightLine).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.sectionTitle).visibility = View.VISIBLE
        }
    }

    open inner class SectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        SectionItemDataHolder {

        var onClickListener: OnClickListener? = null

        /**
         * Assigning the VO triggers label and icon binding; subclasses override these hooks to
         * bind other fields or none.
         */
        override var sectionItemVO: SectionItemVO? = null
            set(value) {
                field = value
                this.setLabel()
                this.setIcon()
            }

        init {
            this.setListeners()
        }

        open fun setLabel() {
            val label = sectionItemVO?.favoriteVO?.name
            if (label != null) {
                itemView.findViewById<TextView>(R.id.locationTextView).text = label
                return
            }

            val locationName = sectionItemVO?.location?.locationName
            if (locationName != null) {
                itemView.findViewById<TextView>(R.id.locationTextView).text = locationName
            }
        }

        /**
         * Picks the icon in order: favorite emoji, then a location emoji the device can render,
         * then the image URL; with none of these, visibility is left unchanged.
         */
        open fun setIcon() {
            val emojiTextView = itemView.findViewById<TextView>(R.id.iconEmojiTextView)
            val iconImageView = itemView.findViewById<ImageView>(R.id.iconImageView)

            val emojiFromFavorite = sectionItemVO?.favoriteVO?.unicode
            if (emojiFromFavorite != null) {
                emojiTextView.visibility = View.VISIBLE
                iconImageView.visibility = View.INVISIBLE
                emojiTextView.text = emojiFromFavorite
                return
            }

            var emojiFromLocation = sectionItemVO?.location?.emojiCode
            if (emojiFromLocation != null) {
                if (EmojiHelper.canShowEmoji(emojiFromLocation)) {
                    emojiTextView.visibility = View.VISIBLE
                    iconImageView.visibility = View.INVISIBLE
                    // unescapeJava turns escape sequences in the stored emoji code into real
                    // characters before display.
                    val text = StringEscapeUtils.unescapeJava(emojiFromLocation)
                    emojiTextView.text = text as CharSequence?
                    return
                }
            }

            if (sectionItemVO?.getImageURL() != null) {
                emojiTextView.visibility = View.INVISIBLE
                iconImageView.visibility = View.VISIBLE
                Glide.with(itemView.context).load(sectionItemVO?.getImageURL()).into(iconImageView)
            }
        }

        open fun setEnabled(enabled: Boolean) {
            itemView.isEnabled = enabled
            // A disabled row is drawn at half opacity as well as ignoring input.
            itemView.alpha = if (enabled) 1.0f else 0.5f
        }

        fun isSelected(): Boolean {
            // True only for the plain and favorite selected types, not for
            // TYPE_SECTION_POI_ITEM_SELECTED.
            return this.itemViewType == TYPE_SECTION_ITEM_SELECTED || this.itemViewType == TYPE_SECTION_ITEM_FAVORITE_SELECTED
        }

        private fun setListeners() {
            // The VO and adapterPosition are read when the click happens, so the callback gets the
            // currently bound item rather than the one present at creation.
            itemView.setOnClickListener {
                sectionItemVO?.let { sectionItemVO ->
                    onClickListener?.onSectionItemClicked(sectionItemVO, adapterPosition)
                }
            }
        }
    }

    inner class SectionItemSelectedViewHolder(itemView: View) : SectionItemViewHolder(itemView) {

        /**
         * Overrides the base property with its own backing field, so the extra bindings below run
         * in addition to label and icon.
         */
        override var sectionItemVO: SectionItemVO? = null
            set(value) {
                field = value
                this.setLabel()
                this.setSelectionLabel()
                this.setIcon()
                this.setMapImage()
                this.setFavoriteButton()
            }

        private val encryption = Encryption.getDefault("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_SALT_PLACEHOLDER", kotlin.ByteArray(16))
        /**
         * Decrypted once for each selected holder when it is constructed; used only as the key
         * query parameter of the static map request.
         */
        private val googleMapsApiKey: String = encryption.decrypt("fNEUS1QD5J9k76GSKK3SVfmETwfPlJ5lXR11B46XW9vDKGMfb6Bb4QjxCNFjQ01F\n")

        init {
            GradientHelper.setBackgroundDrawableWithAlpha(itemView.findViewById<View>(R.id.gradientView), 0.75f, 0f)

            itemView.findViewById<Button>(R.id.favoriteButton).setOnClickListener {
                sectionItemVO?.let { sectionItemVO ->
                    onClickListener?.onSectionItemFavoriteClicked(sectionItemVO, adapterPosition)
                    // Checked after the callback has run, so the event depends on whether the item
                    // bound at that moment still has a favorite.
                    if(this.sectionItemVO?.favoriteVO != null) {
                        FirebaseTracker.getInstance(itemView.context).logEvent("favorite_delete")
                    }
                }
            }
        }

        private fun setMapImage() {
            val latitude = sectionItemVO?.location?.position?.latitude
            val longitude = sectionItemVO?.location?.position?.longitude

            // Without a position no request is made and the map view keeps its previous image.
            if (latitude != null && longitude != null) {
                val coordinates = LatLng(latitude, longitude)
                // Builds a Static Maps request centered on the item, for example center=48.1,11.5
                // with zoom 16 and a 640x640 image.
                val uriBuilder = Uri.Builder().scheme("https").authority("maps.googleapis.com")
                    .path("/maps/api/staticmap")
                    .appendQueryParameter("center", coordinates.latitude.toString() + ","
                            + coordinates.longitude.toString())
                    .appendQueryParameter("key", googleMapsApiKey)

                    .appendQueryParameter("zoom", "16")
                    .appendQueryParameter("size", "640x640")

                Glide.with(itemView.context)
                    .load(uriBuilder.build())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.location_wizard_default_blurmap)
                    .centerCrop()
                    .into(itemView.findViewById<ImageView>(R.id.mapImageView))
            }
        }

        private fun setFavoriteButton() {
            val buttonView = itemView.findViewById<Button>(R.id.favoriteButton)
            val sectionItemLocation = sectionItemVO?.location
            val pois = arrayListOf<Location>()
            try {
                // Blocks the binding thread until the POI list arrives; on failure the error is
                // logged and recorded, the list stays empty and the favorite button is shown.
                pois.addAll(dataStorageManager.getPois().toBlocking().value())
            } catch (e: Exception) {
                Timber.e(e)
                recordException(e)
            }
            val isPoi = pois.any { it == sectionItemLocation }

            // POIs get no favorite button; for other locations, the button's selected state shows
            // whether a favorite already exists.
            if (isPoi) {
                buttonView.visibility = View.INVISIBLE
            } else {
                buttonView.visibility = View.VISIBLE
                buttonView.isSelected = this.sectionItemVO?.favoriteVO != null
            }
        }

        private fun setSelectionLabel() {
            // A null label leaves the previous text in place instead of clearing it.
            this@SectionAdapter.selectionLabel?.let {
                itemView.findViewById<TextView>(R.id.selectionLabel).text = it
            }
        }
    }

    /**
     * Used for the no-result row; the empty overrides keep a bound VO or the origin check from
     * changing its static layout.
     */
    inner class SectionItemNoResultViewHolder(itemView: View) : SectionItemViewHolder(itemView) {

        override fun setEnabled(enabled: Boolean) {
            // intentionally left empty
        }

        override fun setLabel() {
           // intentionally left empty
        }

        override fun setIcon() {
           // intentionally left empty
        }

    }

    interface SectionDataHolder {
        var sectionVO: SectionVO?
    }

    interface SectionItemDataHolder {
        var sectionItemVO: SectionItemVO?
    }

    /**
     * The position argument is the holder's adapterPosition at click time, which RecyclerView
     * reports as NO_POSITION when the holder is not bound to a position.
     */
    interface OnClickListener {
        fun onSectionItemClicked(sectionItemVO: SectionItemVO, position: Int)
        fun onSectionItemFavoriteClicked(sectionItemVO: SectionItemVO, position: Int)
    }

    // region constants
    companion object {
        /**
         * View type ids shared by onCreateViewHolder, getItemViewType and the VO type fields; the
         * first three are header types and the rest are item types.
         */
        const val TYPE_SECTION = 0
        const val TYPE_SECTION_WITH_LOADER = 1
        const val TYPE_SECTION_EMPTY = 2
        const val TYPE_SECTION_ITEM = 3
        const val TYPE_SECTION_POI_ITEM = 4
        const val TYPE_SECTION_HISTORY_ITEM = 5
        const val TYPE_SECTION_ITEM_SELECTED = 6
        const val TYPE_SECTION_ITEM_FAVORITE_SELECTED = 7
        const val TYPE_SECTION_POI_ITEM_SELECTED = 8
        const val TYPE_SECTION_ITEM_FAVORITE = 9
        const val TYPE_SECTION_ITEM_LOCATE_ME = 10
        const val TYPE_SECTION_ITEM_MAP = 11
        const val TYPE_SECTION_ITEM_NO_RESULT = 12

    }
    // endregion
}
