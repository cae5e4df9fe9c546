package com.zalvimex.device;

import java.util.Date;

/**
 * Plain holder. Every field starts null until it is set.
 */
class DeviceException { //class which stores information about an exception

    /**
     * This class is used to debug and store information about occured exceptions
     *
     * Provides function to get/set exception information
     */

    private String sdkVersion, exceptionType, exceptionStrackTrace;
    private Date exceptionDate;

    //get and set functions
    public Date getExceptionDate() {
        return exceptionDate;
    }

    public String getExceptionStrackTrace() {
        return exceptionStrackTrace;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setExceptionDate(Date exceptionDate) {
        this.exceptionDate = exceptionDate;
    }

    public void setExceptionStrackTrace(String exceptionStrackTrace) {
        this.exceptionStrackTrace = exceptionStrackTrace;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    /**
     * Capitalised differently from getSdkVersion, so bean-style tools do not pair these two
     * methods as one property.
     */
    public void setSDKVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
