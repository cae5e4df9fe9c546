/*
 * Holds one completion time that callers set and read; nothing here fills it in.
 */
package com.zalvimex.device;

class Base {

    private long completionTime;

    public long getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(long completionTime) {
        this.completionTime = completionTime;
    }
}
