/*
 * Static helpers that each either build one Android platform or collection object from the
 * arguments or write one field of a BitmapFactory.Options, so callers reach those APIs through a
 * single call. The methods share no state and need no call order.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.security.keystore.KeyGenParameterSpec;

import dalvik.system.DelegateLastClassLoader;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    public static KeyGenParameterSpec.Builder m(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static PriorityQueue m(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static void m_2() {
    }

    /**
     * Writes the caller's options object in place, so a null options throws NullPointerException.
     */
    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Unlike the out fields, inPreferredColorSpace is an input the decoder reads.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m$1() {
    }

    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
