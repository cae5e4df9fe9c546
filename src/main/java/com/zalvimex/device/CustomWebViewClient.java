package com.zalvimex.device;

import android.app.backup.BackupManager;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Optionally signals the backup service each time a page finishes loading.
 */
class CustomWebViewClient extends WebViewClient {

    /**
     * Custom Web View Client class which used to define method onPageFinished.
     */

    private final Context context; //application context
    private final boolean markedForBackup; //is backup used

    /**
     * This constructor is used to save our context and backupPreference.
     *
     * @param context application or activity context.
     * @param markedForBackup whether the backup manager is notified when a page has finished loading.
     */

    CustomWebViewClient (Context context, boolean markedForBackup) {

        this.context = context;
        this.markedForBackup = markedForBackup;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);
        if (markedForBackup) {
            // dataChanged only marks this app's data as changed for a later backup run. It does
            // not back anything up immediately.
            BackupManager manager = new BackupManager(context);
            manager.dataChanged();
        }
    }
}
