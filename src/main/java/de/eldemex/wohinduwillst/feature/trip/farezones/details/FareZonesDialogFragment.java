/*
 * A dialog that lists the fare zones behind a link. The link arrives in the fragment arguments.
 * The view is built with a progress bar and a RecyclerView, and once it exists the presenter is
 * asked to load from the link's href. The presenter reports back through the FareZones.View
 * methods. Loaded zones hide the progress bar and fill the message, the item decoration and the
 * adapter. A failure shows a retryable error dialog or a snackbar. navToThis skips opening when a
 * copy of the dialog is already showing.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.details;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.farezones.details.adapters.FareZonesAdapter;
import de.eldemex.wohinduwillst.feature.trip.farezones.details.itemDecorations.FareZonesItemDecoration;
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment;
import de.eldemex.wohinduwillst.networking.models.Link;
import de.eldemex.wohinduwillst.widgets.Callback;
import de.eldemex.wohinduwillst.widgets.HypnoSnailErrorView;

import net.grandcentrix.thirtyinch.plugin.TiFragmentPlugin;

public class FareZonesDialogFragment extends BaseDialogFragment implements FareZones.View {

    /**
     * Creates a FareZonesPresenter and ties it to this fragment's lifecycle, so the presenter can
     * outlive view recreation.
     */
    private final TiFragmentPlugin<FareZones.Presenter, FareZones.View> mTiFragmentPlugin =
            new TiFragmentPlugin<>(FareZonesPresenter::new);

    private ProgressBar mProgressBar;

    private FareZonesItemDecoration mItemDecoration;
    private FareZonesAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Read from the arguments in onCreate. The fragment must be created through newInstance,
     * because onViewCreated dereferences this link.
     */
    private Link mFareZoneLink;

    public static FareZonesDialogFragment newInstance(Link fareZoneLink) {
        FareZonesDialogFragment f = new FareZonesDialogFragment();
        Bundle args = new Bundle();
        // Kept in the arguments as a Parcelable, so the system can restore it when it recreates
        // the fragment.
        args.putParcelable(ARGS_FARE_ZONE, fareZoneLink);
        f.setArguments(args);
        return f;
    }

    public static void navToThis(final FragmentManager fragmentManager, final Link fareZoneLink) {
        // The class name serves as the tag, so every instance opened here can be found under one
        // tag.
        final String fragmentTag = FareZonesDialogFragment.class.getName();

        final DialogFragment previouslyOpenedFragment = (DialogFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (previouslyOpenedFragment != null) {
            // getDialog() can be null before or after it is shown, so only a shown dialog counts.
            if (previouslyOpenedFragment.getDialog() != null && previouslyOpenedFragment.getDialog().isShowing()) {
                return;
            }
        }

        // If an earlier instance exists but its dialog is not showing, a new instance is still
        // shown under the same tag.
        FareZonesDialogFragment.newInstance(fareZoneLink).show(fragmentManager, fragmentTag);
    }

    private static final String ARGS_FARE_ZONE = "args.farezones";

    public FareZonesDialogFragment() {
        // Added in the constructor so the plugin receives every lifecycle callback, starting with
        // onCreate.
        this.addPlugin(mTiFragmentPlugin);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mFareZoneLink = getArguments().getParcelable(ARGS_FARE_ZONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_trip_fares, container, false);
        mProgressBar = view.findViewById(R.id.progressBar);
        // Tints the spinner with the primary colour. SRC_IN keeps the drawable's shape and
        // replaces its colours.
        mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        mAdapter = new FareZonesAdapter();
        // Kept as a field because the zones are handed to it later, in onFareZonesLoaded.
        mItemDecoration = new FareZonesItemDecoration();

        mRecyclerView = view.findViewById(R.id.recylcerView);
        mRecyclerView.addItemDecoration(mItemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressBar.setVisibility(View.VISIBLE);

        // The load starts only once the view exists, so the callbacks can use the progress bar,
        // the adapter and the message label.
        mTiFragmentPlugin.getPresenter().loadFareZones(mFareZoneLink.getHref());

        addTitle(getActivity().getString(R.string.fares_overlay_headline).toUpperCase());
        // The message starts blank. onFareZonesLoaded later fills it with the zones' display name.
        addMessage("");
        addCloseButton();
        // Must run here and not in onCreateView, because it looks the button up through getView(),
        // which is set only after onCreateView returns.
        addCancelButton();
    }

    @Override
    public void onFareZonesLoaded(de.eldemex.wohinduwillst.feature.trip.vos.FareZones fareZones) {
        mProgressBar.setVisibility(View.GONE);
        mMessageLabel.setText(fareZones.getDisplayName());

        // The decoration gets the zones before the adapter is updated, so the decoration has them
        // when the list is next laid out.
        mItemDecoration.fareZones = fareZones;

        mAdapter.setFareZones(fareZones);
    }

    @Override
    public void showHypnoSnailError() {
        // Shows the error in a separate transparent dialog; cancel only closes it, retry closes it
        // and starts a new load.
        final HypnoSnailErrorView hypnoSnailErrorView = new HypnoSnailErrorView(getContext());

        MaterialDialog dialogPlus = new MaterialDialog.Builder(getContext())
                .customView(hypnoSnailErrorView, false)
                .backgroundColor(getResources().getColor(android.R.color.transparent))
                .build();

        dialogPlus.show();

        // Retry reloads from the same link that the first load used.
        hypnoSnailErrorView.setCallback(new Callback() {
            @Override
            public void onCancel() {
                dialogPlus.dismiss();
            }

            @Override
            public void onRetry() {
                dialogPlus.dismiss();
                mTiFragmentPlugin.getPresenter().loadFareZones(mFareZoneLink.getHref());
            }
        });
    }

    @Override
    public void showSnackbarError(int stringId) {
        // Relies on getView() being non-null. The presenter calls this only while a view is
        // attached.
        Snackbar snackbar = Snackbar.make(getView(), stringId, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    private void addCancelButton() {
        final Button cancelButton = getView().findViewById(R.id.cancelButton);
        // Cancelling does the same as the close button.
        cancelButton.setOnClickListener(view -> onCloseButtonClicked());
    }
}
