/*
 * Shows one news item per ViewPager page. setItems copies the list and notifies the pager.
 * instantiateItem inflates a page, fills in the title, linkified content, a localized date and an
 * optional image, then adds the page to the container. The page's root view also serves as the
 * page key, which isViewFromObject and destroyItem rely on. Tapping an image opens
 * ZoomableImageActivity with the image URL.
 */
package de.eldemex.wohinduwillst.feature.news.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import de.eldemex.wohinduwillst.commonui.WdwThemerPlugin
import de.eldemex.wohinduwillst.databinding.NewsDetailPageBinding
import de.eldemex.wohinduwillst.feature.news.service.NewsItem
import de.eldemex.wohinduwillst.feature.version.service.VersionManager

import java.text.SimpleDateFormat
import java.util.Locale

class NewsPagerAdapter : PagerAdapter() {

    /**
     * Private copy of the items, so changes to the caller's list reach the pager only through
     * another setItems call.
     */
    private val newsItems: MutableList<NewsItem> = ArrayList()

    fun setItems(newsItems: List<NewsItem>) {
        this.newsItems.clear()
        this.newsItems.addAll(newsItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = newsItems.size

    /**
     * Reporting every page as gone makes the pager destroy and rebuild all pages after
     * notifyDataSetChanged, so replaced items never keep stale views.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun isViewFromObject(view: View, other: Any): Boolean = view == other

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    fun getItem(position: Int): NewsItem = newsItems[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated unattached, which is why its root is added to the container by hand
        // below.
        val binding = NewsDetailPageBinding.inflate(LayoutInflater.from(container.context), container, false)

        val newsItem = getItem(position)
        binding.newsTitle.text = newsItem.title
        binding.newsContent.text = newsItem.content
        Linkify.addLinks(binding.newsContent, Linkify.WEB_URLS)
        binding.newsContent.setLinkTextColor(Color.BLUE)
        // Shows the full weekday, the day and the standalone month name in the default locale. The
        // Long is read as epoch milliseconds.
        binding.newsDate.text = SimpleDateFormat("EEEE dd. LLLL", Locale.getDefault()).format(newsItem.date)

        // Both null and empty URLs fall through to the run block and hide the image view.
        newsItem.imageUrl?.takeIf { !it.isNullOrEmpty() }?.let { imageUrl ->
            binding.newsImage.visibility = View.VISIBLE

            val placeholderColor = WdwThemerPlugin.alterColor(VersionManager.INSTANCE.currentDesign().secondaryColor(), 0.4f)
            Glide.with(binding.root.context)
                    .load(imageUrl)
                    .placeholder(ColorDrawable(placeholderColor))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.newsImage)

            binding.newsImage.setOnClickListener {
                val intent = Intent(container.context, ZoomableImageActivity::class.java)
                intent.putExtra(ZoomableImageActivity.INTENT_URL, imageUrl)
                container.context.startActivity(intent)
            }
        } ?: run {
            binding.newsImage.visibility = View.GONE
        }

        container.addView(binding.root)
        return binding.root
    }
}
