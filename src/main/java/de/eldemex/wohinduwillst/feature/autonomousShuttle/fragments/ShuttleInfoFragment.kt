/*
 * Shows the details of the region whose id the activity-scoped SharedAutonomousViewModel holds as
 * chosenRegionId. Each regionsLD update is searched for that id. On a match, the screen shows the
 * name, an HTML description with clickable links and an image loaded by Glide. With no match, it
 * navigates up. Both back buttons share one click handler, which drops the intent's extras and
 * pops the back stack.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.eldemex.wohinduwillst.databinding.FragmentShuttleInfoBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.viewmodels.SharedAutonomousViewModel
import timber.log.Timber

class ShuttleInfoFragment : Fragment(), View.OnClickListener {

    internal lateinit var binding: FragmentShuttleInfoBinding
    private lateinit var viewmodel: SharedAutonomousViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShuttleInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel = ViewModelProvider(requireActivity()).get(SharedAutonomousViewModel::class.java)

        viewmodel.regionsLD.observe(viewLifecycleOwner) { regions ->
            val chosenRegionId = viewmodel.chosenRegionId
            // The loop does not stop at a match, so with duplicate ids the last matching index
            // wins. The id stays null when the list is empty or has no match.
            var id = null as Int?
            for (i in regions.indices) {
                if (regions[i].id.toString() == chosenRegionId) {
                    id = i
                }
            }

            if (id != null) {
                // Rich text is preferred and the plain description is the fallback; either one is
                // parsed as HTML below.
                val desc = regions[id].descriptionRichText ?: regions[id].description
                val name = regions[id].regionName
                binding.tvHeadlineBig.text = name
                // From API 24 the overload that takes a flag is used; older versions only have the
                // single-argument form.
                binding.tvInfo.text = if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(
                    desc, Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml(desc)
                binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()

                // DiskCacheStrategy.DATA keeps the fetched source data on disk. Both listener
                // methods return false, so Glide still sets the image or handles the failure
                // itself. The image view is made visible only here, after a successful load.
                Glide.with(requireContext()).load(regions[id].imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).listener(object: RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        binding.shuttleInfoImage.visibility = View.VISIBLE
                        return false
                    }
                }).into(binding.shuttleInfoImage)
            } else {
                // Chosen region is not in the list: go back
                try {
                    // findNavController throws IllegalStateException when it finds no
                    // NavController, and that case is only logged.
                    findNavController().navigateUp()
                } catch (exception: IllegalStateException) {
                    Timber.e(exception)
                }
            }
        }

        binding.ibBack.setOnClickListener(this)
        binding.btnBackToAllRegions.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clearing the extras stops AutonomousShuttleInfoFragment, which checks DESTINATION again
        // when its view is recreated, from jumping straight back to the shuttle screen.
        // replaceExtras with null removes all extras, not only DESTINATION.
        if (requireActivity().intent.hasExtra("DESTINATION")) {
            requireActivity().intent.replaceExtras(null as Bundle?)
        }
        findNavController().popBackStack()
    }
}
