/*
 * Shows the settings as a vertical list of sections and passes each change the user makes on to an
 * outside handler. The caller supplies the sections with setSettings and the handler with
 * setListener. onResume builds a new adapter from whatever sections are stored at that moment. The
 * handler is read only when an adapter is built, so setListener must be called before the fragment
 * resumes.
 */
package de.eldemex.wohinduwillst.feature.settings.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pascalwelsch.compositeandroid.fragment.CompositeFragment;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.settings.home.adapters.SettingsAdapter;
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo;

import java.util.ArrayList;

public class SettingsHomeFragment extends CompositeFragment {


    /**
     * Stored so that onResume can hand it to a new adapter. It stays null if setSettings was never
     * called before the first resume.
     */
    private ArrayList<BaseSectionVo> settingVos;
    private InteractionHandler mInteractionHandler;
    private RecyclerView mRecyclerView;
    private SettingsAdapter mAdapter;

    public static SettingsHomeFragment newInstance() {
        return new SettingsHomeFragment();
    }

    public void setSettings(ArrayList<BaseSectionVo> settingVos) {
        // if the adapter exists we just have to set the new data. otherwise it is created onResume
        if(mAdapter != null) {
            mAdapter.setData(settingVos);
        }
        this.settingVos = settingVos;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_home, container, false);

        mRecyclerView = view.findViewById(R.id.recylcerView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new adapter is built on every resume, so the list is rebuilt each time the fragment
        // returns to the foreground.
        mAdapter = new SettingsAdapter(mInteractionHandler);
        mAdapter.setData(settingVos);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setListener(InteractionHandler listener) {
        this.mInteractionHandler = listener;
    }

    /**
     * Receives the whole section after the user changed one of its values.
     */
    public interface InteractionHandler {
        void onSectionChanged(BaseSectionVo section);
    }
}
