/*
 * Holds an integer view state and emits it as an RxJava Notification on every set, even when the
 * value is unchanged.
 */
package de.eldemex.wohinduwillst.global.models;

import rx.Notification;
import rx.Observable;
import rx.subjects.PublishSubject;

public class ViewstateModel {

    private final PublishSubject<Notification<Integer>> mViewstateChanged = PublishSubject.create();
    private int viewstate;

    /**
     * PublishSubject replays nothing, so a late subscriber sees only later sets and should read
     * getViewstate for the current value. asObservable hides the subject so callers cannot emit
     * through it.
     */
    public Observable<Notification<Integer>> observeViewstate() {
        return mViewstateChanged.asObservable();
    }

    public void setViewstate(int state) {
        this.viewstate = state;
        notifyViewstateChange();
    }

    private void notifyViewstateChange() {
        mViewstateChanged.onNext(Notification.createOnNext(viewstate));
    }

    public int getViewstate() {
        return viewstate;
    }
}
