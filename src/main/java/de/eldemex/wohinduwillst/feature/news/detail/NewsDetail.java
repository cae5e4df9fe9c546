/*
 * Defines the news detail contract. The view can close, show a news list starting at an index (on
 * the main thread, skipping repeat calls with equal arguments), and emit each item swiped to. The
 * presenter base is bound to that view.
 */
package de.eldemex.wohinduwillst.feature.news.detail;

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter;
import de.eldemex.wohinduwillst.feature.news.service.NewsItem;

import java.util.List;

import net.grandcentrix.thirtyinch.TiView;
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctUntilChanged;

import rx.Observable;

public interface NewsDetail {
    interface View extends TiView {
        void close();

        @CallOnMainThread
        @DistinctUntilChanged
        void showNews(List<NewsItem> news, int startAt);


        Observable<NewsItem> onSwipedToNews();
    }

    abstract class Presenter extends BaseTiPresenter<View> {

    }
}
