/*
 * Holds operating-system and build descriptors, locale and time zone, ringtone details, a proxy
 * URL, boot uptime, a feature list, input methods and installed application records. Unlike the
 * other data classes in the package, it has no all-fields constructor. An instance starts empty
 * and is filled only through its setters, one property at a time. Every value passes through
 * unchanged, and nothing is validated or derived.
 */
package com.zalvimex.device;

import java.util.ArrayList;

class OS extends Base {

    /**
     * After this constructor, every reference field is null.
     */
    public OS() {

    }

    /**
     * The lists are typed as ArrayList, not List, so the setters accept only that concrete class.
     * The getters return the stored instance itself, so callers can change it in place.
     */
    private ArrayList<String>
            featureList,
            inputMethods;

    /**
     * This field stays null until setInstalledApps is called, so readers must handle null as well
     * as an empty list.
     */
    private ArrayList<DataDevicePackageInfo>
            installedApps;

    /**
     * Uptime, version strings and the security patch are all kept as text, so any ordering or
     * arithmetic needs parsing by the caller. For example, comparing release versions as strings
     * puts "10" before "9".
     */
    private String
            board,
            bootLoader,
            brand,
            deviceName,
            display,
            fingerprint,
            hardware,
            id,
            locale,
            manufacturer,
            model,
            product,
            proxyUrl,
            ringtoneName,
            ringtoneURI,
            securityPatch,
            tags,
            timeZone,
            uptimeSinceBoot,
            versionBase,
            versionIncremental,
            versionRelease;

    /**
     * This is the only numeric field. Because it is an int, an unset SDK level reads as 0 instead
     * of null, and it cannot be told apart from an explicit zero.
     */
    private int
            versionSdk;

    public String getBoard() {
        return board;
    }

    public String getBootLoader() {
        return bootLoader;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDisplay() {
        return display;
    }

    public ArrayList<String> getFeatureList() {
        return featureList;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getHardware() {
        return hardware;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getInputMethods() {
        return inputMethods;
    }

    public ArrayList<DataDevicePackageInfo> getInstalledApps() {
        return installedApps;
    }

    public String getLocale() {
        return locale;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getProduct() {
        return product;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public String getRingtoneName() {
        return ringtoneName;
    }

    /**
     * The ringtone name and URI are independent fields, so setting one never updates the other.
     */
    public String getRingtoneURI() {
        return ringtoneURI;
    }

    public String getSecurityPatch() {
        return securityPatch;
    }

    public String getTags() {
        return tags;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getUptimeSinceBoot() {
        return uptimeSinceBoot;
    }

    public String getVersionBase() {
        return versionBase;
    }

    public String getVersionIncremental() {
        return versionIncremental;
    }

    public String getVersionRelease() {
        return versionRelease;
    }

    public int getVersionSdk() {
        return versionSdk;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setBootLoader(String bootLoader) {
        this.bootLoader = bootLoader;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFeatureList(ArrayList<String> featureList) {
        this.featureList = featureList;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputMethods(ArrayList<String> inputMethods) {
        this.inputMethods = inputMethods;
    }

    public void setInstalledApps(ArrayList<DataDevicePackageInfo> installedApps) {
        this.installedApps = installedApps;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    public void setRingtoneName(String ringtoneName) {
        this.ringtoneName = ringtoneName;
    }

    public void setRingtoneURI(String ringtoneURI) {
        this.ringtoneURI = ringtoneURI;
    }

    public void setSecurityPatch(String securityPatch) {
        this.securityPatch = securityPatch;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUptimeSinceBoot(String uptimeSinceBoot) {
        this.uptimeSinceBoot = uptimeSinceBoot;
    }

    public void setVersionBase(String versionBase) {
        this.versionBase = versionBase;
    }

    public void setVersionIncremental(String versionIncremental) {
        this.versionIncremental = versionIncremental;
    }

    public void setVersionRelease(String versionRelease) {
        this.versionRelease = versionRelease;
    }

    /**
     * Any int is accepted, including negatives, because there is no range check.
     */
    public void setVersionSdk(int versionSdk) {
        this.versionSdk = versionSdk;
    }
}
