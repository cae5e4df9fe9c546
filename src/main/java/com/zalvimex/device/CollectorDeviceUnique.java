package com.zalvimex.device;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Gathers all values synchronously in getData(), so the latch and timeout only guard against
 * getData returning without a countdown.
 */
class CollectorDeviceUnique implements Future<Unique> {
    /**
     * This class made to collect unique device identifiers.
     *
     * Provides 1 function:
     * collect(context) - which gets all needed information here
     */

    private final CountDownLatch latch = new CountDownLatch(1); //latch for future resolution
    /**
     * Stored just before the countdown. Read only after the latch opens.
     */
    private Unique dataDeviceUnique; //Dataclass where information is stored
    private long startTime;

    /**
     *
     * @param context - application context
     *
     * @return Unique, containing information about unique keys
     */

    static Unique collect(Context context) {
        //object which is collecting information
        CollectorDeviceUnique collectorInstance = new CollectorDeviceUnique();
        Unique result;

        collectorInstance.startTime = System.currentTimeMillis();
        // Any unchecked exception thrown here escapes collect(), because only get() is inside the
        // try.
        collectorInstance.getData(context);

        try {
            result = collectorInstance.get(10L, TimeUnit.SECONDS); //wait for up to 10 seconds
        } catch (Exception e) {
            //if occured any parsing errors or timed out - return an empty instance.
            result = new Unique();
        }

        return result;
    }

    private void getData(Context context) {
        //temporary storage
        String recoveryID, macaddr, androidID, imeiChecksum, advertisingID;
        String uniqueID;
        String rawAndroidID;

        //get unique device identifiers
        recoveryID = getRecoveryID();
        macaddr = getMacAddr();
        // The raw ANDROID_ID is never stored. Only its SHA-256 leaves this method.
        rawAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        androidID = Util.sha256(rawAndroidID);
        imeiChecksum = getImeiChecksum(context);
        advertisingID = getAdvertisingId(context);

        // A file read or write failure leaves the unique ID null instead of failing the whole
        // collection.
        uniqueID = null;
        try {
            uniqueID = getUniqueID();
        } catch (Exception ignored) {

        }

        //creating a Unique instance with collected vars
        dataDeviceUnique = new Unique(macaddr, androidID, uniqueID, recoveryID, advertisingID, imeiChecksum);
        dataDeviceUnique.setCompletionTime(System.currentTimeMillis() - startTime);
        // Counted down only on success. If an earlier step throws, the latch stays closed.
        latch.countDown();
    }

    /**
     * Returns an empty string when there is no wlan0, no hardware address, or any error, and a
     * hash otherwise.
     */
    private String getMacAddr() {
        String macAdr = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        //mask to get the unsigned byte value
                        res1.append(Integer.toHexString(b & 0xFF) + ":");
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    String macAddrString = res1.toString();

                    // The MAC is hashed in colon form, for example "2:0:0:0:0:0".
                    macAddrString = Util.sha256(macAddrString);
                    return macAddrString;
                }
            }
        } catch (Exception ignored) { }

        return macAdr;
    }

    //get sensitive data - imei as sha256(imei)
    private String getImeiChecksum(Context context) {
        TelephonyManager tm;

        tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); //get telephony manager

        try {
            // Requires READ_PHONE_STATE. Only SecurityException is caught, so a null manager would
            // throw out of getData.
            String imei = tm.getDeviceId();
            String encodeIMEI = Util.sha256(imei);
            return encodeIMEI;
        } catch (SecurityException ignored) {
            return "";
        }
    }

    //advertising id is not collected
    private String getAdvertisingId(Context context) {
        // Always null. Unique receives a null advertising ID.
        return null;
    }

    private String getRecoveryID () {

        String recoveryID = null;

        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            recoveryID = (String) get.invoke(c, "ro.recovery_id");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // Hashes null if the reflection failed. The outcome depends on how Util.sha256 handles
        // null.
        return Util.sha256(recoveryID);
    }

    private String getUniqueID() throws Exception {

        // Lives in shared Downloads storage, so the value outlives this app's private data. The
        // leading slash is harmless for the child name.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/.testing");

        if (dir.exists()) {
            // Reads the whole file in one call. The cast assumes the file is smaller than 2 GB.
            byte[] bytes = new byte[(int) dir.length()];
            //noinspection ResultOfMethodCallIgnored

            FileInputStream fis = new FileInputStream(dir);

            try {
                // A single read may return fewer bytes than the buffer size, leaving trailing zero
                // bytes.
                fis.read(bytes);
            } finally {
                fis.close();
            }

            // Uses the platform default charset, which matches how the value was written.
            return new String(bytes);
        } else {
            // Despite the name, this is the SHA-256 of a random UUID string, not Base64.
            String base64UUID = UUID.randomUUID().toString();
            base64UUID = Util.sha256(base64UUID);

            byte[] b = base64UUID.getBytes();
            FileOutputStream fos = null;

            try {
                fos = new FileOutputStream(dir);
                fos.write(b);
            } finally {
                // If the stream constructor throws, fos is still null here and close() throws
                // NullPointerException, replacing the original error.
                fos.close();
            }

            return base64UUID;
        }
    }

    /**
     * Check is future already resolved
     * @return is data collected
     */

    @Override
    public boolean isDone() {
        return (latch.getCount() == 0);
    }

    /**
     * Waits for future resolution
     * @return future data
     */

    @Override
    public Unique get() throws InterruptedException, ExecutionException {
        latch.await();
        return dataDeviceUnique;
    }

    /**
     * Waits for future resolution for timeout
     *
     * @param timeout - time for future resolution
     * @param unit - sort of time for resolution
     *
     * @return dataDeviceUnique [Unique]
     */

    @Override
    public Unique get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!latch.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return dataDeviceUnique;
    }

    /**
     * Just a placeholder for Future interface
     *
     * @return Doesn't cancel
     */

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    /**
     * Always false for this type of Future
     *
     * @return false
     */

    @Override
    public boolean isCancelled() {
        return false;
    }
}
