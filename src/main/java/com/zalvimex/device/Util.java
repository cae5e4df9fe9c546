/*
 * Static helpers for the package. They cover encryption and decryption with a fixed built-in key,
 * reading a file's text through an external cat process, and finding an app's install time. They
 * also produce SHA-256 hex digests and build key=value query strings. The methods share no mutable
 * state; the only shared data is the constant key used by both cipher methods.
 */
package com.zalvimex.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

class Util {

    private static SecretKey generateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The 16-byte array is wrapped directly as the AES key, so both cipher methods always use
        // the same key.
        SecretKey secret = new SecretKeySpec(salt, "AES");
        return secret;
    }

    static byte[] encryptMsg(String message, String algorithmStr) throws Exception {

        // algorithmStr must name an AES transformation because the key is AES. An unknown name
        // throws here, and the exception propagates to the caller.
        Cipher cipher = Cipher.getInstance(algorithmStr);

        cipher.init(Cipher.ENCRYPT_MODE, generateKey());

        return cipher.doFinal(message.getBytes("UTF-8"));

    }

    static String decryptMsg(byte[] encryptedMessage, String algorithmStr) throws Exception {

        Cipher cipher = Cipher.getInstance(algorithmStr);

        cipher.init(Cipher.DECRYPT_MODE, generateKey());

        return new String(cipher.doFinal(encryptedMessage), "UTF-8");
    }

    private static final byte[] salt = new byte[]{
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
    };

    static String getCatOutput(String file) {
        String result = "";
        try {
            // If starting the process, reading or waiting fails, the empty catch handles it, so
            // any error returns an empty string.
            Process process = Runtime.getRuntime().exec("cat " + file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            int read;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            // The output is drained before waitFor, because a child process that fills its output
            // pipe would block. The loop ends when read returns -1 at end of stream.
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();
            // Waits for the command to finish.
            process.waitFor();
            // Every newline is removed, so a file holding "123\n456\n" comes back as "123456".
            result = output.toString().replace("\n", "");
        } catch (Exception e) {
        }
        return result;
    }


    static Date getInstallTime(PackageManager packageManager,
                               String packageName) {
        // Both arguments are evaluated before firstNonNull runs, so the file lookup happens even
        // when an install time is found. The package manager value wins, and null is returned only
        // when both lookups fail.
        Date installTime = firstNonNull(installTimeFromPackageManager(packageManager, packageName),
                apkUpdateTime(packageManager, packageName));

        return installTime;
    }

    private static Date apkUpdateTime(PackageManager packageManager, String packageName) {
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
            File f = new File(ai.sourceDir);
            if (f.exists()) {
                return new Date(f.lastModified());
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    private static Date installTimeFromPackageManager(PackageManager packageManager, String packageName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // The field is read by reflection. A missing field or any other exception returns
            // null, and getInstallTime then falls back to the APK file's last-modified time.
            long firstInstallTime = PackageInfo.class.getField("firstInstallTime").getLong(packageInfo);
            return new Date(firstInstallTime);
        } catch (Exception e) {
            return null;
        }
    }

    private static Date firstNonNull(Date... dates) {
        for (Date d : dates) {
            if (d != null)
                return d;
        }

        return null;
    }

    static boolean stringEmptyOrNull(String str) {

        return str == null || str.isEmpty();

    }

    private static String bytesToHexString(byte[] bytes) {

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, which gives "ff". A
            // byte of 5 gives "5", padded to "05", so every byte yields exactly two lowercase
            // characters.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                // pad to two hex digits
                sb.append('0');
            }
            sb.append(hex);
        }

        return sb.toString();
    }

    static String sha256(String arg) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset. A null arg throws a NullPointerException
            // here, which is not caught.
            md.update(arg.getBytes());
            byte[] digest = md.digest();
            return bytesToHexString(digest);
        } catch (NoSuchAlgorithmException e) {

            return "";
        }


    }

    static String buildCustomArgParams(HashMap<String, String> customArgs)
    {
        StringBuilder stringBuffer = new StringBuilder();

        // Pairs follow HashMap iteration order, not insertion order, and nothing is URL-encoded.
        // So {"a":"1","b":"2"} gives "a=1&b=2" or "b=2&a=1", and an empty map gives "".
        Iterator it = customArgs.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pair = (Map.Entry<String, String>) it.next();

            stringBuffer.append(pair.getKey());
            stringBuffer.append("=");
            stringBuffer.append(pair.getValue());
            if (it.hasNext())
                stringBuffer.append("&");
        }

        return stringBuffer.toString();
    }
}
