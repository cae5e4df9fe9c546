/*
 * Holds six yes/no results about the device: four separate rooted indicators, an Xposed indicator
 * and an emulator indicator. The no-argument constructor leaves all six false, so an unset flag
 * looks the same as a negative result.
 */
package com.zalvimex.device;

class Modified extends Base {
    private boolean
            isEmulated,
            isRootedExec,
            isRootedPackage,
            isRootedPath,
            isRootedTag,
            isUsingXposed;

    public Modified() {

    }

    /**
     * All six parameters are booleans, in an order that differs from the field list: tag, package,
     * path, exec, Xposed, emulated. A misordered call still compiles and silently swaps results.
     */
    Modified(boolean _isRootedTag, boolean _isRootedPackage, boolean _isRootedPath, boolean _isRootedExec,
             boolean _isUsingXposed, boolean _isEmulated) {
        this.isRootedTag = _isRootedTag;
        this.isRootedPackage = _isRootedPackage;
        this.isRootedPath = _isRootedPath;
        this.isRootedExec = _isRootedExec;
        this.isUsingXposed = _isUsingXposed;
        this.isEmulated = _isEmulated;
    }

    public boolean isEmulated() {
        return isEmulated;
    }

    public boolean isRootedExec() {
        return isRootedExec;
    }

    public boolean isRootedPackage() {
        return isRootedPackage;
    }

    public boolean isRootedPath() {
        return isRootedPath;
    }

    public boolean isRootedTag() {
        return isRootedTag;
    }

    public boolean isUsingXposed() {
        return isUsingXposed;
    }

    /**
     * The setter names drop the "is" prefix while the getters keep it, which is the JavaBeans
     * pattern for boolean properties.
     */
    public void setEmulated(boolean emulated) {
        isEmulated = emulated;
    }

    public void setRootedExec(boolean rootedExec) {
        isRootedExec = rootedExec;
    }

    public void setRootedPackage(boolean rootedPackage) {
        isRootedPackage = rootedPackage;
    }

    public void setRootedPath(boolean rootedPath) {
        isRootedPath = rootedPath;
    }

    public void setRootedTag(boolean rootedTag) {
        isRootedTag = rootedTag;
    }

    public void setUsingXposed(boolean usingXposed) {
        isUsingXposed = usingXposed;
    }
}
