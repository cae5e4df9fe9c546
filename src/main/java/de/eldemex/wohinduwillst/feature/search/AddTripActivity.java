/*
 * Runs a multi-step trip-search wizard. A presenter, created and held by the TiActivityPlugin,
 * owns the current viewstate. Each change arrives in onViewstateChanged, which moves the bubble
 * indicator, reconfigures the header and shows a new fragment in a single container. Child
 * fragments and dialogs call back through the implemented listener interfaces, and the activity
 * forwards their input (locations, time, products, dialog answers) to the presenter. Back and next
 * navigation ask the presenter's canGoPrev and canGoNext first, and the step after trip selection
 * branches either to an on-demand booking screen or to trip details with save and buy-ticket
 * buttons.
 */
package de.eldemex.wohinduwillst.feature.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.commonui.BaseActivity;
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandDetailActivity;
import de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState;
import de.eldemex.wohinduwillst.feature.notifications.TripsPushPermissionDialogFragment;
import de.eldemex.wohinduwillst.feature.ondemand.dialogs.BookingRequiredDialogFragment;
import de.eldemex.wohinduwillst.feature.search.location.LocationSelectFragment;
import de.eldemex.wohinduwillst.feature.search.result.TripsNoResultFragment;
import de.eldemex.wohinduwillst.feature.search.result.TripsPagerFragment;
import de.eldemex.wohinduwillst.feature.search.trip.TripDetailsFragment;
import de.eldemex.wohinduwillst.feature.search.when.TimeChooserFragment;
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketBuyingActivity;
import de.eldemex.wohinduwillst.feature.ticketing.animations.DoubleButtonAnimation;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.global.commands.ShowDialogFragmentCommand;
import de.eldemex.wohinduwillst.global.commands.ShowFragmentCommand;
import de.eldemex.wohinduwillst.global.helpers.GradientHelper;
import de.eldemex.wohinduwillst.global.views.bubbles.BubbleVo;
import de.eldemex.wohinduwillst.global.views.bubbles.BubblesView;
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin;

/**
 * Represents the Wizard which helps to setup a new Trip.
 */
