/*
 * Turns an escaped emoji code into real characters and asks the text renderer whether the device
 * can draw them; it has only static methods and keeps no state.
 */
package de.eldemex.wohinduwillst.global.helpers;

import android.graphics.Paint;

import androidx.core.graphics.PaintCompat;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Checks emoji codes from the backend, which arrive Java-escaped, e.g. "\\uD83C\\uDFE0".
 */
public class EmojiHelper {

    private EmojiHelper() {
    }

    /**
     * True when the unescaped emoji is one glyph the device's fonts can draw, so it does not show
     * up as an empty box. An empty code gives false.
     */
    public static boolean canShowEmoji(final String emojiCode) {
        if (emojiCode == null || emojiCode.isEmpty()) {
            return false;
        }
        final String emoji;
        try {
            // A malformed escape makes unescapeJava throw IllegalArgumentException, which is
            // reported as not showable instead of failing the caller.
            emoji = StringEscapeUtils.unescapeJava(emojiCode);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return !emoji.isEmpty() && PaintCompat.hasGlyph(new Paint(), emoji);
    }
}
