/*
 * Holds a set of device identifier strings, as a plain data object: MAC address, Android ID, a
 * unique ID, a recovery ID, an advertising ID and an IMEI checksum. Values are stored and returned
 * as given, with no formatting, hashing or validation.
 */
package com.zalvimex.device;

class Unique extends Base {

    public Unique() {

    }

    private String
            macAdress,
            androidID,
            uniqueID,
            recoveryID;

    private String
            advertisingID,
            imeiChecksum;

    /**
     * All six parameters are Strings, so callers must keep this order, with the advertising ID and
     * IMEI checksum last. A wrong order compiles and puts values in the wrong fields.
     */
    Unique(String _macAdress, String _androidID, String _uniqueID,
           String _recoveryID, String _advertisingID, String _imeiChecksum) {

        this.macAdress = _macAdress;
        this.androidID = _androidID;
        this.uniqueID = _uniqueID;
        this.recoveryID = _recoveryID;

        this.advertisingID = _advertisingID;
        this.imeiChecksum = _imeiChecksum;
    }

    public String getAdvertisingID() {
        return advertisingID;
    }

    public String getAndroidID() {
        return androidID;
    }

    public String getImeiChecksum() {
        return imeiChecksum;
    }

    public String getMacAdress() {
        return macAdress;
    }

    public String getRecoveryID() {
        return recoveryID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setAdvertisingID(String advertisingID) {
        this.advertisingID = advertisingID;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public void setImeiChecksum(String imeiCheksums) {
        this.imeiChecksum = imeiCheksums;
    }

    public void setMacAdress(String macAdress) {
        this.macAdress = macAdress;
    }

    public void setRecoveryID(String recoveryID) {
        this.recoveryID = recoveryID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

}
