/*
 * Screen where the user votes for news in the current version (region), with a blurred background
 * plugin. On creation it reads the current version from VersionManager and checks VotePreferences.
 * If a vote exists it shows the voted button state at once; otherwise the first click stores the
 * vote, logs a tracking event and switches to the voted state.
 */
package de.eldemex.wohinduwillst.feature.news.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.commonui.BaseActivity;
import de.eldemex.wohinduwillst.feature.news.persistence.VotePreferences;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.global.plugins.background.BlurredBackgroundActivityPlugin;
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker;

public class VoteActivity extends BaseActivity {

    private TextView mButtonText;
    private ImageView mButtonImage;

    public static Intent newInstance(final Context context) {
        return new Intent(context, VoteActivity.class);
    }

    /**
     * The plugin is registered in the constructor so it is in place before BaseActivity's
     * lifecycle callbacks run.
     */
    public VoteActivity() {
        addPlugin(new BlurredBackgroundActivityPlugin());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemer().themeStatusBar();
        setContentView(R.layout.activity_vote);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView versionTitle = findViewById(R.id.empty_title);

        final VersionManager versionManager = VersionManager.getINSTANCE();
        final VotePreferences votePreferences = new VotePreferences(this);

        versionTitle.setTextColor(versionManager.currentDesign().secondaryColor());
        ((TextView) findViewById(R.id.region_name)).setText(versionManager.currentVersion().getName());
        mButtonText = findViewById(R.id.vote_button_text);
        mButtonImage = findViewById(R.id.vote_button_image);

        final View voteButton = findViewById(R.id.vote_button);

        // When a vote already exists, no click listener is set, so the button stays inert.
        if (votePreferences.hasVotedForVersion(versionManager.currentVersion())) {
            showVotedButton();
        } else {
            // The version is read again at click time, so the stored vote and the logged region_id
            // use whatever version is current then.
            voteButton.setOnClickListener(v -> {
                votePreferences.voteForVersion(versionManager.currentVersion());

                Bundle b = new Bundle();
                b.putString("region_id", versionManager.currentVersion().getId());
                FirebaseTracker.Companion.getInstance(this)
                        .logEvent("news_vote", b);
                showVotedButton();
                // Clearing the listener stops a second tap from storing the vote again and logging
                // a duplicate event.
                voteButton.setOnClickListener(null);
            });
        }
    }

    /**
     * Only swaps the drawable and label; it does not change the click listener.
     */
    private void showVotedButton() {
        mButtonImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.button_already_voted));
        mButtonText.setText(R.string.news_vote_label_voted_text);
    }
}
