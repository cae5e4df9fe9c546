/*
 * Persistent model contract that exposes one UserVo through a getter and a setter.
 */
package de.eldemex.wohinduwillst.feature.user.models;

import de.eldemex.wohinduwillst.feature.user.vos.UserVo;
import de.eldemex.wohinduwillst.global.interfaces.IPersitentDataModel;

public interface IUserModel extends IPersitentDataModel {

    public UserVo getUserVo();
    public void setUserVo(UserVo userVo);

}
