package com.zalvimex.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Class for getting full information about device hardware
 *
 * Collect() function only available from outside
 * Provides an instance of Hardware which contains the information
 */

class CollectorDeviceHardware {

    /**
     * Handles collecting
     *
     * @param context - application context
     *
     * @return Hardware which contains primary hardware information
     */

    static Hardware collect (Context context) {

        // Runs synchronously. Every value is gathered on the caller's thread and stored as a
        // string.
        Hardware dataDeviceHardware;
        long startTime = System.currentTimeMillis();

        String totalMemoryUsage, screenWidth, screenHeight, screenDensity, screenRefreshRate, screenDPI; //Free memory, window width, height, density
        String netHostname, encryptionState; //host name, phone encryption state
        String CPUFreqMaxMHz, CPUFreqMinMHz; //strings for retrieving information about device per CPU frequencies
        ArrayList<String> availableFeatures; //phone services list

        // Despite the name, this holds available memory, not used memory, in MiB.
        totalMemoryUsage = getTotalMemoryUsage(context); //megabytes

        // The array order is fixed: width, height, scaledDensity, refresh rate, densityDpi.
        String[] screen = getScreenMetrics(context);

        //screen information retriever
        screenWidth = screen[0]; //pixels
        screenHeight = screen[1]; //pixels
        screenDensity = screen[2]; //float (scaled density)
        screenRefreshRate = screen[3];
        screenDPI = screen[4];

        //get the hostname which is stored in system properties
        netHostname = getNetHostname();

        //encryption state which is stored in system properties
        encryptionState = getEncryptionState();

        //CPU information
        String[] CPUFreqs = getCPUFreqsMHz();

        // Values are raw sysfs text in kHz, despite the MHz names, and come from cpu0 only.
        CPUFreqMaxMHz = CPUFreqs[0]; //kHz
        CPUFreqMinMHz = CPUFreqs[1]; //kHz

        availableFeatures = getAvailableFeatures(context);

        //creating a DataClass object with all the information
        dataDeviceHardware = new Hardware(totalMemoryUsage, screenWidth, screenHeight, screenDensity, screenRefreshRate, screenDPI, netHostname, encryptionState, CPUFreqMaxMHz, CPUFreqMinMHz, availableFeatures);

        // Completion time covers every lookup above, including the reflection and file reads.
        dataDeviceHardware.setCompletionTime(System.currentTimeMillis() - startTime);

        return dataDeviceHardware;
    }

    /**
     * Used to get information about phone available memory
     *
     * @param context - actually activity, which context we get information about
     * @return free memory in megabytes
     */

    private static String getTotalMemoryUsage (Context context) {

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        // 0x100000 is 1048576, so bytes become whole MiB. For example, 3221225472 bytes gives
        // 3072.
        long memoryUsage = mi.availMem / 0x100000L;

        return String.valueOf(memoryUsage);
    }

    /**
     * Used to get information about whole screen metrics
     *
     * @param context - activity, which context we get
     *
     * @return array with all metrics
     */

    private static String[] getScreenMetrics (Context context) {

        String[] result;
        DisplayMetrics displayMetrics;
        WindowManager wm;

        result = new String[5];
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); //service to access WINDOW attributes
        displayMetrics = new DisplayMetrics(); //class for storing and display metrics
        // getMetrics reports the usable display area, which may exclude system bars, so height can
        // be less than the physical panel.
        wm.getDefaultDisplay().getMetrics(displayMetrics); //asking window manager to fill most values for metrics
        result[0] = String.valueOf(displayMetrics.widthPixels); //getting screen width
        result[1] = String.valueOf(displayMetrics.heightPixels); //getting screen height
        result[2] = String.valueOf(displayMetrics.scaledDensity); //getting screen density
        // Refresh rate is a float, so the string looks like "60.0".
        result[3] = String.valueOf(wm.getDefaultDisplay().getRefreshRate());
        // densityDpi is an int bucket value, unlike the float at index 2.
        result[4] = String.valueOf(displayMetrics.densityDpi);

        return result;
    }

    /**
     * Used to get information about phone hostname
     *
     * @return name of phone
     */

    private static String getNetHostname () {

        String netHostname = null;

        try {
            // SystemProperties is a hidden class reached by reflection. On failure the stack trace
            // is printed and null is returned.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // Static method, so the receiver argument to invoke is ignored.
            netHostname = (String) get.invoke(c, "net.hostname");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return netHostname;
    }

    /**
     * Used to get information about phone encryption state
     *
     * @return phone encryption state
     */

    private static String getEncryptionState () {

        String encryptionState = null;

        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // Returns the property text as is. An unset property comes back as an empty string,
            // not null.
            encryptionState = (String) get.invoke(c, "ro.crypto.state");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return encryptionState;
    }

    /**
     * Returns information about CPU frequencies of device
     *
     * @return Array of string which contains information about Maximal and Minimal CPU frequency
     */

    private static String[] getCPUFreqsMHz () {

        String CPUFreqMinMHz, CPUFreqMaxMHz;

        // Util.getCatOutput reads the file as text. The trailing newline handling depends on that
        // helper.
        CPUFreqMaxMHz = Util.getCatOutput("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"); //kHz
        CPUFreqMinMHz = Util.getCatOutput("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"); //kHz

        return new String[] {CPUFreqMaxMHz, CPUFreqMinMHz};
    }

    /**
     * Returns information about phone services
     *
     * @param context - activity which provides access to phone services
     * @return ArrayList with phone service names
     */

    private static ArrayList<String> getAvailableFeatures (Context context) {

        ArrayList<String> result;

        result = new ArrayList<>();
        PackageManager pm = context.getPackageManager(); //get Package manager

        //We need to check every service and if it is not null - add to our list.
        for (FeatureInfo feature : pm.getSystemAvailableFeatures()) {
            //null pointer check and availability checks
            if (feature.name != null && !feature.name.isEmpty()) {
                result.add(feature.name);
            }
        }

        return result;
    }
}
