/*
 * Drives the trip result pager screen by implementing the pager view contract for a presenter
 * created through a ThirtyInch plugin. When the view is created, it reads the product filter from
 * the activity intent, passes it to the presenter, starts a trip load and shows the full-screen
 * loader. The presenter answers through onTripsChanged and onSelectedIndexChanged, which keep the
 * ViewPager, the trips container and the selected-trip container on the same index. Swipes go back
 * to the presenter through onPageSelected. Taps on the side areas or the arrow buttons move one
 * page, and a tap on the selected trip opens its details. The filter screen hands its result back
 * by writing the selectedProducts extra into the activity intent, where the next onCreateView
 * picks it up.
 */
package de.eldemex.wohinduwillst.feature.search.result;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pascalwelsch.compositeandroid.fragment.CompositeFragment;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.filter.FilterActivity;
import de.eldemex.wohinduwillst.feature.search.AddTripActivity;
import de.eldemex.wohinduwillst.feature.search.result.adapters.TripsPagerAdapter;
import de.eldemex.wohinduwillst.feature.search.result.views.SelectedTripContainerView;
import de.eldemex.wohinduwillst.feature.search.result.views.TripTimelineView;
import de.eldemex.wohinduwillst.feature.search.result.views.TripsContainerView;
import de.eldemex.wohinduwillst.global.helpers.GradientHelper;
import de.eldemex.wohinduwillst.global.helpers.TickUpdateHelper;
import de.eldemex.wohinduwillst.global.helpers.ViewHelper;
import de.eldemex.wohinduwillst.global.views.buttons.LeftRoundedButtonWithLoader;
import de.eldemex.wohinduwillst.global.views.buttons.RightRoundedButtonWithLoader;
import de.eldemex.wohinduwillst.global.views.viewpager.TappableViewPager;
import de.eldemex.wohinduwillst.widgets.Callback;
import de.eldemex.wohinduwillst.widgets.HypnoSnailErrorView;

import java.util.ArrayList;

import net.grandcentrix.thirtyinch.plugin.TiFragmentPlugin;

public class TripsPagerFragment extends CompositeFragment implements TripsPager.View, ViewPager.OnPageChangeListener, TappableViewPager.OnViewPagerClickListener
{

    /**
     * Created in the constructor so the plugin is attached before any lifecycle callback. The
     * plugin builds a TripsPagerPresenter and binds this fragment to it as the view.
     */
    private final TiFragmentPlugin<TripsPager.Presenter, TripsPager.View> mTiFragmentPlugin;

    private TripsPagerAdapter mPagerAdapter;
    private TappableViewPager mViewPager;
    private View mLeftAreaView;
    private View mRightAreaView;
    private TripsContainerView mTripsContainerView;
    private View mLoadingView;
    private ImageView mLoadingIconView;
    private View mBackgroundView;
    private LeftRoundedButtonWithLoader mPrevButton;
    private RightRoundedButtonWithLoader mNextButton;
    private SelectedTripContainerView mSelectedTripContainerView;
    private TripTimelineView mTripTimelineView;
    private ImageButton mFilterButton;

    /**
     * True when onCreateView runs again on an instance whose selected-trip container already
     * exists. The next onSelectedIndexChanged reads it once and then clears it.
     */
    private boolean mIsBackPressFromTripDetails = false;
    /**
     * Keeps the last filter read from the intent, because onCreateView removes the extra after
     * reading it.
     */
    public ArrayList<String> selectedProducts = null;

    public static TripsPagerFragment newInstance()
    {

        return new TripsPagerFragment();
    }

    public TripsPagerFragment()
    {
        mTiFragmentPlugin = new TiFragmentPlugin<>(TripsPagerPresenter::new);
        addPlugin(mTiFragmentPlugin);
    }

