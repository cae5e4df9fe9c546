/*
 * Contract between the splash screen and its presenter. The view offers four screens that can be
 * opened next, and the presenter also accepts a deep link to act on.
 */
package de.eldemex.wohinduwillst.feature.splashscreen;

import android.net.Uri;

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter;

import net.grandcentrix.thirtyinch.TiView;

public interface Splashscreen {

    interface View extends TiView {

        void openApp();

        void openWelcomeIntro();

        void openVersion();

        void openVersionSelection();
    }

    abstract class Presenter extends BaseTiPresenter<Splashscreen.View> {
        abstract void handleDeeplink(Uri deeplinkData);
    }
}
