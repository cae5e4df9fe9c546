// Stand-in for the JumpingBeans library (net.frakbot.jumpingbeans), written for this project.
// Only the members the app calls: with(TextView).appendJumpingDots().build() and stopJumping().
package net.frakbot.jumpingbeans;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Appends "..." to a TextView and lets the dots jump one after another: on every tick one dot is
 * raised above the baseline, then the cycle pauses for one tick with all dots down. Must be used
 * on the main thread. {@link #stopJumping()} stops the animation and puts back the original text.
 */
public final class JumpingBeans {

    private static final String DOTS = "...";
    private static final long FRAME_MILLIS = 200L;

    private final WeakReference<TextView> textViewRef;
    private final CharSequence originalText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            showFrame();
        }
    };
    private int step = 0;
    private boolean jumping = true;

    private JumpingBeans(TextView textView, CharSequence originalText) {
        this.textViewRef = new WeakReference<>(textView);
        this.originalText = originalText;
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /** Stops the animation and restores the text the TextView had before the dots were added. */
    public void stopJumping() {
        if (!jumping) {
            return;
        }
        jumping = false;
        handler.removeCallbacks(frame);
        TextView textView = textViewRef.get();
        if (textView != null) {
            textView.setText(originalText);
        }
    }

    private void start() {
        showFrame();
    }

    private void showFrame() {
        if (!jumping) {
            return;
        }
        TextView textView = textViewRef.get();
        if (textView == null) {
            jumping = false;
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(originalText);
        int dotsStart = text.length();
        text.append(DOTS);
        // Steps 0..2 raise the matching dot; step 3 leaves all dots on the baseline.
        if (step < DOTS.length()) {
            int dot = dotsStart + step;
            // The dots here change in fixed 200 ms steps, with one dot raised at a time by a plain
            // SuperscriptSpan, unlike JumpingBeans, where an animator moves the dots smoothly.
            text.setSpan(new SuperscriptSpan(), dot, dot + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        step = (step + 1) % (DOTS.length() + 1);
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    /** Collects what should be animated on one TextView. */
    public static final class Builder {

        private final TextView textView;
        private boolean appendDots = false;

        private Builder(TextView textView) {
            if (textView == null) {
                throw new IllegalArgumentException("textView must not be null");
            }
            this.textView = textView;
        }

        /** Appends three jumping dots to the current text of the TextView. */
        public Builder appendJumpingDots() {
            appendDots = true;
            return this;
        }

        /** Starts the animation and returns the handle used to stop it. */
        public JumpingBeans build() {
            CharSequence current = textView.getText();
            JumpingBeans beans = new JumpingBeans(textView, current == null ? "" : current);
            if (appendDots) {
                beans.start();
            } else {
                beans.jumping = false;
            }
            return beans;
        }
    }
}
