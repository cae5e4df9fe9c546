/*
 * Dialog fragment that inflates its view through a binding, sets a fixed message and schedules its
 * own dismissal on the root view. One final Runnable is posted, so onDestroyView can remove
 * exactly that callback before the view goes. The host is notified in onDestroy, when the fragment
 * itself is torn down, rather than at the moment of dismissal.
 */
package de.eldemex.wohinduwillst.commonui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.databinding.FragmentTripStoredBinding;
import de.eldemex.wohinduwillst.global.interfaces.IDialogListener;

/**
 * Short confirmation that a trip was saved, shown by HomeActivity when the trip wizard returns. It
 * closes itself after DISPLAY_DURATION_MS or on a tap; when it is gone, a host that is an
 * IDialogListener is told, so follow-up prompts (app rating) can come after it.
 */
public class TripStoredFragment extends DialogFragment {

    static final long DISPLAY_DURATION_MS = 2000L;

    private FragmentTripStoredBinding mBinding;

    /**
     * Kept in a field so that postDelayed and removeCallbacks get the same instance. A new lambda
     * at each call would not match, and the removal would do nothing.
     */
    private final Runnable mDismissRunnable = this::dismissAllowingStateLoss;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, which is why it
        // is done on the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTripStoredBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.duration.setText(R.string.trip_stored_message);
        // dismissAllowingStateLoss avoids an IllegalStateException when the tap or the timer fires
        // after the host saved its state.
        view.setOnClickListener(v -> dismissAllowingStateLoss());
        view.postDelayed(mDismissRunnable, DISPLAY_DURATION_MS);
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending timer when the view goes first, e.g. after a tap at 500 ms, so
        // dismissal is not requested again for a view that no longer exists.
        mBinding.getRoot().removeCallbacks(mDismissRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity may be null at this point. instanceof is false for null, so no listener is
        // called then.
        if (getActivity() instanceof IDialogListener) {
            ((IDialogListener) getActivity()).onDialogDestroy();
        }
    }
}
