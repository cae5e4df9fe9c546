package de.eldemex.wohinduwillst.global.views.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

/**
 * Compound view that inflates its own layout into itself, so the layout must provide an
 * imageButton and a progressBar.
 */
public class RightRoundedButtonWithLoader extends RelativeLayout {
    private ImageButton mImageButton;
    private ProgressBar mProgressBar;

    public RightRoundedButtonWithLoader(Context context) {
        super(context);

        init();
    }

    public RightRoundedButtonWithLoader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public RightRoundedButtonWithLoader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Creates an instance from the RightRoundedButtonWithLoader xml layout and initializes
     * the object with its values
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_right_rounded_button_with_loader, this);

        mImageButton = findViewById(R.id.imageButton);
        mProgressBar = findViewById(R.id.progressBar);
    }

    /**
     * Sets the ClickListener for the ImageButton.
     * The Loader does not have any Listeners
     * @param l Listener that should be attached to the button
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only the inner ImageButton receives the listener; taps on the spinner area are not
        // delivered.
        mImageButton.setOnClickListener(l);
    }

    /**
     * Displays a loader without any image and removes the clickability
     */
    public void showLoader() {
        // Disabling clicks first stops a second tap from firing while the loader is shown.
        mImageButton.setClickable(false);
        mProgressBar.setVisibility(VISIBLE);

        // Hide image source
        mImageButton.setImageResource(android.R.color.transparent);
    }

    /**
     * Shows the Button and enables clickability and hides the loader
     */
    public void hideLoader() {
        mImageButton.setClickable(true);
        // INVISIBLE keeps the spinner's space reserved so toggling does not shift the layout.
        mProgressBar.setVisibility(INVISIBLE);

        // Show icon
        mImageButton.setImageResource(R.drawable.ic_arrow_right);
    }
}
