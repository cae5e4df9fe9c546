/*
 * Declares the contract for the version-group screen: the presenter loads groups, the model stores
 * them and signals changes, and the view renders the list, shows an error or opens a group's
 * version list.
 */
package de.eldemex.wohinduwillst.feature.version.ui.more

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.feature.version.adapters.VersionGroupAdapter
import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup

import net.grandcentrix.thirtyinch.TiView

import rx.Notification
import rx.Observable

interface MoreVersions {

    interface View: TiView, VersionGroupAdapter.OnClickListener{

        fun showHypnoSnailError()

        fun launchVersionListActivity(versionGroup: VersionGroup)

        fun onVersionGroupsChanged(versionGroups: List<VersionGroup>)
    }

    abstract class Presenter: BaseTiPresenter<View>(){
        abstract fun loadVersions()
    }

    interface Model {
        /**
         * Emits only a change signal; the data itself is read from versionGroups.
         */
        fun observeVersionUpdates(): Observable<Notification<String>>
        var versionGroups: List<VersionGroup>
    }
}
