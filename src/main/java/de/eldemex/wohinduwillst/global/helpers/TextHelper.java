/*
 * Static helpers that turn strings into styled or formatted text and adjust TextViews, gating
 * newer framework calls on the running API level where needed.
 */
package de.eldemex.wohinduwillst.global.helpers;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.models.Footnote;

public class TextHelper {

    public static Spanned fromHtml(String html) {
        Spanned result;
        // From API 24 the mode argument is required, and FROM_HTML_MODE_LEGACY keeps the block
        // spacing of the older one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    /**
     * Collects the footnotes whose type equals the given one, in array order, each formatted with
     * format_direction and followed by a newline. Two matches give two lines with a trailing
     * newline; no match or a null array gives an empty string.
     */
    public static String getFootnotesAsBulletPoints(Context context, String type, Footnote[] footnotes) {
        String directions = "";

        if (footnotes == null) {
            return "";
        }

        for (Footnote footnote : footnotes) {
            // Footnotes with a null type are skipped rather than compared, so a null type argument
            // matches nothing.
            if (footnote.getType() != null && footnote.getType().equals(type)) {
                directions += context.getResources().getString(R.string.format_direction, footnote.getContent()) + "\n";
            }
        }
        return directions;
    }

    public static SpannableString getSpannableStringWithSuperscript(String fullText, String supText, float shrinkDownSupText) {
        SpannableString spannableString = new SpannableString(fullText);
        // Only the first occurrence of supText is styled. supText is expected to occur in
        // fullText, because a missing one gives start -1, which setSpan rejects.
        int start = fullText.indexOf(supText);
        int end = start + supText.length();

        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableString.setSpan(superscriptSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // shrinkDownSupText is a size factor; for example, 0.5f draws the raised text at half the
        // surrounding size.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(shrinkDownSupText);
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static void setHyphenationNone(TextView view) {
        // setHyphenationFrequency exists from API 23; on older versions the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }
    }
}
