/*
 * Dialog where the user picks a date and time, chooses departure or arrival, picks a product tab
 * and swaps origin and destination, with every choice reported to the OnClickListener held in the
 * public field. onCreate seeds the selected date and both locations from the newInstance
 * arguments. onViewCreated binds the views, restores the saved product tab, then pushes the date
 * into the picker, syncs the departure tab and reports the starting time. Time changes all go out
 * through dispatchChange, while product tab changes persist the choice through
 * ProductSelectionHelper and report a list of product names. A listener set after onViewCreated
 * misses the initial reports.
 */
package de.eldemex.wohinduwillst.feature.search.when;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.pascalwelsch.compositeandroid.fragment.CompositeDialogFragment;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.filter.FilterActivity;
import de.eldemex.wohinduwillst.feature.filter.ProductSelectionHelper;
import de.eldemex.wohinduwillst.feature.filter.ProductTabSelection;
import de.eldemex.wohinduwillst.feature.search.when.views.DatePicker;
import de.eldemex.wohinduwillst.networking.models.Location;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimeChooserFragment extends CompositeDialogFragment implements NumberPicker.OnValueChangeListener,
        TabLayout.OnTabSelectedListener, View.OnClickListener {

    /**
     * The time is stored as epoch milliseconds and only when given, so onCreate can detect its
     * absence with containsKey.
     */
    private static final String ARG_SELECTED_TIME = "args.selection.time";
    private static final String ARG_FROM_LOCATION = "args.from.location";
    private static final String ARG_TO_LOCATION = "args.to.location";

    /**
     * Internals
     */
    private Date mSelectedDate; private Location mFrom; private Location mTo;
    /**
     * Receives all callbacks; each dispatch checks for null, so with no listener the dialog still
     * works but reports nothing.
     */
    public TimeChooserFragment.OnClickListener onClickListener;
    /**
     * True selects tab 0 (departure); the tab handlers flip it, and updateButtons and
     * dispatchChange read it.
     */
    private boolean isDeparture = true;

    /**
     * Views
     */
    private TextView mFromTextView;
    private TextView mToTextView;
    private DatePicker mDatePicker;
    private TabLayout tabLayoutDepartureArrival;
    private ImageButton mSwitchConnectionButton;
    /**
     * True while the swap button rotates, so taps during the 250 ms animation are ignored.
     */
    private boolean mIsAnimating = false;

    /**
     * Empty constructor
     */
    public TimeChooserFragment()  {
    }

    public static TimeChooserFragment newInstance(final Date selectedDate, Location from, Location to) {
        Bundle args = new Bundle();
        TimeChooserFragment instance = new TimeChooserFragment();
        // Without a date no time key is written, which makes onCreate fall back to the current
        // time.
        if (selectedDate != null) {
            args.putLong(ARG_SELECTED_TIME, selectedDate.getTime());
        }
        args.putParcelable(ARG_FROM_LOCATION, from);
        args.putParcelable(ARG_TO_LOCATION, to);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments at all, mSelectedDate and both locations stay null.
        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_SELECTED_TIME)) {
                long time = getArguments().getLong(ARG_SELECTED_TIME);
                mSelectedDate = new Date(time);
            } else {
                // Fallback is now with seconds zeroed, e.g. 14:37:52 becomes 14:37:00;
                // milliseconds are left as they are.
                final Calendar now = Calendar.getInstance();
                now.setTime(new Date());
                now.set(Calendar.SECOND, 0);
                mSelectedDate = now.getTime();
            }
            if (getArguments().containsKey(ARG_FROM_LOCATION)) {
                mFrom = getArguments().getParcelable(ARG_FROM_LOCATION);
            }
            if (getArguments().containsKey(ARG_TO_LOCATION)) {
                mTo = getArguments().getParcelable(ARG_TO_LOCATION);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chooser_time, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //from and to
        mFromTextView = view.findViewById(R.id.fromTextView);
        mFromTextView.setText(mFrom.getLocationName());
        mToTextView = view.findViewById(R.id.toTextView);
        mToTextView.setText(mTo.getLocationName());

        // switch from and to
        mSwitchConnectionButton = view.findViewById(R.id.switchConnectionButton);
        // The swap is reported to the listener and then animated; taps arriving while the
        // animation runs or with no listener set do nothing.
        mSwitchConnectionButton.setOnClickListener(v -> {
            if(onClickListener != null && !mIsAnimating) {
                onClickListener.onFromToChanged();
                startSwitchAnimation();
            }
        });

        // date picker
        mDatePicker = view.findViewById(R.id.datePicker);
        mDatePicker.setFocusable(false);
        mDatePicker.setFocusableInTouchMode(false);
        mDatePicker.setDescendantFocusability(DatePicker.FOCUS_BEFORE_DESCENDANTS);
        // Routes picker changes to onValueChange, which copies the picker's date into
        // mSelectedDate and reports it.
        mDatePicker.onValueChangeListener = this;

        Button selectNow = view.findViewById(R.id.selectNow);
        selectNow.setOnClickListener(v -> {
            // select now instead of date
            mDatePicker.setNow();
            // dispatch change
            dispatchChange();
        });

        // departure / arrival
        tabLayoutDepartureArrival = view.findViewById(R.id.tab_layout_departure_arrival);
        // Position 0 means departure and any other position arrival; each selection sets the flag,
        // syncs the tabs and reports the time.
        tabLayoutDepartureArrival.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    onStartTimeButtonClick();
                } else {
                    onStopTimeButtonClick();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // products
        TabLayout tabLayoutProducts = view.findViewById(R.id.tab_layout_products);
        tabLayoutProducts.addOnTabSelectedListener(this);

        // Maps the persisted choice to a tab: INDIVIDUALLY to 2, PUBLIC_TRANSPORT to 1, anything
        // else to 0. The listener is already attached, so this selection can fire onTabSelected,
        // which saves the choice again and reports the products.
        ProductTabSelection selectedTab = ProductSelectionHelper.INSTANCE.getSelectedTab(requireContext());
        if (selectedTab.equals(ProductTabSelection.INDIVIDUALLY)) {
            tabLayoutProducts.selectTab(tabLayoutProducts.getTabAt(2));
        } else if (selectedTab.equals(ProductTabSelection.PUBLIC_TRANSPORT)) {
            tabLayoutProducts.selectTab(tabLayoutProducts.getTabAt(1));
        } else {
            tabLayoutProducts.selectTab(tabLayoutProducts.getTabAt(0));
        }

        // clicks on the second and third product tab open the filter screen
        ViewGroup tabStrip = (ViewGroup) tabLayoutProducts.getChildAt(0);
        tabStrip.getChildAt(1).setOnClickListener(v -> onClick(v));
        tabStrip.getChildAt(2).setOnClickListener(v -> onClick(v));

        /**
         * Update views
         */
        updateTime();
        updateButtons();
        dispatchChange();
    }

    /**
     * Only the picker's combined date is used; which column changed and its old and new values are
     * ignored.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // update the date
        mSelectedDate =  mDatePicker.getDate();
        // Notify listener
        dispatchChange();
    }

    /**
     * Rotates the swap button half a turn and slides the two labels into each other's vertical
     * position over 250 ms. Both y positions are read before any movement happens, so each label
     * lands where the other was; the labels keep their text, so a second swap moves them back.
     */
    private void startSwitchAnimation() {
        mSwitchConnectionButton.animate()
                .setListener(new Animator.AnimatorListener() {

                    // The flag set here blocks the swap click handler for as long as the rotation
                    // runs.
                    @Override
                    public void onAnimationStart(Animator animator) {
                        mIsAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mIsAnimating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }
                })
                .rotationBy(180)
                .setDuration(250)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        float toY = mToTextView.getY();
        mFromTextView.animate()
                .y(toY)
                .setDuration(250)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        float fromY = mFromTextView.getY();
        mToTextView.animate()
                .y(fromY)
                .setDuration(250)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    /**
     * Update the date picker with the selected date
     */
    private void updateTime() {
        mDatePicker.setDate(mSelectedDate);
    }

    /**
     * Update the departure / arrival tab selection
     */
    private void updateButtons() {
        // Index 0 is the departure tab and 1 the arrival tab. When called from the tab listener,
        // the matching tab is already selected, so this call reaches onTabReselected instead of
        // looping back into onTabSelected.
        if (isDeparture) {
            tabLayoutDepartureArrival.selectTab(tabLayoutDepartureArrival.getTabAt(0));
        } else {
            tabLayoutDepartureArrival.selectTab(tabLayoutDepartureArrival.getTabAt(1));
        }
    }

    private void onStartTimeButtonClick() {
        isDeparture = true;
        updateButtons();
        dispatchChange();
    }

    private void onStopTimeButtonClick() {
        isDeparture = false;
        updateButtons();
        dispatchChange();
    }

    /**
     * Single exit for time changes: sends the current mSelectedDate and isDeparture, or nothing if
     * no listener is set.
     */
    private void dispatchChange() {
        if (onClickListener != null) {
            onClickListener.onTimeChanged(mSelectedDate, isDeparture);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Case 0 sends null, meaning no product restriction. Case 1 sends the public transport
        // names and case 2 the saved individual selection, each copied into a new list. These
        // three cases also store the tab choice so that onViewCreated can restore it; any other
        // position sends the empty list created here.
        ArrayList<String> products = new ArrayList();
        switch (tab.getPosition()) {
            case 0:
                // all products: no product restriction
                ProductSelectionHelper.INSTANCE.saveSelectedTab(requireContext(), ProductTabSelection.ALL);
                products = null;
                break;
            case 1:
                products = new ArrayList<>(ProductSelectionHelper.INSTANCE.getPublicTransportationNames());
                ProductSelectionHelper.INSTANCE.saveSelectedTab(requireContext(), ProductTabSelection.PUBLIC_TRANSPORT);
                break;
            case 2:
                products = new ArrayList<>(ProductSelectionHelper.INSTANCE.getSavedProductSelection(requireContext()));
                ProductSelectionHelper.INSTANCE.saveSelectedTab(requireContext(), ProductTabSelection.INDIVIDUALLY);
                break;
        }
        if (onClickListener != null) {
            onClickListener.selectedProductsChanged(products);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void openFilterActivity() {
        Intent openFilterApp = new Intent(requireContext(), FilterActivity.class);
        startActivity(openFilterApp);
    }

    /**
     * Serves the click listeners placed on product tabs 1 and 2; the clicked view is not
     * inspected.
     */
    @Override
    public void onClick(View view) {
        openFilterActivity();
    }

    /**
     * Callbacks to the host: a from/to swap, a new product list (null for all products), and a new
     * date with the departure flag.
     */
    public interface OnClickListener {

        void onFromToChanged();

        void selectedProductsChanged(ArrayList<String> productsSelection);

        void onTimeChanged(final Date selectedTime, boolean isDeparture);

    }

}