    @Override
    public void onDestroy()
    {
        // Detaching the adapter and unregistering the header from tick updates both need the views
        // from onCreateView, so this assumes a view was created. Any exception from the superclass
        // call is caught and dropped.
        mViewPager.setAdapter(null);
        TickUpdateHelper.unregister(mSelectedTripContainerView.getHeaderView());
        try
        {
            super.onDestroy();
        }
        catch(Exception ignore)
        {

        }
    }

    @Override
    public void onViewPagerClick(MotionEvent event)
    {
        // Tap positions are raw screen coordinates checked against each area in turn, so the first
        // area that contains the point wins.
        if(ViewHelper.isInViewBounds(mLeftAreaView, (int) event.getRawX(), (int) event.getRawY()))
        {
            goToPrev();
        }
        else if(ViewHelper.isInViewBounds(mRightAreaView, (int) event.getRawX(), (int) event.getRawY()))
        {
            goToNext();
        }
        else if(ViewHelper.isInViewBounds(mSelectedTripContainerView, (int) event.getRawX(), (int) event.getRawY()))
        {
            mTiFragmentPlugin.getPresenter().showTripDetails(requireContext());
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_trips_pager, container, false);
        mLeftAreaView = view.findViewById(R.id.leftAreaView);
        GradientHelper.setBackgroundDrawable(mLeftAreaView);
        mRightAreaView = view.findViewById(R.id.rightAreaView);
        GradientHelper.setBackgroundDrawable(mRightAreaView);
        mBackgroundView = view.findViewById(R.id.backgroundView);
        mLoadingView = view.findViewById(R.id.loadingView);
        mLoadingIconView = view.findViewById(R.id.loadingIconView);
        mTripsContainerView = view.findViewById(R.id.tripsContainerView);
        mTripsContainerView.setVisibility(View.INVISIBLE);
        // A non-null container here can only come from an earlier onCreateView on this same
        // instance.
        mIsBackPressFromTripDetails = mSelectedTripContainerView != null;
        if(mIsBackPressFromTripDetails)
        {
            // Unregisters the old header before the field is replaced, otherwise it would stay
            // registered for tick updates.
            TickUpdateHelper.unregister(mSelectedTripContainerView.getHeaderView());
        }
        mSelectedTripContainerView = view.findViewById(R.id.tripSelectedContainerView);
        mSelectedTripContainerView.setVisibility(View.INVISIBLE);
        // The selected-trip container uses the same data helper as the trips container, so both
        // read trip data from one place.
        mSelectedTripContainerView.setDataHelper(mTripsContainerView.getDataHelper());
        TickUpdateHelper.register(mSelectedTripContainerView.getHeaderView());
        mPagerAdapter = new TripsPagerAdapter(getContext());
        mViewPager = view.findViewById(R.id.viewPager);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOnViewPagerClickListener(this);
        mViewPager.setAdapter(mPagerAdapter);
        mPrevButton = view.findViewById(R.id.prevButton);
        mPrevButton.setOnClickListener(v -> goToPrev());
        mNextButton = view.findViewById(R.id.nextButton);
        mNextButton.setOnClickListener(v -> goToNext());
        mFilterButton = view.findViewById(R.id.btn_filter);
        mFilterButton.setOnClickListener(v -> openFilterSettings());
        mTripTimelineView = view.findViewById(R.id.timelineView);
        // Positions and widths are only known after layout. Posting defers the tween and area
        // setup until then; before layout getX and getWidth would return 0.
        view.post(() -> {
            mSelectedTripContainerView.setTweenPositions(
                    mLeftAreaView.getX(),
                    mLeftAreaView.getWidth(),
                    mRightAreaView.getX()
            );
            mTripsContainerView.setAreaViews(
                    mLeftAreaView,
                    mSelectedTripContainerView,
                    mRightAreaView,
                    mTripTimelineView.getTopMargin(),
                    mTripTimelineView.getBottomMargin()
            );
        });

        Intent intent = requireActivity().getIntent();
        // Removing the extra after reading it means a later onCreateView keeps this value unless
        // onActivityResult has written a new one.
        if(intent.hasExtra("selectedProducts"))
        {
            selectedProducts = intent.getStringArrayListExtra("selectedProducts");
            intent.removeExtra("selectedProducts");
        }

        // The products must be set before loadTrips, so the very first load is already filtered.
        mTiFragmentPlugin.getPresenter().setSelectedProducts(selectedProducts);
        mTiFragmentPlugin.getPresenter().loadTrips(isSampleData());

        // Stays visible until the presenter calls hideLoader.
        showLoader();

        return view;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 345 is the request code used when opening the filter settings
        if(requestCode == 345 && data != null)
        {
            // The filter result is only stored on the activity intent and does not reload anything
            // here. It takes effect when onCreateView next reads the extra.
            if(data.hasExtra("selectedProducts"))
            {
                ArrayList<String> modifiedSelectedProducts = data.getStringArrayListExtra("selectedProducts");
                requireActivity().getIntent().putStringArrayListExtra("selectedProducts", modifiedSelectedProducts);
            }
        }
    }