public class AddTripActivity extends BaseActivity implements AddTrip.View,
        LocationSelectFragment.OnLocationSelectedListener, TimeChooserFragment.OnClickListener, BubblesView.OnBubblesClickListener, BaseDialogFragment.BaseDialogOnCloseListener {
    /**
     * Prefix for Fragments.
     */
    public final static String TAG_FRAGMENT = "viewstate_";

    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this activity.
     */
    public static AddTripActivity instance;

    /**
     * RelativeLayout holds the Header.
     */
    private RelativeLayout mHeader;

    /**
     * Container for all Fragments.
     */
    private FrameLayout mFragmentContainer;

    /**
     * BackButton which is used for Back Navigation.
     */
    private ImageButton mBackButton;

    /**
     * TextView Headline which holds the Title of the Screen.
     */
    private TextView mTitle;

    /**
     * TextView SubHeadline which holds the Subtitle of the Screen.
     */
    private TextView mSubtile;

    /**
     * Represents the Navigation Indicator using BubblesView.
     */
    private BubblesView mBubblesView;

    /**
     * Holds the save and buy-ticket buttons; updateHeader and updateFragment hide it on every
     * viewstate change, and it is animated back in only for TripDetails.
     */
    private ConstraintLayout mDoubleButtons;

    /**
     * Creates an AddTripPresenter and binds it to this activity as AddTrip.View; all wizard state
     * is read and changed through getPresenter() rather than kept in fields here.
     */
    private final TiActivityPlugin<AddTrip.Presenter, AddTrip.View> mTiActivityPlugin =
            new TiActivityPlugin<>(AddTripPresenter::new);

    /**
     * Starts the Activity.
     */
    public static void startActivity(final Context context) {
        // Plain start without a result, so finishWizard's result code 11 reaches no caller.
        context.startActivity(new Intent(context, AddTripActivity.class));
    }

    /**
     * Starts the Activity for a result.
     */
    public static void startActivityForResult(final Context context, Bundle args) {
        // The context is cast to Activity to start for a result, so a non-Activity context throws
        // ClassCastException; callers must check request code 33 in onActivityResult.
        Intent intent = new Intent(context, AddTripActivity.class);
        // CLEAR_TOP with SINGLE_TOP makes an existing AddTripActivity on the back stack receive
        // the intent, with the activities above it cleared, instead of stacking a second wizard.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Args may carry "args.viewstate"; a value of 3 (TripSelection) switches the wizard into
        // the read-only mode tested by isTripsSampleData.
        if (args != null) {
            intent.putExtras(args);
        }
        ((Activity) context).startActivityForResult(intent, 33);
    }

    /**
     * Same flags, extras and request code 33 as the Context overload, but with no cast.
     */
    public static void startActivityForResult(final Activity activity, Bundle args) {
        Intent intent = new Intent(activity, AddTripActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (args != null) {
            intent.putExtras(args);
        }
        activity.startActivityForResult(intent, 33);
    }

    public AddTripActivity() {
        // Registering in the constructor makes the plugin present before onCreate, so it can
        // attach the presenter during the lifecycle callbacks.
        addPlugin(mTiActivityPlugin);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemer().themeStatusBar();
        setContentView(R.layout.activity_add_trip);
        // Set after setContentView, so anyone reading the static field gets an activity whose
        // views are already inflated.
        instance = this;

        GradientHelper.setBackgroundDrawable(findViewById(R.id.holder));
        Design design = VersionManager.getINSTANCE().currentDesign();

        // save some setting on the components
        mHeader = (RelativeLayout) findViewById(R.id.header);
        mTitle = (TextView) findViewById(R.id.titleTextView);
        mTitle.setTextColor(design.secondaryColor(0.5f));
        mSubtile = (TextView) findViewById(R.id.subtitleTextView);
        mBackButton = (ImageButton) findViewById(R.id.backButton);
        // Routes the header back button through onBackPressed, so the sample-data, map and step
        // rules below apply to it too; the close button instead finishes with no result set.
        mBackButton.setOnClickListener(v -> onBackPressed());

        findViewById(R.id.closeButton).setOnClickListener(v -> finish());
        mFragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        mDoubleButtons = (ConstraintLayout) findViewById(R.id.double_buttons);

        // Four bubbles: three step indicators and a final check/choose bubble. Their indices match
        // Viewstates values 0 to 3, which onViewstateChanged passes to setSelectedIndex.
        List<BubbleVo> bubbleVos = Arrays.asList(
                new BubbleVo(R.drawable.wizard_step_next_indicator_selector),
                new BubbleVo(R.drawable.wizard_step_next_indicator_selector),
                new BubbleVo(R.drawable.wizard_step_next_indicator_selector),
                new BubbleVo(R.drawable.ic_check, R.string.button_choose));
        mBubblesView = (BubblesView) findViewById(R.id.bubblesView);
        mBubblesView.setOnBubblesClickListener(this);
        mBubblesView.setBubbleVos(bubbleVos);
        // Index 0 without animation matches the initial FromLocation step, whose value is 0.
        mBubblesView.setSelectedIndex(0, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseTracker.Companion.getInstance(this).logCurrentScreen(this, "wizard_view");
    }

    @Override
    public void onBackPressed() {
        // Checks run in a fixed order: the sample-data lock first, then closing an open map, then
        // the step logic. Reordering would, for example, let back close a map or change steps
        // while the wizard is locked.
        Fragment currentFragment = getCurrentFragment();

        // In sample-data mode, back does nothing on every screen except trip details, so the
        // preset search cannot be edited.
        if (isTripsSampleData() && !(currentFragment instanceof TripDetailsFragment)) {
            // if using sample data, disallow to change any value.
            return;
        }

        // An open map counts as a sub-step: back only closes it and stays on the current wizard
        // step.
        if (currentFragment instanceof LocationSelectFragment && ((LocationSelectFragment) currentFragment).isMapOpen()) {
            ((LocationSelectFragment) currentFragment).hideMap();
            return;
        }

        // From trip details, back always steps to the previous viewstate and collapses the
        // expanded bubble, without asking canGoPrev; on other steps, leaving the activity happens
        // only when the presenter has no previous step.
        if (currentFragment instanceof TripDetailsFragment) {
            mBubblesView.setExpandedButtonState(false);
            mTiActivityPlugin.getPresenter().goToPrev();
        } else if (mTiActivityPlugin.getPresenter().canGoPrev()) {
            mTiActivityPlugin.getPresenter().goToPrev();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down outside the focused text field's visible rectangle clears focus and hides
        // the keyboard. The raw touch position is compared with the field's global rectangle, and
        // super is always called so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMapOpenChanged(boolean isOpen) {
        // The back button stays visible while the map is open so the map can be closed. On
        // closing, it is hidden again only on FromLocation, which has no previous step; other
        // steps keep it visible.
        if (isOpen) {
            mBackButton.setVisibility(View.VISIBLE);
        } else if (mTiActivityPlugin.getPresenter().getViewstate() == AddTripModel.Viewstates.FromLocation) {
            mBackButton.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onTimeChanged(Date date, boolean forDeparture) {
        // Fragment callbacks are passed straight to the presenter; the activity keeps no copy of
        // the time, products or locations.
        mTiActivityPlugin.getPresenter().setTime(date, forDeparture);
    }

    @Override
    public void selectedProductsChanged(ArrayList<String> selectedProducts) {
        mTiActivityPlugin.getPresenter().setSelectedProducts(selectedProducts);
    }

    @Override
    public void onFromToChanged() {
        mTiActivityPlugin.getPresenter().onFromToChanged();
    }

    @Override
    public void finishWizard() {
        FirebaseTracker.Companion.getInstance(this).logEvent("wizard_save_trip", null);
        // Result code 11 marks a saved trip for the caller that started the activity with request
        // code 33.
        setResult(11);
        finish();
    }

    @Override
    public Fragment getCurrentFragment() {
        // Returns whatever fragment currently occupies fragmentContainer, or null before the first
        // one is shown.
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Override
    public void onViewstateChanged(AddTripModel.Viewstates viewstate) {
        // The bubble index is the viewstate number, for example DateSelection selects bubble 2.
        // updateHeader must run before updateFragment, because updateHeader re-shows the bubbles
        // and hides the double buttons, which the TripDetails case in updateFragment then
        // reverses.
        mBubblesView.setSelectedIndex(viewstate.asValue(), true);
        updateHeader(viewstate);
        updateFragment(viewstate);
    }

    @Override
    public void showSnackbarError(int errorString) {
        // errorString is a string resource id; the snackbar is anchored to the fragment container.
        Snackbar.make(mFragmentContainer, errorString, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showBookingRequiredDialog(boolean forTicketBuying) {
        // The close listener sends the yes, no and close answers to this activity; the
        // ticket-buying flag decides whether onYes or onNo continues to ticket buying or to
        // saving.
        BookingRequiredDialogFragment bookingRequiredDialogFragment = new BookingRequiredDialogFragment();
        bookingRequiredDialogFragment.setCloseListener(AddTripActivity.this);

        if (forTicketBuying) {
            bookingRequiredDialogFragment.setupForTicketBuying();
        }

        new ShowDialogFragmentCommand(getSupportFragmentManager(), bookingRequiredDialogFragment).execute();
    }

    @Override
    public void showPermissionDialog() {
        // Each answer to this dialog, including simply closing it, leads to saveTrip in the
        // callbacks below.
        TripsPushPermissionDialogFragment dialog = new TripsPushPermissionDialogFragment();
        dialog.setCloseListener(AddTripActivity.this);
        new ShowDialogFragmentCommand(getSupportFragmentManager(), dialog).execute();
    }

    @Override
    public boolean isTripsSampleData() {
        // Wizard launches without extras are never in sample-data mode.
        final Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            return false;
        }

        // A missing key defaults to FromLocation (0), and an unknown value maps to FromLocation in
        // byValue. Only a value of 3 yields TripSelection and so returns true; for example 3 gives
        // true, while 7 gives false.
        final AddTripModel.Viewstates viewstate = AddTripModel.Viewstates.byValue(
                bundle.getInt("args.viewstate", AddTripModel.Viewstates.FromLocation.asValue()));

        return viewstate == AddTripModel.Viewstates.TripSelection;
    }

    @Override
    public void onYesButtonClicked(DialogFragment dialogFragment) {
        // The push dialog stores the decision and then saves the trip. The booking dialog stores
        // the decision and then either opens ticket buying or goes on to saving with the
        // permission check, depending on how the dialog was set up. onNoButtonClicked mirrors this
        // with false.
        if (dialogFragment instanceof TripsPushPermissionDialogFragment) {
            mTiActivityPlugin.getPresenter().savePushDecision(true);
            mTiActivityPlugin.getPresenter().saveTrip();
        } else if (dialogFragment instanceof BookingRequiredDialogFragment) {
            if (((BookingRequiredDialogFragment) dialogFragment).isForTicketBuying()) {
                mTiActivityPlugin.getPresenter().saveOnDemandBookingDecision(true);
                startBuyTicketFlow();
            } else {
                mTiActivityPlugin.getPresenter().saveOnDemandBookingDecision(true);
                mTiActivityPlugin.getPresenter().saveTripCheckPermission();
            }
        }
    }

    @Override
    public void onNoButtonClicked(DialogFragment dialogFragment) {
        if (dialogFragment instanceof TripsPushPermissionDialogFragment) {
            mTiActivityPlugin.getPresenter().savePushDecision(false);
            mTiActivityPlugin.getPresenter().saveTrip();
        } else if (dialogFragment instanceof BookingRequiredDialogFragment) {
            if (((BookingRequiredDialogFragment) dialogFragment).isForTicketBuying()) {
                mTiActivityPlugin.getPresenter().saveOnDemandBookingDecision(false);
                startBuyTicketFlow();
            } else {
                mTiActivityPlugin.getPresenter().saveOnDemandBookingDecision(false);
                mTiActivityPlugin.getPresenter().saveTripCheckPermission();
            }
        }
    }

    @Override
    public void onDialogClose(DialogFragment dialogFragment) {
        // Closing the push dialog without an answer still saves the trip, but stores no push
        // decision; closing the booking dialog does nothing.
        if (dialogFragment instanceof TripsPushPermissionDialogFragment) {
            mTiActivityPlugin.getPresenter().saveTrip();
        }
    }

    @Override
    public void onNextClickListener() {
        // The switch looks at the step being moved to, that is the current value plus 1. For
        // example, from FromLocation (0) the target is ToLocation (1), which logs wizard_start and
        // adds the start to history before goToNext.
        if (mTiActivityPlugin.getPresenter().canGoNext()) {
            // special treatment for the location steps to save the entered locations to search history
            AddTripModel.Viewstates viewstateToGo = AddTripModel.Viewstates.byValue(mTiActivityPlugin
                    .getPresenter().getViewstate().asValue() + 1);

            switch (viewstateToGo) {
                case DateSelection:
                    // This cast holds because updateFragment shows a LocationSelectFragment for
                    // both location steps, and the ToLocation step is current when DateSelection
                    // is the target.
                    LocationSelectFragment toFragment = (LocationSelectFragment) getCurrentFragment();
                    FirebaseTracker.Companion.getInstance(this).logEvent("wizard_end", toFragment.getTrackingParams());
                    mTiActivityPlugin.getPresenter().addToToHistory();
                    break;
                case ToLocation:
                    LocationSelectFragment fromFragment = (LocationSelectFragment) getCurrentFragment();
                    FirebaseTracker.Companion.getInstance(this).logEvent("wizard_start", fromFragment.getTrackingParams());
                    mTiActivityPlugin.getPresenter().addFromToHistory();
                    break;
                case TripSelection:
                    // Moving from date selection to the results only logs the event; the search
                    // itself is started by the presenter's goToNext.
                    FirebaseTracker.Companion.getInstance(this).logEvent("wizard_time", null);
                    break;
                // Every other target, including TripDetails after TripSelection, returns before
                // goToNext, so the presenter's step is not advanced here.
                default:
                    boolean hasIoki = false;
                    boolean hasBookingLink = false;
                    // With no selected trip, both flags stay false and the trip-details path is
                    // taken.
                    Trip selectedTrip = mTiActivityPlugin.getPresenter().getSelectedTrip();
                    if (selectedTrip != null) {
                        for (Leg leg : selectedTrip.getLegs()) {
                            if (leg.isIOKI()) {
                                hasIoki = true;
                            }
                            // A leg counts as having a booking link only if the link is non-null
                            // and non-empty.
                            if (leg.getBookingLink() != null && !leg.getBookingLink().isEmpty()) {
                                hasBookingLink = true;
                            }
                        }
                    }
                    // The on-demand detail screen opens only when some leg is IOKI and no leg has
                    // a booking link; for example, one IOKI leg plus one leg with a link goes to
                    // trip details instead.
                    if (hasIoki && !hasBookingLink) {
                        Intent intent = new Intent(this, OnDemandDetailActivity.class);
                        intent.putExtra("SELECTED_TRIP", selectedTrip);
                        intent.putExtra("STATE", OnDemandDetailScreenState.BOOKABLE);
                        startActivity(intent);
                        return;
                    } else {
                        // Buttons are wired before the presenter shows details, and updateFragment
                        // wires them again when the TripDetails viewstate arrives.
                        setupDoubleButtons();
                        mTiActivityPlugin.getPresenter().showTripDetails();
                        return;
                    }
            }

            // execute next step in the presenter
            mTiActivityPlugin.getPresenter().goToNext();
        }
    }

    @Override
    public void onPrevClickListener() {
        // The previous bubble behaves exactly like the back key, including the sample-data lock.
        this.onBackPressed();
    }

    @Override
    public void onBubbleExpandedClick() {
        // The expanded bubble works as a toggle: on trip selection it opens the details, and on
        // trip details it goes back.
        if (mTiActivityPlugin.getPresenter().getViewstate() == AddTripModel.Viewstates.TripSelection) {
            mTiActivityPlugin.getPresenter().showTripDetails();
        } else if (mTiActivityPlugin.getPresenter().getViewstate() == AddTripModel.Viewstates.TripDetails) {
            this.onBackPressed();
        }
    }

    /**
     * Update the Current Fragment.
     *
     * @param viewstate Viewstate used to determine the Fragment
     */
    private void updateFragment(AddTripModel.Viewstates viewstate) {
        // Double buttons are hidden first so only TripDetails shows them. Each fragment is tagged
        // with the prefix plus the enum name, for example "viewstate_TripDetails".
        mDoubleButtons.setVisibility(View.GONE);
        switch (viewstate) {
            case NoResult:
                TripsNoResultFragment tripsNoResultFragment = TripsNoResultFragment.newInstance();
                new ShowFragmentCommand(getSupportFragmentManager(), R.id.fragmentContainer, tripsNoResultFragment,
                        TAG_FRAGMENT + viewstate, null).execute();
                break;
            case TripDetails:
                // Buttons animate in and the bubbles are hidden, so the details screen shows save
                // and buy-ticket instead of step navigation.
                mBubblesView.setExpandedButtonState(false);
                // show double buttons (save + buy ticket) and hide bubbles-view
                doubleButtonStartAnimation();
                mBubblesView.setVisibility(View.GONE);

                Trip selectedTrip = mTiActivityPlugin.getPresenter().getSelectedTrip();

                TripDetailsFragment tripDetailsFragment = TripDetailsFragment.newInstance();
                // The trip is set on the fragment before it is shown, from the presenter's current
                // selection.
                tripDetailsFragment.setTrip(selectedTrip);
                new ShowFragmentCommand(getSupportFragmentManager(), R.id.fragmentContainer, tripDetailsFragment,
                        TAG_FRAGMENT + viewstate, null).execute();
                FirebaseTracker.Companion.getInstance(this).logCurrentScreen(this, "wizard_search_results_details_view");
                break;
            case TripSelection:
                mBubblesView.setExpandedButtonState(false);
                TripsPagerFragment tripsPagerFragment = TripsPagerFragment.newInstance();
                // Products are handed over through a public field before the fragment is shown.
                tripsPagerFragment.selectedProducts = mTiActivityPlugin.getPresenter().getSelectedProducts();
                new ShowFragmentCommand(getSupportFragmentManager(), R.id.fragmentContainer, tripsPagerFragment,
                        TAG_FRAGMENT + viewstate, null).execute();
                FirebaseTracker.Companion.getInstance(this).logCurrentScreen(this, "wizard_search_results_view");

                break;
            case ToLocation:
            case FromLocation:
                // Both location steps use the same fragment class with no step argument; in
                // AddTripModel, setLocation and getLocation choose from or to by the current
                // viewstate.
                LocationSelectFragment locationSelectFragment = LocationSelectFragment.Companion.newInstance();
                locationSelectFragment.setListener(this);
                new ShowFragmentCommand(getSupportFragmentManager(), R.id.fragmentContainer, locationSelectFragment,
                        TAG_FRAGMENT + viewstate, null).execute();
                break;
            case DateSelection:
                // The chooser starts from the presenter's stored time and both chosen locations,
                // and this activity is registered as its click listener.
                TimeChooserFragment timeChooserFragment = TimeChooserFragment
                        .newInstance(mTiActivityPlugin.getPresenter().getTime(), mTiActivityPlugin.getPresenter().getFromLocation(), mTiActivityPlugin.getPresenter().getToLocation());
                timeChooserFragment.onClickListener = this;
                new ShowFragmentCommand(getSupportFragmentManager(), R.id.fragmentContainer, timeChooserFragment,
                        TAG_FRAGMENT + viewstate, null).execute();
                break;
            default:
                // nothing to do here
        }
    }

    /**
     * Buttons are configured first so the animation reveals them already wired and with the
     * correct visibility.
     */
    public void doubleButtonStartAnimation() {
        setupDoubleButtons();
        DoubleButtonAnimation.INSTANCE.showDoubleButtons(mDoubleButtons);
    }

    /**
     * Both buttons start visible. Save is always wired, while buy-ticket stays only when the trip
     * is non-null, has a non-empty offer list and reports a buyable ticket; otherwise it is GONE.
     */
    private void setupDoubleButtons() {
        View saveButton = mDoubleButtons.findViewById(R.id.bubble_save);
        View buyTicketButton = mDoubleButtons.findViewById(R.id.bubble_btn_buy);

        buyTicketButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);

        Trip trip = mTiActivityPlugin.getPresenter().getSelectedTrip();

        saveButton.setOnClickListener(v -> saveTripCheckOnDemandBooking());
        if (trip != null && trip.getTicketOffers() != null && trip.getTicketOffers().size() > 0 && trip.hasBuyableTicket()) {
            buyTicketButton.setOnClickListener(v -> handlyBuyTicketClick(mBubblesView));
        } else {
            buyTicketButton.setVisibility(View.GONE);
        }
    }

    public void handlyBuyTicketClick(View view) {
        // Assumes a selected trip, which holds because the button is wired only when one existed
        // at setup. An unbooked booking first asks via the dialog, and both its answers then
        // continue to startBuyTicketFlow.
        if (mTiActivityPlugin.getPresenter().getSelectedTrip().hasUnbookedBooking()) {
            showBookingRequiredDialog(true);
        } else {
            startBuyTicketFlow();
        }
    }

    private void startBuyTicketFlow() {
        // The trip and its offer list are passed as the "trip" and "offers" extras.
        Intent intent = new Intent(getApplicationContext(), TicketBuyingActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("trip", mTiActivityPlugin.getPresenter().getSelectedTrip());
        b.putParcelableArrayList("offers", mTiActivityPlugin.getPresenter().getSelectedTrip().getTicketOffers());
        intent.putExtras(b);
        startActivity(intent);
    }

    public void saveTripCheckOnDemandBooking() {
        // Saving is handed to the presenter; any booking or permission dialogs it opens report
        // back through onYesButtonClicked and onNoButtonClicked.
        mTiActivityPlugin.getPresenter().saveTripCheckOnDemandBooking();
    }

    /**
     * Updates the Header depending on the current Viewstate.
     * <p>
     * All extra Visibility settings needs to happen here.
     * </p>
     *
     * @param viewstate current Viewstate
     */
    private void updateHeader(AddTripModel.Viewstates viewstate) {
        // Header and bubbles are reset to visible and the double buttons hidden on every call, so
        // each case only sets what differs from that baseline.
        mHeader.setVisibility(View.VISIBLE);
        mBubblesView.setVisibility(View.VISIBLE);
        mDoubleButtons.setVisibility(View.GONE);
        switch (viewstate) {
            case FromLocation:
                mTitle.setVisibility(View.VISIBLE);
                mSubtile.setVisibility(View.VISIBLE);
                mSubtile.setText(getResources().getString(R.string.title_search_wizard_start));
                // Hidden because FromLocation is the first step; onMapOpenChanged hides it again
                // here when the map closes.
                mBackButton.setVisibility(View.INVISIBLE);
                // The location and date steps place the container below the header, while trip
                // selection and details use full-size parameters without that rule.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.header);
                mFragmentContainer.setLayoutParams(layoutParams);
                break;
            case ToLocation:
                mBackButton.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.VISIBLE);
                mSubtile.setVisibility(View.VISIBLE);
                mSubtile.setText(getResources().getString(R.string.title_search_wizard_destination));
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.header);
                mFragmentContainer.setLayoutParams(layoutParams);
                break;
            case DateSelection:
                mBackButton.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.VISIBLE);
                mSubtile.setVisibility(View.VISIBLE);
                mSubtile.setText(getResources().getString(R.string.title_search_wizard_when));
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.header);
                mFragmentContainer.setLayoutParams(layoutParams);
                break;
            case TripSelection:
                mBackButton.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.INVISIBLE);
                mSubtile.setVisibility(View.INVISIBLE);

                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                mFragmentContainer.setLayoutParams(layoutParams);
                break;
            case TripDetails:
                mBackButton.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.INVISIBLE);
                mSubtile.setVisibility(View.INVISIBLE);

                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                mFragmentContainer.setLayoutParams(layoutParams);
                break;
            case NoResult:
                // INVISIBLE keeps the header's space; this case leaves the container's layout
                // parameters as the previous step set them.
                mHeader.setVisibility(View.INVISIBLE);
                mBubblesView.setVisibility(View.INVISIBLE);
                break;
            default:
                // nothing to do here
        }
    }
}
