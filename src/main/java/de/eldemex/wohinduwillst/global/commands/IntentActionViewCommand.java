/*
 * Opens the stored URL through an ACTION_VIEW intent so the system picks an app that can show it.
 * The string is parsed only when execute runs, not at construction.
 */
package de.eldemex.wohinduwillst.global.commands;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Used to open an URL via an app that can view it
 */
public class IntentActionViewCommand extends ACommand {

    private final Context mContext;
    private final String mUrl;

    public IntentActionViewCommand(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException. It
        // is caught and logged, so execute returns without opening anything.
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
