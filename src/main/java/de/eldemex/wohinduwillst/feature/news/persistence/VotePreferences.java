/*
 * Records, per version id, whether the user has voted for that version, in a Tray preferences
 * module named "version_vote".
 */
package de.eldemex.wohinduwillst.feature.news.persistence;

import android.content.Context;

import de.eldemex.wohinduwillst.feature.version.persistence.Version;

import net.grandcentrix.tray.TrayPreferences;

public class VotePreferences extends TrayPreferences {

    public VotePreferences(final Context context) {
        super(context, "version_vote", 1);
    }

    public boolean hasVotedForVersion(final Version version) {
        return getBoolean(version.getId(), false);
    }

    /**
     * The version id is the preference key, so an empty id is rejected before anything is stored.
     */
    public void voteForVersion(final Version version) {
        String versionId = version.getId();
        if (versionId.isEmpty()) {
            throw new IllegalArgumentException("version has no id");
        }

        put(versionId, true);
    }
}
