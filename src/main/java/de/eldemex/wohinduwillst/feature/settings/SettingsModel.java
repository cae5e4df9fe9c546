/*
 * Holds the settings sections in memory, currently just the push section, and syncs its two
 * toggles with DataManager storage. Construction loads the stored flags, then fills in display
 * strings from resources. Later changes are written back through onSectionVoChanged.
 */
package de.eldemex.wohinduwillst.feature.settings;

import android.content.Context;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo;
import de.eldemex.wohinduwillst.feature.settings.vos.PushSectionVo;
import de.eldemex.wohinduwillst.global.models.ViewstateModel;
import de.eldemex.wohinduwillst.todo.DataManager;
import de.eldemex.wohinduwillst.todo.DataStorageManager;

import java.util.ArrayList;

public class SettingsModel extends ViewstateModel implements Settings.Model {

    /**
     * Lazy, unsynchronized singleton; getInstance creates it on first use.
     */
    private static SettingsModel ourInstance;
    private final DataManager mContentManager;
    private ArrayList<BaseSectionVo> mSettingsVos;

    public enum Viewstates {
        SettingsHome;

        /**
         * With a single constant, any value, including out-of-range ones, maps to SettingsHome.
         */
        public static Viewstates byValue(final int value) {
            return Viewstates.values()[0];
        }

        public int asValue() {
            return this.ordinal();
        }
    }

    public static SettingsModel getInstance() {
        return ourInstance != null ? ourInstance : (ourInstance = new SettingsModel());
    }

    public SettingsModel() {
        mContentManager = DataStorageManager.getInstance(App.getInstance());
        mSettingsVos = new ArrayList<>();
        // Loading goes through getPushSectionVo, which creates the push section, so the defaults
        // below set titles on that same object.
        loadPersistentData();

        // set default values
        PushSectionVo pushSection = getPushSectionVo();
        Context context = App.getInstance().getApplicationContext();
        // Titles come from resources on every construction and are never persisted.
        pushSection.title = context.getString(R.string.settings_push_section_title);
        pushSection.groupTripTitle = context.getString(R.string.settings_push_group_trip_title);
        pushSection.groupTripSubtitle = context.getString(R.string.settings_push_group_trip_subtitle);
        pushSection.groupNewsTitle = context.getString(R.string.settings_push_group_news_title);
        pushSection.groupNewsSubtitle = context.getString(R.string.settings_push_group_news_subtitle);
    }

    @Override
    public ArrayList<BaseSectionVo> getSettingVos(){
        return mSettingsVos;
    }

    @Override
    public void onSectionVoChanged(BaseSectionVo sectionVo) {
        persistData();
    }

    /**
     * Lazily creates and appends the push section, so the list holds a single one as long as this
     * method is the only place adding it.
     */
    @Override
    public PushSectionVo getPushSectionVo() {
        PushSectionVo pushSection = (PushSectionVo) getSettingsSectionVo(PushSectionVo.class);
        if(pushSection != null){
            return pushSection;
        } else {
            pushSection = new PushSectionVo();
            mSettingsVos.add(pushSection);
            return pushSection;
        }
    }

    @Override
    public void loadPersistentData() {
        // Only the news and trips flags are restored; everything else on the section keeps its
        // in-memory value.
        final SettingsEntity settings = mContentManager.getSettings();
        getPushSectionVo().setIsNewsGroupEnabled(settings.getNewsGroupEnabled());
        getPushSectionVo().setIsTripsGroupEnabled(settings.getTripGroupEnabled());
    }

    @Override
    public void persistData() {
        // Stores just the two flags, read from the current push section.
        mContentManager.setSettings(new SettingsEntity(getPushSectionVo().isNewsGroupEnabled(),
                getPushSectionVo().isTripsGroupEnabled()));
    }

    @Override
    public void clearData() {
        mContentManager.clearSettings();
    }

    /**
     * Exact class comparison, so a subclass instance of clazz is not returned.
     */
    private BaseSectionVo getSettingsSectionVo(Class clazz){
        for (final BaseSectionVo baseSectionVo : mSettingsVos) {
            if(baseSectionVo.getClass() == clazz){
                return baseSectionVo;
            }
        }
        return null;
    }

}
