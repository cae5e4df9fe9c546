/*
 * Contract for the settings screen in the ThirtyInch view–presenter pattern. The presenter reads
 * section value objects from the model and forwards section changes back to it. The model also
 * persists those values.
 */
package de.eldemex.wohinduwillst.feature.settings;

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter;
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo;
import de.eldemex.wohinduwillst.feature.settings.vos.PushSectionVo;
import de.eldemex.wohinduwillst.global.interfaces.IPersitentDataModel;

import java.util.ArrayList;

import net.grandcentrix.thirtyinch.TiView;

public interface Settings {

    interface View extends TiView {
        void onViewstateChanged(final SettingsModel.Viewstates viewstate);
    }

    /**
     * Default implementations return null and do nothing, so a subclass must override both for the
     * screen to work.
     */
    abstract class Presenter extends BaseTiPresenter<View> {
        public ArrayList<BaseSectionVo> getSettingVos(){
            return null;
        }
        public void onSectionChanged(final BaseSectionVo sectionVo){

        }
    }

    interface Model extends IPersitentDataModel {

        ArrayList<BaseSectionVo> getSettingVos();
        void onSectionVoChanged(final BaseSectionVo sectionVo);
        PushSectionVo getPushSectionVo();

    }

}