    @Override
    public void showHypnoSnailError()
    {
        // Cancel dismisses the dialog and finishes the activity if one is still attached. Retry
        // dismisses it and asks the presenter to load again with the current sample-data flag.
        HypnoSnailErrorView view = new HypnoSnailErrorView(requireContext());
        MaterialDialog materialDialog = new MaterialDialog.Builder(requireContext()).customView(view, false).backgroundColor(getResources().getColor(android.R.color.transparent)).build();
        materialDialog.show();
        view.setCallback(new Callback()
        {
            @Override
            public void onCancel()
            {
                materialDialog.dismiss();
                if(getActivity() != null)
                {
                    requireActivity().finish();
                }
            }

            @Override
            public void onRetry()
            {
                materialDialog.dismiss();
                mTiFragmentPlugin.getPresenter().loadTrips(isSampleData());
            }
        });
    }

    @Override
    public void onTripsChanged(final ArrayList tripList)
    {
        // Both consumers get the same list, so pager page n and container index n refer to the
        // same trip.
        mTripsContainerView.setTrips(tripList);
        mPagerAdapter.setTripList(tripList);
    }

    @Override
    public void onSelectedIndexChanged(int selectedIndex, boolean isInitial)
    {
        mTripsContainerView.setCurrentIndex(selectedIndex);

        mTripsContainerView.animateIn(isInitial);

        mSelectedTripContainerView.setCurrentIndex(selectedIndex);

        // The first selection after the view is recreated calls setTrip with false, and every
        // other selection calls it with true. The flag is cleared so this happens only once.
        if(mIsBackPressFromTripDetails)
        {
            mSelectedTripContainerView.setTrip(mTiFragmentPlugin.getPresenter().getSelectedTrip(), false);
            mIsBackPressFromTripDetails = false;
        }
        else
        {
            mSelectedTripContainerView.setTrip(mTiFragmentPlugin.getPresenter().getSelectedTrip(), true);
        }

        // Jumps without smooth scrolling, so the pager just lines up with an index the presenter
        // already holds.
        mViewPager.setCurrentItem(selectedIndex, false);
    }

    @Override
    public boolean isSampleData()
    {
        // A detached fragment reports false. Otherwise the host must be an AddTripActivity, or the
        // cast throws.
        if(getActivity() == null)
        {
            return false;
        }
        return ((AddTripActivity) requireActivity()).isTripsSampleData();
    }

