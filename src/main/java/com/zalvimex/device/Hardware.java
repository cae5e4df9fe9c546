/*
 * Holds a device hardware snapshot: display metrics, CPU frequency bounds, memory, host name, an
 * encryption flag and a list of feature names. Every scalar is kept as a String, even the ones
 * that look numeric or boolean. No parsing, units or ranges are enforced here, so a consumer must
 * convert the values itself.
 */
package com.zalvimex.device;

import java.util.List;

class Hardware extends Base {

    public Hardware() {

    }

    /**
     * The list is stored and returned by reference. If a caller changes the list after passing it
     * in, or after reading it, this object's content changes too.
     */
    private List<String> availableFeatures;
    /**
     * The fields are declared alphabetically, which is not the constructor's parameter order.
     */
    private String
            displayDensity,
            displayHeight,
            displayRefreshRate,
            displayWidth,
            isDeviceEncrypted,
            maxCpuFreq,
            minCpuFreq,
            netHostname,
            scaledDensity,
            totalMemory;

    /**
     * Ten of the eleven parameters are Strings, so a swapped pair such as width and height still
     * compiles. Keep this order, which starts with total memory and ends with the feature list.
     */
    Hardware(String _totalMemory, String _displayWidth, String _displayHeight, String _scaledDensity, String _displayRefreshRate, String _displayDensity,
             String _netHostname, String _isDeviceEncrypted, String _maxCpuFreq, String _minCpuFreq, List<String> _availableFeatures) {
        this.totalMemory = _totalMemory;
        this.displayWidth = _displayWidth;
        this.displayHeight = _displayHeight;
        this.scaledDensity = _scaledDensity;
        this.displayRefreshRate = _displayRefreshRate;
        this.displayDensity = _displayDensity;
        this.netHostname = _netHostname;
        this.isDeviceEncrypted = _isDeviceEncrypted;
        this.maxCpuFreq = _maxCpuFreq;
        this.minCpuFreq = _minCpuFreq;
        this.availableFeatures = _availableFeatures;
    }

    public List<String> getAvailableFeatures() {
        return availableFeatures;
    }

    public String getDisplayDensity() {
        return displayDensity;
    }

    public String getDisplayHeight() {
        return displayHeight;
    }

    public String getDisplayRefreshRate() {
        return displayRefreshRate;
    }

    public String getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Returns a String, not a boolean, so callers must compare text instead of testing a flag.
     */
    public String getIsDeviceEncrypted() {
        return isDeviceEncrypted;
    }

    public String getMaxCpuFreq() {
        return maxCpuFreq;
    }

    public String getMinCpuFreq() {
        return minCpuFreq;
    }

    public String getNetHostname() {
        return netHostname;
    }

    public String getScaledDensity() {
        return scaledDensity;
    }

    public String getTotalMemory() {
        return totalMemory;
    }

    public void setAvailableFeatures(List<String> availableFeatures) {
        this.availableFeatures = availableFeatures;
    }

    public void setDisplayDensity(String displayDensity) {
        this.displayDensity = displayDensity;
    }

    public void setDisplayHeight(String displayHeight) {
        this.displayHeight = displayHeight;
    }

    public void setDisplayRefreshRate(String displayRefreshRate) {
        this.displayRefreshRate = displayRefreshRate;
    }

    public void setDisplayWidth(String displayWidth) {
        this.displayWidth = displayWidth;
    }

    public void setIsDeviceEncrypted(String isDeviceEncrypted) {
        this.isDeviceEncrypted = isDeviceEncrypted;
    }

    public void setMaxCpuFreq(String maxCpuFreq) {
        this.maxCpuFreq = maxCpuFreq;
    }

    public void setMinCpuFreq(String minCpuFreq) {
        this.minCpuFreq = minCpuFreq;
    }

    public void setNetHostname(String netHostname) {
        this.netHostname = netHostname;
    }

    public void setScaledDensity(String scaledDensity) {
        this.scaledDensity = scaledDensity;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }
}
