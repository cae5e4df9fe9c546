/*
 * Hosts the news center screen. onCreate themes the status bar, inflates the layout, sets a
 * blurred background and adds the news overview fragment. Each onStart asks the view model whether
 * to show the push permission dialog. The activity listens to that dialog and passes yes or no to
 * the view model. onDestroy calls stopRefreshing on the view model.
 */
package de.eldemex.wohinduwillst.feature.news.center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import de.eldemex.wohinduwillst.databinding.ActivityNewsCenterBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.news.NewsCenterViewModel
import de.eldemex.wohinduwillst.feature.notifications.NewsPushPermissionDialogFragment
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment

class NewsCenterActivity : WdwThemedActivity(), BaseDialogFragment.BaseDialogOnCloseListener {

    private val viewModel: NewsCenterViewModel by viewModels()

    private lateinit var binding: ActivityNewsCenterBinding

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, NewsCenterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        themeStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivityNewsCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBlurredBackgroundImage()

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and replacing it would throw that state away. commitNow makes it present
        // before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, NewsOverviewFragment.newInstance())
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every start, so it is repeated each time the screen becomes visible
        // again.
        if (viewModel.shouldShowPermissionDialog()) {
            showPermissionDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopRefreshing()
    }

    private fun showPermissionDialog() {
        val fragmentManager = supportFragmentManager
        // The same class-name tag is used to look up and to show the dialog, so a dialog already
        // present, for example after rotation, is not added a second time.
        val tag = NewsPushPermissionDialogFragment::class.java.toString()
        val alreadyVisible = fragmentManager.findFragmentByTag(tag)
        if (alreadyVisible == null) {
            val newsPushPermissionDialogFragment = NewsPushPermissionDialogFragment()
            // Registering this activity is what routes the dialog's button answers to
            // onYesButtonClicked and onNoButtonClicked.
            newsPushPermissionDialogFragment.setCloseListener(this)
            newsPushPermissionDialogFragment.show(fragmentManager, tag)
        }
    }

    override fun onDialogClose(dialog: DialogFragment?) {

    }

    override fun onYesButtonClicked(dialog: DialogFragment?) {
        viewModel.savePushDecision(true)
    }

    override fun onNoButtonClicked(dialog: DialogFragment?) {
        viewModel.savePushDecision(false)
    }
}