    @Override
    public void showLoader()
    {
        // The loading view's background must be an AnimationDrawable, or this cast throws.
        // hideLoader relies on the same thing.
        AnimationDrawable loaderAnimDrawable = (AnimationDrawable) mLoadingView.getBackground();
        loaderAnimDrawable.start();
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingIconView.setVisibility(View.VISIBLE);
        mBackgroundView.setVisibility(View.INVISIBLE);
        mTripsContainerView.setVisibility(View.INVISIBLE);
        mSelectedTripContainerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoader()
    {
        AnimationDrawable loaderAnimDrawable = (AnimationDrawable) mLoadingView.getBackground();
        loaderAnimDrawable.stop();
        mLoadingView.setVisibility(View.INVISIBLE);
        mLoadingIconView.setVisibility(View.INVISIBLE);
        mBackgroundView.setVisibility(View.VISIBLE);
        mTripsContainerView.setVisibility(View.VISIBLE);
        mSelectedTripContainerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNextLoader()
    {
        mNextButton.showLoader();
    }

    @Override
    public void hideNextLoader()
    {
        mNextButton.hideLoader();
    }

    @Override
    public void showPrevLoader()
    {
        mPrevButton.showLoader();
    }

    @Override
    public void hidePrevLoader()
    {
        mPrevButton.hideLoader();
    }

    @Override
    public void onMaxStepsLoadCountReached()
    {
        long duration = 250;
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // At the first trip the previous button slides left by its own width, so it ends fully off
        // screen. At the last trip the next button slides past the container's right edge.
        if(mTiFragmentPlugin.getPresenter().isFirstTrip())
        {
            mPrevButton.animate().setDuration(duration).setInterpolator(interpolator).x(-mPrevButton.getWidth()).start();
        }
        if(mTiFragmentPlugin.getPresenter().isLastTrip())
        {
            mNextButton.animate().setDuration(duration).setInterpolator(interpolator).x(mTripsContainerView.getWidth() + mNextButton.getWidth()).start();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // Combines the page index and its fraction into one position, so position 2 with offset
        // 0.25 gives 2.25. Both containers get that value plus the raw fraction.
        float offset = (float) position + positionOffset;
        mTripsContainerView.setProgress(offset, positionOffset);
        mSelectedTripContainerView.setProgress(offset, positionOffset);
    }

    @Override
    public void onPageSelected(int position)
    {
        // The presenter receives each settled page, then the arrows are brought back if the page
        // is not at either end.
        mTiFragmentPlugin.getPresenter().setSelectedIndex(position);
        updateArrowsVisiblity();
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    private void goToPrev()
    {
        // Navigation is ignored until the presenter has a trip list.
        if(mTiFragmentPlugin.getPresenter().getTripList() == null)
        {
            return;
        }
        // At the first page this asks for index -1, which ViewPager clamps to 0. The result is a
        // page change event that flows into onPageSelected.
        int newSelectedIndex = mViewPager.getCurrentItem() - 1;
        mViewPager.setCurrentItem(newSelectedIndex, true);
    }

    private void goToNext()
    {
        if(mTiFragmentPlugin.getPresenter().getTripList() == null)
        {
            return;
        }
        int newSelectedIndex = mViewPager.getCurrentItem() + 1;
        mViewPager.setCurrentItem(newSelectedIndex, true);
    }

    private void openFilterSettings()
    {
        Intent intent = new Intent(requireContext(), FilterActivity.class);
        // Request code 345 is what onActivityResult checks to recognise the filter result.
        startActivityForResult(intent, 345);
        requireActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void updateArrowsVisiblity()
    {
        long duration = 250;
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // Only pages strictly inside the list are handled: with 5 trips, indices 1 to 3 pass and 0
        // and 4 do nothing. For an inner page both buttons slide back on screen, undoing any
        // slide-out from onMaxStepsLoadCountReached. This reads the trip list size, so the list is
        // expected to be loaded.
        if(mViewPager.getCurrentItem() > 0 && mViewPager.getCurrentItem() < mTiFragmentPlugin.getPresenter().getTripList().size() - 1)
        {
            mNextButton.setVisibility(View.VISIBLE);
            mPrevButton.animate().setDuration(duration).setInterpolator(interpolator).x(0).start();
            mPrevButton.setVisibility(View.VISIBLE);
            mNextButton.animate().setDuration(duration).setInterpolator(interpolator).x(mTripsContainerView.getWidth() - mNextButton.getWidth()).start();
        }
    }
}
