/*
 * Runs six independent device checks one after another on the caller's thread and packs their
 * boolean results into a Modified, together with the elapsed milliseconds. Root is judged four
 * ways: build tags, installed root-manager packages, su files on fixed paths and on PATH, and a
 * which su call. Xposed is judged by manager packages or a loadable bridge class, and an emulator
 * by build property strings. Each check returns false when its lookup throws, so a failure never
 * counts as a finding. The class keeps no state, and the package lists are constants shared by the
 * checks.
 */
package com.zalvimex.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Class for detecting whether the device is modified: rooted, hooked by Xposed or an emulator
 *
 * Collect() function only available from outside
 * Provides an instance of Modified which contains the findings
 */

class CollectorDeviceModified {

    /**
     * Packages of root managers and apps that only run on rooted devices.
     */
    private static final String[] ROOT_PACKAGES = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
    };

    /**
     * Directories where a su binary is found on rooted devices.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su",
            "/su/bin",
            "/system/xbin/daemonsu"
    };

    /**
     * Manager apps of Xposed-style frameworks, looked up through the same package check as
     * ROOT_PACKAGES.
     */
    private static final String[] XPOSED_PACKAGES = {
            "de.robv.android.xposed.installer",
            "org.meowcat.edxposed.manager",
            "org.lsposed.manager"
    };

    /**
     * Handles collecting
     *
     * @param context - application context
     *
     * @return Modified which contains the root, hook and emulator flags
     */

    static Modified collect(Context context) {

        // Runs synchronously. Each check is independent, and a failing check counts as not found.
        Modified dataDeviceModified;
        // Timing starts before any check, so the completion time includes the package lookups and
        // the spawned which process.
        long startTime = System.currentTimeMillis();

        // One PackageManager is shared by both package-list checks.
        PackageManager packageManager = context.getPackageManager();

        // All six checks always run in this order. A true result from one does not skip the
        // others, so every flag in Modified is computed.
        boolean isRootedTag = isRootedTag();
        boolean isRootedPackage = isAnyPackageInstalled(packageManager, ROOT_PACKAGES);
        boolean isRootedPath = isSuOnPath();
        boolean isRootedExec = isSuExecutable();
        boolean isUsingXposed = isUsingXposed(packageManager);
        boolean isEmulated = isEmulated();

        //creating a DataClass object with all the findings
        dataDeviceModified = new Modified(isRootedTag, isRootedPackage, isRootedPath, isRootedExec, isUsingXposed, isEmulated);

        // Elapsed wall-clock time; e.g. a start of 1000 and an end of 1042 give 42.
        // currentTimeMillis follows the system clock, so a clock change during the checks shifts
        // the value.
        dataDeviceModified.setCompletionTime(System.currentTimeMillis() - startTime);

        return dataDeviceModified;
    }

    /**
     * Release builds are signed with release-keys; a build signed with test-keys is a custom ROM.
     *
     * @return true if the build tags contain "test-keys"
     */

    private static boolean isRootedTag() {
        String buildTags = Build.TAGS;
        // Build.TAGS may be null. A substring match means a combined value such as
        // release-keys,test-keys also counts.
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * @return true if one of the given packages is installed
     */

    private static boolean isAnyPackageInstalled(PackageManager packageManager, String[] packageNames) {
        // Returns at the first installed name. An empty array gives false. Flags 0 asks for no
        // extra package details.
        for (String packageName : packageNames) {
            try {
                // The returned info is unused; only whether the call throws NameNotFoundException
                // decides the result. No other exception is caught here.
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                //not installed, check the next one
            }
        }
        return false;
    }

    /**
     * Looks for a su binary in the usual places and in every directory of PATH.
     *
     * @return true if such a file exists
     */

    private static boolean isSuOnPath() {
        // The fixed list is checked first. exists() is also true for directories, so the /su/bin
        // directory alone counts as a finding.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }

        // PATH entries are colon-separated. An empty entry, as from a doubled colon, is skipped.
        String pathVariable = System.getenv("PATH");
        if (pathVariable != null) {
            for (String directory : pathVariable.split(":")) {
                if (!directory.isEmpty() && new File(directory, "su").exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks the shell to locate su, as a root app would before running it.
     *
     * @return true if "which su" prints a path
     */

    private static boolean isSuExecutable() {
        Process process = null;
        try {
            // The array form runs which directly, without a shell. If which cannot be started,
            // exec throws and the catch returns false.
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Only the first line of output is read. readLine blocks until which prints a line or
            // closes its output.
            String line = reader.readLine();
            reader.close();
            // Blank output, e.g. a lone newline, counts as not found.
            return line != null && !line.trim().isEmpty();
        } catch (Exception e) {
            //no shell or no "which": nothing found
            return false;
        } finally {
            // destroy runs on every path, including after an exception or an early return.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Xposed is found by its manager apps or by its bridge class being loaded into the process.
     *
     * @return true if Xposed is installed or active
     */

    private static boolean isUsingXposed(PackageManager packageManager) {
        // The class lookup runs only when no manager app is found.
        if (isAnyPackageInstalled(packageManager, XPOSED_PACKAGES)) {
            return true;
        }
        try {
            // Succeeds only if the bridge class is reachable from the system class loader.
            // ClassNotFoundException and any other exception end in the catch as false.
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Exception e) {
            //class not present: Xposed is not active
            return false;
        }
    }

    /**
     * Matches the build properties of the stock emulator, Genymotion and common emulator images.
     *
     * @return true if the device looks like an emulator
     */

    private static boolean isEmulated() {
        // String.valueOf turns a null Build field into the text null, so none of the string checks
        // below can throw.
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String manufacturer = String.valueOf(Build.MANUFACTURER);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        String brand = String.valueOf(Build.BRAND);
        String device = String.valueOf(Build.DEVICE);

        // Any single match is enough; e.g. hardware ranchu alone returns true, and a product such
        // as sdk_gphone matches the sdk test. Brand and device must both start with generic for
        // the last test.
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || manufacturer.contains("Genymotion")
                || hardware.equals("goldfish")
                || hardware.equals("ranchu")
                || hardware.contains("vbox86")
                || product.contains("sdk")
                || product.contains("emulator")
                || product.contains("simulator")
                || (brand.startsWith("generic") && device.startsWith("generic"));
    }
}
