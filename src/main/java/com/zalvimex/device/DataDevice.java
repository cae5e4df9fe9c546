package com.zalvimex.device;

import com.google.gson.GsonBuilder;

/**
 * Container passed to Gson. The output shape is defined by GsonSerializer, not by these field
 * names.
 */
class DataDevice { //object which is not holding the actual data. it is made to store cross references to all data information

    /**
     * This class handles data storing for DataDevice class
     *
     * Provides 1 public function:
     * toString() - converts class instance to string using GSON serializer
     */

    private Hardware dataDeviceHardware;
    private Unique dataDeviceUnique;
    private OS dataDeviceOS;
    private Modified dataDeviceModified;
    private Directories dataDeviceDirectories;
    private Battery dataDeviceBattery;
    private Geo dataDeviceGeo;
    private final String location;
    private final String sdkVersion;

    /**
     * No argument is checked. Any section may be null and is passed as is to the serializer.
     */
    DataDevice(String location, String sdkVersion, Hardware dataDeviceHardware, Unique dataDeviceUnique, OS dataDeviceOS, Modified dataDeviceModified, Directories dataDeviceDirectories, Battery dataDeviceBattery, Geo dataDeviceGeo) {
        this.dataDeviceHardware = dataDeviceHardware;
        this.dataDeviceUnique = dataDeviceUnique;
        this.dataDeviceOS = dataDeviceOS;
        this.dataDeviceModified = dataDeviceModified;
        this.dataDeviceDirectories = dataDeviceDirectories;
        this.dataDeviceBattery = dataDeviceBattery;
        this.dataDeviceGeo = dataDeviceGeo;
        this.location = location;
        this.sdkVersion = sdkVersion;
    }

    /**
     * This function converts this class instance to string using GSON serializer
     *
     * @return String representation of DataDevice using Gson serializer
     */

    @Override
    public String toString() {
        // A new Gson instance is built on every call. The registered adapter must not call
        // toString on this object, or it will recurse.
        return new GsonBuilder().registerTypeAdapter(DataDevice.class, new GsonSerializer()).create().toJson(this); //simple serializer to return this dataclass to JSON
    }

    /**
     * Returns battery data
     *
     * @return Battery
     */

    public Battery getDataDeviceBattery() {
        return dataDeviceBattery;
    }

    /**
     * Returns Directories data
     *
     * @return Directories
     */

    public Directories getDataDeviceDirectories() {
        return dataDeviceDirectories;
    }

    /**
     * Returns Geo data
     *
     * @return Geo
     */

    public Geo getDataDeviceGeo() {
        return dataDeviceGeo;
    }

    /**
     * Returns Hardware data
     *
     * @return Hardware
     */

    public Hardware getDataDeviceHardware() {
        return dataDeviceHardware;
    }

    /**
     * Returns Modified data
     *
     * @return Modified
     */

    public Modified getDataDeviceModified() {
        return dataDeviceModified;
    }

    /**
     * Returns OS data
     *
     * @return OS
     */

    public OS getDataDeviceOS() {
        return dataDeviceOS;
    }

    /**
     * Returns Unique data
     *
     * @return Unique
     */

    public Unique getDataDeviceUnique() {
        return dataDeviceUnique;
    }

    /**
     * Returns location
     *
     * @return String location
     */

    public String getLocation() {
        return location;
    }

    /**
     * Returns SDK version
     *
     * @return String sdkVersion
     */

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Sets battery data
     *
     * @param dataDeviceBattery Battery data
     */

    public void setDataDeviceBattery(Battery dataDeviceBattery) {
        this.dataDeviceBattery = dataDeviceBattery;
    }

    /**
     * Sets directories data
     *
     * @param dataDeviceDirectories Directories data
     */

    public void setDataDeviceDirectories(Directories dataDeviceDirectories) {
        this.dataDeviceDirectories = dataDeviceDirectories;
    }

    /**
     * Sets geo data
     *
     * @param dataDeviceGeo Geo data
     */

    public void setDataDeviceGeo(Geo dataDeviceGeo) {
        this.dataDeviceGeo = dataDeviceGeo;
    }

    /**
     * Sets hardware data
     *
     * @param dataDeviceHardware Hardware data
     */

    public void setDataDeviceHardware(Hardware dataDeviceHardware) {
        this.dataDeviceHardware = dataDeviceHardware;
    }

    /**
     * Sets modified data
     *
     * @param dataDeviceModified Modified data
     */

    public void setDataDeviceModified(Modified dataDeviceModified) {
        this.dataDeviceModified = dataDeviceModified;
    }

    /**
     * Sets os data
     *
     * @param dataDeviceOS OS data
     */

    public void setDataDeviceOS(OS dataDeviceOS) {
        this.dataDeviceOS = dataDeviceOS;
    }

    /**
     * Sets unique data
     *
     * @param dataDeviceUnique Unique data
     */

    public void setDataDeviceUnique(Unique dataDeviceUnique) {
        this.dataDeviceUnique = dataDeviceUnique;
    }

}
