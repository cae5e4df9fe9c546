package com.zalvimex.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

class CollectorDeviceOS {

    /**
     * This class handles getting primary system information from device
     *
     * Provides 1 functions:
     * collect(context) to gather primary OS details
     */

    /**
     * This function returns the system settings and preferences specific to that user.
     *
     * @param context - application or activity context.
     * @return dataDeviceOS system and device related settings.
     */

    static OS collect(Context context) {

        // Runs synchronously. Build fields are constants, while the helpers query system services.
        OS dataDeviceOS;
        long startTime = System.currentTimeMillis();

        dataDeviceOS = new OS(); //creating new OS class instance

        dataDeviceOS.setVersionIncremental(Build.VERSION.INCREMENTAL); //string
        dataDeviceOS.setVersionRelease(Build.VERSION.RELEASE); //string
        dataDeviceOS.setVersionSdk(Build.VERSION.SDK_INT); //integer
        dataDeviceOS.setBoard(Build.BOARD); //string
        dataDeviceOS.setBootLoader(Build.BOOTLOADER); //string
        dataDeviceOS.setBrand(Build.BRAND); //string

        dataDeviceOS.setDeviceName(Build.DEVICE); //string

        dataDeviceOS.setDisplay(Build.DISPLAY); //string
        dataDeviceOS.setFingerprint(Build.FINGERPRINT); //string
        dataDeviceOS.setHardware(Build.HARDWARE); //string
        dataDeviceOS.setId(Build.ID); //string
        dataDeviceOS.setManufacturer(Build.MANUFACTURER); //string
        dataDeviceOS.setModel(Build.MODEL); //string
        dataDeviceOS.setProduct(Build.PRODUCT); //string
        dataDeviceOS.setTags(Build.TAGS); //string

        // BASE_OS and SECURITY_PATCH exist only from API 23 on. Below that they stay unset.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dataDeviceOS.setVersionBase(Build.VERSION.BASE_OS);
            dataDeviceOS.setSecurityPatch(Build.VERSION.SECURITY_PATCH);
        }

        dataDeviceOS.setRingtoneURI(getRingtoneURI(context));

        // Stays null if no ringtone can be resolved.
        dataDeviceOS.setRingtoneName(getRingtoneName(context));

        dataDeviceOS.setLocale(getCurrentLocale(context));

        // uptimeMillis excludes deep sleep, so it is less than the real time since boot.
        dataDeviceOS.setUptimeSinceBoot(String.valueOf(SystemClock.uptimeMillis()));

        dataDeviceOS.setTimeZone(TimeZone.getDefault().getID()); //string

        // Reads JVM properties, not the system Wi-Fi proxy. With none set it yields "null:-1".
        dataDeviceOS.setProxyUrl(getUserProxy());

        // Often the slowest step: it makes one PackageManager query per installed package.
        dataDeviceOS.setInstalledApps(getInstalledApplications(context));

        dataDeviceOS.setInputMethods(getInputMethods(context));

        dataDeviceOS.setFeatureList(getFeatureList(context));

        dataDeviceOS.setCompletionTime(System.currentTimeMillis() - startTime);

