/*
 * Keeps the user's two notification-permission prompt flags in memory as a UserVo and mirrors them
 * to DataStorageManager's storage as a UserEntity. Construction loads the stored flags, setUserVo
 * writes through to storage at once, and clearData resets the stored flags to both true.
 */
package de.eldemex.wohinduwillst.feature.user.models;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.feature.user.vos.UserEntity;
import de.eldemex.wohinduwillst.feature.user.vos.UserVo;
import de.eldemex.wohinduwillst.todo.DataManager;
import de.eldemex.wohinduwillst.todo.DataStorageManager;

public class UserModel implements IUserModel {

    private static UserModel ourInstance;
    private final String TAG = UserModel.class.getName();

    private UserVo mUserVo;

    private final DataManager mContentManager;

    /**
     * Lazily creates the shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static UserModel getInstance() {
        if (ourInstance != null) return ourInstance;
        else return (ourInstance = new UserModel());
    }

    public UserModel() {
        mContentManager = DataStorageManager.getInstance(App.getInstance());
        loadPersistentData();
        if (mUserVo == null) setUserVo(new UserVo());
    }

    public UserVo getUserVo() {
        return mUserVo;
    }

    public void setUserVo(UserVo mUserVo) {
        this.mUserVo = mUserVo;
        persistData();
    }

    @Override
    public void loadPersistentData() {
        // Builds a fresh UserVo from the stored entity's two flags; any other UserVo fields keep
        // their defaults.
        final UserEntity user = mContentManager.getUser();
        mUserVo = new UserVo();
        mUserVo.isAskUserForNotificationsPermissionEnabled = user.isAskUserForNotificationsPermissionEnabled();
        mUserVo.isAskUserForNotificationsNewsPermissionEnabled = user.isAskUserForNotificationsNewsPermissionEnabled();
    }

    @Override
    public void persistData() {
        mContentManager.setUser(new UserEntity(mUserVo.isAskUserForNotificationsPermissionEnabled,
                mUserVo.isAskUserForNotificationsNewsPermissionEnabled));
    }

    @Override
    public void clearData() {
        // After this, getUserVo returns null, and persistData needs mUserVo to be set again before
        // it can run.
        mUserVo = null;
        mContentManager.setUser(new UserEntity(true, true));
    }

}
