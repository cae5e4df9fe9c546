package de.eldemex.wohinduwillst.commonui;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.pascalwelsch.compositeandroid.activity.ActivityPlugin;

import de.eldemex.wohinduwillst.utils.NavUtil;

/**
 * A plugin which allows you to configure the action of the Up Button in the Action Bar.
 * If you explicitly call {@link #setUpAsBack(boolean)} with `true`, this plugin will handle the home button
 * to behave like the system's back button.
 */
public class UpButtonHandlingPlugin extends ActivityPlugin {

    private boolean mUpAsBack = false;

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Consumes the home button in both modes. Other items are passed on to the chain.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (mUpAsBack) {
                    getOriginal().finish();
                } else {
                    NavUtil.navigateUpOrBackInCurrentTask(getOriginal());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Always enables the home-as-up indicator, even when the flag is false. The flag only chooses
     * between finishing the activity and navigating up.
     */
    public void setUpAsBack(boolean useUpAsBack) {
        this.mUpAsBack = useUpAsBack;
        ActionBar actionBar = getOriginal().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
