/*
 * Shows a dialog for one Leg: its footnotes as bullet text, a tinted icon, the line name and a
 * dismiss button. newInstance puts the leg into the argument bundle, onCreate reads it back into
 * mLeg, and onViewCreated fills every view from it. This means the fragment has to be created
 * through newInstance before it is shown. A ThirtyInch plugin added in the instance initializer
 * binds a FootnotesPresenter, which adds no behavior.
 */
package de.eldemex.wohinduwillst.feature.trip.footnotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.networking.models.Leg;

import net.grandcentrix.thirtyinch.plugin.TiFragmentPlugin;

public class FootnotesDialogFragment extends BaseDialogFragment implements Footnotes.View {

    /**
     * Bundle key under which newInstance stores the leg and onCreate reads it back; both sides
     * must use this same key.
     */
    private static final String LEG_KEY = "TEST";

    public static FootnotesDialogFragment newInstance(Leg leg) {
        FootnotesDialogFragment fragment = new FootnotesDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(LEG_KEY, leg);
        fragment.setArguments(args);
        return fragment;
    }

    private final TiFragmentPlugin<Footnotes.Presenter, Footnotes.View> mTiFragmentPlugin = new TiFragmentPlugin<>(() -> new FootnotesPresenter());

    {
        // Runs during construction, so the plugin is registered before any lifecycle callback
        // reaches it.
        addPlugin(mTiFragmentPlugin);
    }

    private ImageView mIconView;
    private TextView mIconLabel;
    private Button mCancelButton;
    private Leg mLeg;

    public FootnotesDialogFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mLeg stays null, and onViewCreated reads it without a null check.
            mLeg = getArguments().getParcelable(LEG_KEY);
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_leg_footnotes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Close button, title and message come from BaseDialogFragment helpers; the title and the
        // button text are uppercased.
        addCloseButton();
        addTitle(getActivity().getString(R.string.dialog_leg_footnotes_title).toUpperCase());
        addMessage(mLeg.getFootnotesAsBulletPoints());

        mIconView = (ImageView) getView().findViewById(R.id.rideshareByIcon);
        mIconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.backgroundLight));
        // The leg's icon value is appended to the backend base URL to form the address Glide
        // loads.
        String iconUrl = BackendManager.getInstance(getContext()).getFacade().getBaseUrl() + mLeg.getIcon();
        Glide.with(getContext()).load(iconUrl).fitCenter().into(mIconView);

        mIconLabel = (TextView) getView().findViewById(R.id.iconLabel);
        mIconLabel.setText(mLeg.getLine().getLineName());

        mCancelButton = (Button) getView().findViewById(R.id.cancelButton);
        mCancelButton.setText(getActivity().getString(R.string.dialog_leg_footnotes_dismiss).toUpperCase());
        // The button only closes the dialog; nothing is sent back to the caller.
        mCancelButton.setOnClickListener(v -> dismiss());

    }

}
