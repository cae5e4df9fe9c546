/*
 * Presenter for the settings screen that relays the model's viewstate to the attached view. It
 * hands the model's section list to the view and persists section edits. It also keeps the topic
 * subscription in VersionManager in step with the news push toggle. The model, version manager and
 * other services are shared singletons fetched once at construction.
 */
package de.eldemex.wohinduwillst.feature.settings;

import de.eldemex.wohinduwillst.feature.notifications.models.INotificationsModel;
import de.eldemex.wohinduwillst.feature.notifications.models.NotificationsModel;
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo;
import de.eldemex.wohinduwillst.feature.settings.vos.PushSectionVo;
import de.eldemex.wohinduwillst.feature.trip.TripsManager;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;

import java.util.ArrayList;

import rx.Notification;

public class SettingsPresenter extends Settings.Presenter {

    private final VersionManager mVersionManager;
    private final SettingsModel mSettingsModel;
    private final INotificationsModel mNotificationsModel;
    private final TripsManager mTripManager;

    public SettingsPresenter() {
        mVersionManager = VersionManager.getINSTANCE();
        mSettingsModel = SettingsModel.getInstance();
        mNotificationsModel = NotificationsModel.getInstance();
        mTripManager = TripsManager.getInstance();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The subscription is released in onDestroy. Each integer viewstate is turned back into
        // the enum before it reaches the view.
        unsubscribeIn_onDestroy(mSettingsModel.observeViewstate()
                .subscribe(viewstatesNotification -> onViewstateChanged(SettingsModel.Viewstates.byValue(viewstatesNotification.getValue())), Throwable::printStackTrace));

    }

    @Override
    protected void onAttachView(Settings.View view) {
        super.onAttachView(view);
        // Setting the current viewstate again re-emits it, so a newly attached view receives the
        // state through onViewstateChanged.
        mSettingsModel.setViewstate(mSettingsModel.getViewstate());
    }

    @Override
    public ArrayList<BaseSectionVo> getSettingVos() {
        return mSettingsModel.getSettingVos();
    }

    @Override
    public void onSectionChanged(final BaseSectionVo sectionVo) {
        // Persists first, then applies side effects. With news enabled the topic is subscribed;
        // any other push change with news off unsubscribes it.
        mSettingsModel.onSectionVoChanged(sectionVo);
        if(sectionVo instanceof PushSectionVo){
            if(((PushSectionVo) sectionVo).isNewsGroupEnabled()){
                mVersionManager.subscribeToTopic();
            } else {
                mVersionManager.unsubscribeToTopic();
            }
        }
    }

    private void onViewstateChanged(SettingsModel.Viewstates viewstate){
        getView().onViewstateChanged(viewstate);
    }
}
