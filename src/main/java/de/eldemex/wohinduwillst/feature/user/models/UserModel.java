package de.eldemex.wohinduwillst.feature.user.models;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.feature.user.vos.UserVo;
import de.eldemex.wohinduwillst.todo.ContentManager;

/**
 * Keeps one UserVo in memory and mirrors every change to the ContentManager.
 */
public class UserModel implements IUserModel {

    private static UserModel ourInstance;
    private final String TAG = UserModel.class.getName();

    private UserVo mUserVo;

    private final ContentManager mContentManager;

    /**
     * Lazy singleton without locking; two threads calling at once could each build an instance.
     */
    public static UserModel getInstance() {
        if (ourInstance != null) return ourInstance;
        else return (ourInstance = new UserModel());
    }

    public UserModel() {
        mContentManager = App.getInstance().getContentManager();
        // Stored user wins; a new UserVo is created and stored only when none was persisted.
        loadPersistentData();
        if (mUserVo == null) setUserVo(new UserVo());
    }

    public UserVo getUserVo() {
        return mUserVo;
    }

    /**
     * Every set writes straight through to storage, including the initial empty UserVo.
     */
    public void setUserVo(UserVo mUserVo) {
        this.mUserVo = mUserVo;
        persistData();
    }

    @Override
    public void loadPersistentData() {
        final UserVo userVo = mContentManager.getUser();
        if (userVo != null) mUserVo = userVo;
    }

    @Override
    public void persistData() {
        mContentManager.storeUser(mUserVo);
    }

    @Override
    public void clearData() {
        mUserVo = null;
        mContentManager.storeUser(null);
    }

}