        return dataDeviceOS;
    }

    /**
     * This function returns list of Supported Java Library names
     *
     * @param context - application or activity context.
     *
     * @return feature list of phone.
     */

    private static ArrayList<String> getFeatureList(Context context) {

        PackageManager packageManager;
        String[] sharedLibraryNames;
        ArrayList<String> featureList;

        packageManager = context.getPackageManager();
        // This may return null, in which case the list stays empty.
        sharedLibraryNames = packageManager.getSystemSharedLibraryNames();

        featureList = sharedLibraryNames != null ? new ArrayList<>(Arrays.asList(sharedLibraryNames)) : new ArrayList<String>();

        return featureList;
    }

    /**
     * This function returns list of applications installed on user phone
     * PackageInfoFlags are supposed to return an integer which is a bit mask.
     * This bit mask is a set of constants - which information we want to obtain
     *
     * @param context - application or activity context.
     *
     * @return installedApps list of DataDevicePackageInfo objects.
     */

    private static ArrayList<DataDevicePackageInfo> getInstalledApplications(Context context) {

        PackageManager packageManager;
        List<PackageInfo> packages;
        ArrayList<DataDevicePackageInfo> result;
        PackageInfo packageInfo;
        Date installDate;

        packageManager = context.getPackageManager(); //here we get package manager

        // GET_PERMISSIONS fills requestedPermissionsFlags, which is copied into each entry below.
        int flags = PackageManager.GET_PERMISSIONS;

        result = new ArrayList<>();

        packages = packageManager.getInstalledPackages(flags); //get installed packages

        for(PackageInfo packageInfos : packages) {

            installDate = Util.getInstallTime(packageManager, packageInfos.packageName);

            // Packages with no install time, or whose Date string contains any of these year
            // substrings, are left out entirely.
            if (installDate == null || installDate.toString().contains("1970") || installDate.toString().contains("1971") || installDate.toString().contains("2009")) {
                continue;
            }

            //creating DataDevicePackageInfo instance
            DataDevicePackageInfo dataDevicePackageInfo = new DataDevicePackageInfo();

            String packageInfoVersionName = "";

            try {
                // A second lookup, made only for versionName. If the package vanished meanwhile,
                // the name stays empty.
                packageInfo = packageManager.getPackageInfo(packageInfos.packageName, 0);
                packageInfoVersionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                //keep the empty version name
            }

            dataDevicePackageInfo.setName(packageInfos.packageName);
            dataDevicePackageInfo.setVersion(packageInfoVersionName);

            // installDate cannot be null here, because the filter above skipped null dates.
            dataDevicePackageInfo.setLastModified(installDate.getTime());
            // This array may be null for packages that request no permissions.
            dataDevicePackageInfo.setRequestedPermissions(packageInfos.requestedPermissionsFlags);

            result.add(dataDevicePackageInfo);
        }

        return result;
    }

    private static String getCurrentLocale(Context context) {

        Locale currentLocale;

        // From API 24 on, the first entry of the locale list is the primary locale. Before that,
        // the single deprecated field is used.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            currentLocale = context.getResources().getConfiguration().getLocales().get(0);
            return currentLocale.toString();

        } else {

            currentLocale = context.getResources().getConfiguration().locale;
            return currentLocale.toString();
        }
    }

    /**
     * This function returns the standard public directory names and the external storage path.
     *
     * @return dataDeviceDirectories.
     */

    static Directories collectDeviceDirectoryInformation() { //without context

        Directories directories;

        // The third slot is passed null and filled by setDocumentsDir below. DIRECTORY_DOCUMENTS
        // only exists from API 19 on.
        directories = new Directories(
                Environment.DIRECTORY_ALARMS, //[string]
                Environment.DIRECTORY_DCIM, //[string]
                null,
                Environment.DIRECTORY_DOWNLOADS, //[string]
                Environment.DIRECTORY_MOVIES, //[string]
                Environment.DIRECTORY_MUSIC, //[string]
                Environment.DIRECTORY_NOTIFICATIONS, //[string]
                Environment.DIRECTORY_PICTURES, //[string]
                Environment.DIRECTORY_PODCASTS, //[string]
                Environment.DIRECTORY_RINGTONES, //[string]
                Environment.getExternalStorageDirectory().getPath() //string
        );

        directories.setDocumentsDir(Environment.DIRECTORY_DOCUMENTS);

        return directories;
    }

    /**
     * This function returns the path of the default ringtone.
     *
     * @param context - application or activity context.
     *
     * @return Uri path of ringtone.
     */

    private static String getRingtoneURI(Context context) {

        Uri tonePathUri = RingtoneManager.getActualDefaultRingtoneUri(context.getApplicationContext(), RingtoneManager.TYPE_RINGTONE);

        if (tonePathUri == null) {
            return null;
        }
        // Only the path part of the URI is kept, so the scheme and authority are dropped.
        return tonePathUri.getPath();
    }

    /**
     * This function returns the title of the default ringtone.
     *
     * @param context - application or activity context.
     *
     * @return name of ringtone.
     */

    private static String getRingtoneName(Context context) {

        Uri tonePathUri = RingtoneManager.getActualDefaultRingtoneUri(context.getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
        // A null URI may still yield a Ringtone or may return null. A null Ringtone yields a
        // null name.
        Ringtone tone = RingtoneManager.getRingtone(context, tonePathUri);

        if (tone == null) {
            return null;
        }
        return tone.getTitle(context);
    }

    /**
     * This function returns the HTTP proxy host and port from the system properties.
     *
     * @return proxy url address and port.
     */

    private static String getUserProxy() {

        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A non-numeric port makes parseInt throw, and the whole OS collection throws with it.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));

        return proxyAddress + ":" + proxyPort;
    }

    /**
     * This function returns the ids of the installed input methods.
     *
     * @param context - application or activity context.
     *
     * @return inputMethods[String] - list of installed input methods.
     */

    private static ArrayList<String> getInputMethods(Context context) {

        InputMethodManager manager;
        List<InputMethodInfo> methodlist;
        ArrayList<String> inputMethods;

        inputMethods = new ArrayList<>();
        manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE); //get the Input Method service
        // Lists all installed input methods, not only the enabled ones.
        methodlist = manager.getInputMethodList(); //get the properties list

        for (InputMethodInfo property : methodlist) {
            inputMethods.add(property.getId()); //store it into ArrayList which contains strings.
        }

        return inputMethods;
    }
}
