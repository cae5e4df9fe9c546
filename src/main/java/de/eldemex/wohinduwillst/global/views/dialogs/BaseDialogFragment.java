package de.eldemex.wohinduwillst.global.views.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pascalwelsch.compositeandroid.fragment.CompositeDialogFragment;

import de.eldemex.wohinduwillst.R;

/**
 * Base for dialogs whose layout may contain closeButton, noButton, yesButton, titleLabel and
 * messageLabel; subclasses wire only the parts they add.
 */
public class BaseDialogFragment extends CompositeDialogFragment {
    protected ImageButton mCloseButton;
    protected Button mNoButton;
    protected Button mYesButton;
    protected TextView mTitleLabel;
    protected TextView mMessageLabel;
    protected BaseDialogOnCloseListener closeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, before the dialog is created, for the style and theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialogTheme);
    }

    /**
     * Adds a close button that closes the dialog
     */
    protected void addCloseButton() {
        // Requires the view to exist, so call this and the other add methods from onViewCreated or
        // later; getView() is null before that.
        mCloseButton = getView().findViewById(R.id.closeButton);

        mCloseButton.setOnClickListener(view -> onCloseButtonClicked());
    }

    /**
     * Adds a no button that is used to decline dialog cases
     */
    protected void addNoButton() {
        mNoButton = getView().findViewById(R.id.noButton);
        // The label is upper-cased at runtime, so the string resource can stay in normal case.
        mNoButton.setText(getActivity().getString(R.string.dialog_button_no).toUpperCase());

        mNoButton.setOnClickListener(view -> onNoClicked());
    }

    /**
     * Adds a yes button that is used to accept dialog cases
     */
    protected void addYesButton() {
        mYesButton = getView().findViewById(R.id.yesButton);
        mYesButton.setText(getActivity().getString(R.string.dialog_button_yes).toUpperCase());

        mYesButton.setOnClickListener(view -> onYesClicked());
    }

    /**
     * Adds a title label to the dialog
     * @param title Title of the label
     */
    protected void addTitle(String title) {
        mTitleLabel = getView().findViewById(R.id.titleLabel);
        mTitleLabel.setText(title);
    }

    /**
     * Adds a message Label to the dialog
     * @param message Message of the label
     */
    protected void addMessage(String message) {
        mMessageLabel = getView().findViewById(R.id.messageLabel);
        mMessageLabel.setText(message);
        // Linkify runs after setText because it scans the text already set; setting new text later
        // drops the links.
        Linkify.addLinks(mMessageLabel, Linkify.ALL);
        mMessageLabel.setLinkTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Adds a message Label to the dialog
     * @param message Message of the label
     */
    protected void addMessage(SpannableString message) {
        mMessageLabel = getView().findViewById(R.id.messageLabel);
        // Unlike the String overload, no links are added here, so any clickable spans must already
        // be in the message.
        mMessageLabel.setText(message, TextView.BufferType.SPANNABLE);
    }

    /**
     * Closes the dialog once the closebutton is clicked
     */
    protected void onCloseButtonClicked() {
        // The dialog is dismissed before the listener runs, so the listener must not rely on it
        // still being shown.
        dismiss();

        // Execute event if set
        if (this.closeListener != null) {
            this.closeListener.onDialogClose(this);
        }
    }

    /**
     * Closes the dialog once the yes button is clicked
     */
    protected void onYesClicked() {
        dismiss();

        // Execute event if set
        if (this.closeListener != null) {
            this.closeListener.onYesButtonClicked(this);
        }
    }

    /**
     * Closes the dialog once the no button is clicked
     */
    protected void onNoClicked() {
        dismiss();

        // Execute event if set
        if (this.closeListener != null) {
            this.closeListener.onNoButtonClicked(this);
        }
    }


    /**
     * Sets modal close type event listener
     */
    public void setCloseListener(BaseDialogOnCloseListener l) {
        // Passing null removes the listener; the button handlers then only dismiss.
        this.closeListener = l;
    }

    /**
     * Listener class to show custom events after dialog closure
     */
    public interface BaseDialogOnCloseListener {
        void onDialogClose(DialogFragment dialog);
        void onYesButtonClicked(DialogFragment dialog);
        void onNoButtonClicked(DialogFragment dialog);
    }
}
