/*
 * Shows four region buttons. A tap asks the backend API for that region's Version, stores any
 * version received through VersionManager, and then opens LoadVersionImageActivity on a fresh
 * task, on both success and error. Results arrive on the main thread, and navigation happens only
 * after the request finishes. The TiActivityPlugin attaches a ChooseVersionPresenter that adds
 * nothing to its base class.
 */
package de.eldemex.wohinduwillst.feature.version.ui.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.databinding.ActivityChooseVdwVersionBinding
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.networking.BackendManager
import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ChooseVdwVersionActivity : BaseActivity(), ChooseVersion.View, View.OnClickListener{

    private lateinit var binding: ActivityChooseVdwVersionBinding

    private companion object {
        /**
         * The deprecation notes point elsewhere, but onClick still uses both keys to open the
         * preferences file and write the flag.
         */
        @Deprecated("Moved to StartUpPreferences") const val START_UP_PREFERENCES = "WohinDuWillst.StartUp"
        @Deprecated("Moved to StartUpPreferences") const val PREFERNECES_SELECTED_VERSION = "$START_UP_PREFERENCES.selectedVersion"

    }

    /**
     * The factory builds the presenter for this view. Registering it in init puts the plugin in
     * place before any lifecycle callback runs.
     */
    private val tiActivityPlugin = TiActivityPlugin<ChooseVersion.Presenter, ChooseVersion.View> {
        ChooseVersionPresenter()
    }

    init {
        addPlugin(tiActivityPlugin)
    }

    /**
     * Resolved once, at construction. The ?. chains in onClick mean that a null manager or api
     * creates no request, so nothing opens.
     */
    private val mBackendManager = BackendManager.getInstance(App.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themer.disable()
        themer.transparentStatusBar()
        binding = ActivityChooseVdwVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.region1.setOnClickListener(this)
        binding.region2.setOnClickListener(this)
        binding.region3.setOnClickListener(this)
        binding.region4.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Reloaded in every onStart, so the background is set again each time the screen becomes
        // visible.
        Glide.with(this)
            .load(R.drawable.splash_blur)
            .centerCrop()
            .into(binding.backgroundImage)
    }

    override fun onClick(view: View) {
        // Stays null for a view id not matched below. Then nothing subscribes and the tap does
        // nothing.
        var observable: Observable<Version>? = null

        when(view.id) {
            R.id.region_1 -> {
                observable = mBackendManager?.api?.getPassauVersion()
            }
            R.id.region_2 -> {
                observable = mBackendManager?.api?.getDeggendorfVersion()
            }
            R.id.region_3 -> {
                observable = mBackendManager?.api?.getRegenVersion()
            }
            R.id.region_4 -> {
                observable = mBackendManager?.api?.getGrafenauVersion()
            }

        }
        val sharedPreferences = getSharedPreferences(START_UP_PREFERENCES, Context.MODE_PRIVATE)
        // On success, the version is stored only when it is non-null, but openVersion runs in
        // every case. An error also opens the next screen, just without storing a version.
        observable?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { version: Version? ->
                    if (version != null) {
                        // Written with apply, so the flag is saved in the background before
                        // navigation.
                        sharedPreferences.edit().putBoolean(PREFERNECES_SELECTED_VERSION, false).apply()
                        VersionManager.INSTANCE.storeVersion(version)
                    }
                    openVersion()
                },
                { throwable: Throwable? ->
                    openVersion()
                }
            )



    }

    /**
     * CLEAR_TASK with NEW_TASK empties the task, so Back cannot return to this screen. The fade
     * animations replace the default transition.
     */
    fun openVersion() {
        val intent = Intent(this, LoadVersionImageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    }


}
