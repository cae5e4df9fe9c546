/*
 * Backs a ViewPager with a private copy of the trip list and creates one inflated, empty page per
 * entry. Each page view is its own key object and carries its position as a tag. Returning
 * POSITION_NONE makes every list change rebuild all pages, so the tags follow the current list.
 */
package de.eldemex.wohinduwillst.feature.search.result.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import de.eldemex.wohinduwillst.databinding.FragmentTripsPagerItemBinding;

import java.util.ArrayList;

/**
 * One page per found trip for the result ViewPager. The trips themselves are drawn by the trips
 * container and the selected trip view beneath the pager, so a page is an empty item view that only
 * carries the swipe and tap gestures; its position is the index of the trip.
 */
public class TripsPagerAdapter extends PagerAdapter
{
    private final LayoutInflater mInflater;
    /**
     * A copy: changes to the caller's list only show after the next setTripList.
     */
    private final ArrayList mTripList = new ArrayList();

    public TripsPagerAdapter(Context context)
    {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the trips; a null list empties the pager.
     */
    public void setTripList(ArrayList tripList)
    {
        mTripList.clear();
        if(tripList != null)
        {
            mTripList.addAll(tripList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mTripList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        FragmentTripsPagerItemBinding binding = FragmentTripsPagerItemBinding.inflate(mInflater, container, false);
        View view = binding.getRoot();
        // The tag is the trip index, so a gesture handler can read which trip a page stands for.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == object;
    }

    /**
     * Pages are rebuilt after the list changed, since a page's position is the trip index.
     */
    @Override
    public int getItemPosition(@NonNull Object object)
    {
        // POSITION_NONE makes ViewPager destroy and re-create every page on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
