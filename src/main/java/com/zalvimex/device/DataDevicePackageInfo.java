/*
 * Mutable holder for one installed package: name, version, last-modified time and requested
 * permissions as an int array. Getters and setters pass values, including the array reference,
 * straight through.
 */
package com.zalvimex.device;

/**
 * One entry of OS.installedApps. Every field stays at its default until it is set.
 */
class DataDevicePackageInfo { //class which stores information about one installed package

    public DataDevicePackageInfo() {

    }

    private String
            name,
            version;

    private long
            lastModified;

    /**
     * The array is stored by reference, not copied. A caller changing it after
     * setRequestedPermissions sees the change through the getter.
     */
    private int[]
            requestedPermissions;

    public long getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public int[] getRequestedPermissions() {
        return requestedPermissions;
    }

    public String getVersion() {
        return version;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequestedPermissions(int[] requestedPermissions) {
        this.requestedPermissions = requestedPermissions;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
