/*
 * Shows the screen for a trip search that returned nothing. Cancel just closes the hosting
 * activity. Retry closes it and then opens the trip entry screen again, so the user can start a
 * new search.
 */
package de.eldemex.wohinduwillst.feature.search.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pascalwelsch.compositeandroid.fragment.CompositeFragment;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.AddTripActivity;
import de.eldemex.wohinduwillst.global.helpers.GradientHelper;

public class TripsNoResultFragment extends CompositeFragment
{

    public static TripsNoResultFragment newInstance()
    {

        return new TripsNoResultFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_trips_no_results, container, false);
        GradientHelper.setBackgroundDrawable(view);
        view.findViewById(R.id.cancelButton).setOnClickListener(v -> getActivity().supportFinishAfterTransition());
        view.findViewById(R.id.retryButton).setOnClickListener(v -> {
            // Retry finishes the current activity first and then starts AddTripActivity from the
            // context. Each step is skipped on its own when the fragment no longer has an activity
            // or context.
            if (getActivity() != null)
            {
                getActivity().supportFinishAfterTransition();
            }
            if (getContext() != null)
            {
                AddTripActivity.startActivity(getContext());
            }
        });
        return view;
    }
}
