/*
 * Shows the version groups over a background image and opens a version list when a group with an
 * items URL is tapped. When loadVersions stores the groups, the view model signals an update
 * through the subject that setupObservers subscribed to. That handler asks the view model to post
 * the groups as an event, and the event observer hands them to the adapter. Failures go through a
 * separate event to an error dialog whose retry runs loadVersions again. setupObservers must run
 * before loadVersions, because the subject does not replay updates sent before subscription.
 */
package de.eldemex.wohinduwillst.feature.version.ui.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityMoreVersionsBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.version.adapters.VersionGroupAdapter
import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup
import de.eldemex.wohinduwillst.feature.version.ui.list.launchVersionListActivity
import de.eldemex.wohinduwillst.utils.livedata.observeEvent
import de.eldemex.wohinduwillst.widgets.Callback
import de.eldemex.wohinduwillst.widgets.HypnoSnailErrorView
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Subscription
import timber.log.Timber

class MoreVersionsActivity : WdwThemedActivity() {

	private val viewModel: MoreVersionsViewModel by viewModels()
	private lateinit var binding: ActivityMoreVersionsBinding
	private lateinit var adapter: VersionGroupAdapter
	/**
	 * Held only so onDestroy can unsubscribe from the view model's update stream.
	 */
	private var versionSubscription: Subscription? = null

	companion object {

		fun launchMoreVersionsActivity(context: Context) {
			context.startActivity(Intent(context, MoreVersionsActivity::class.java))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		disableTheming()
		transparentStatusBar()

		binding = ActivityMoreVersionsBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setSupportActionBar(binding.toolbar)
		// The empty title leaves just the up arrow in the toolbar.
		title = ""
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		adapter = VersionGroupAdapter { onVersionGroupClick(it) }
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = adapter

		setupObservers()
		viewModel.loadVersions()
	}

	override fun onStart() {
		super.onStart()
		// Background Image
		Glide.with(this)
			.load(R.drawable.bg_walkthrough)
			.centerCrop()
			.into(binding.backgroundImage)
	}

	override fun onDestroy() {
		// The view model's subject outlives this activity, so unsubscribing stops it from calling
		// back into a destroyed screen.
		versionSubscription?.unsubscribe()
		versionSubscription = null
		super.onDestroy()
	}

	private fun setupObservers() {
		versionSubscription = viewModel.observeVersionUpdates()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(
				{
					// The notification carries no groups, so the current list is read from the
					// view model instead.
					viewModel.onVersionGroupsChanged(viewModel.versionGroups)
				},
				{
					viewModel.showHypnoSnailError()
					Timber.e(it, "Error loading versions")
					recordException(it)
					FirebaseCrashlytics.getInstance().log(it.stackTrace.toString())
				},
			)

		viewModel.hypnoErrorLiveData.observeEvent(this) {
			showHypnoSnailError()
		}
		viewModel.versionGroupsChangedLiveData.observeEvent(this) {
			adapter.update(it)
		}
	}

	private fun showHypnoSnailError() {
		val contentView = HypnoSnailErrorView(this)
		val dialog = MaterialDialog.Builder(this)
			.customView(contentView, false)
			.backgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
			.build()

		dialog.show()

		contentView.setCallback(object : Callback {
			override fun onCancel() {
				dialog.dismiss()
			}

			// Retry restarts the whole load, so a new failure opens a fresh dialog.
			override fun onRetry() {
				dialog.dismiss()
				viewModel.loadVersions()
			}
		})
	}

	private fun onVersionGroupClick(versionGroup: VersionGroup) {
		// Tapping a group that has no items URL does nothing.
		versionGroup.itemsUrl?.let { itemsUrl ->
			launchVersionListActivity(itemsUrl, versionGroup.name, versionGroup.code)
		}
	}
}
