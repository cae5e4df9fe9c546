package de.eldemex.wohinduwillst.global.interfaces;

/**
 * Models that mirror their state to the ContentManager and can wipe it again.
 */
public interface IPersitentDataModel {

    /**
     * load the data from ContentManager
     */
    void loadPersistentData();

    /**
     * persist the data by the ContentManager.
     */
    void persistData();

    /**
     * deletes the persisted data
     */
    void clearData();

}
