/*
 * Shows images from a list of URLs in a slideshow that never ends. getItemCount reports
 * Int.MAX_VALUE, and onBindViewHolder maps each position back into the list with a modulo, so
 * paging past the last image returns to the first. Each page loads its image with Glide and falls
 * back to a placeholder drawable.
 */
package de.eldemex.wohinduwillst.feature.tourism.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ImageSliderItemBinding
import de.eldemex.wohinduwillst.global.helpers.GradientHelper

class SlideshowViewpagerAdapter(
    private val imageUrlList : List<String>
) : RecyclerView.Adapter<SlideshowViewpagerAdapter.ViewPagerViewHolder>(){
    inner class ViewPagerViewHolder (val binding : ImageSliderItemBinding): RecyclerView.ViewHolder(binding.root)
    {
        /**
         * A null URL loads the placeholder drawable with no cross-fade; a non-null one fades in
         * over the previous image.
         */
        fun setData(imageUrl: String?){
            GradientHelper.setBackgroundDrawable(binding.bgGradient)
            imageUrl?.let {
                    Glide.with(binding.root.context).load(imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivImage)
            } ?: run {
                Glide.with(binding.root.context).load(R.drawable.no_image_placeholder)
                    .into(binding.ivImage)
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewPagerViewHolder {
        val binding = ImageSliderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewPagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        // Example: with 3 URLs, position 7 shows index 7 % 3 = 1. An empty list would make the
        // modulo divide by zero, so the placeholder is bound instead.
        if(imageUrlList.isNotEmpty()) {
            holder.setData(imageUrlList[position % (imageUrlList.size)])
        }
        else {
            holder.setData(null)
        }
    }

    // Practically endless so the slideshow wraps around the image list
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

}
