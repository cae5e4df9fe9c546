// Stand-in for MaterialDialog of material-dialogs 0.9 (com.afollestad.materialdialogs), written
// for this project. Only the members the app calls: a dialog showing a custom view.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * A title-less dialog whose content is the builder's custom view, drawn on the builder's
 * background color (by default the theme's background color). The window itself is transparent,
 * so a transparent background color leaves only the custom view visible.
 */
public class MaterialDialog extends Dialog {

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(builder.context);
        root.setBackgroundColor(builder.backgroundColorSet ? builder.backgroundColor : themeBackground(builder.context));
        View content = builder.customView;
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(content, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                content = scrollView;
            }
            root.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    private static int themeBackground(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.WHITE;
    }

    /** Collects the dialog's content and callbacks. */
    public static class Builder {

        protected final Context context;
        protected View customView;
        protected boolean wrapInScrollView;
        protected int backgroundColor;
        protected boolean backgroundColorSet;
        protected DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context must not be null");
            }
            this.context = context;
        }

        /** Uses the view as the whole dialog content, optionally inside a ScrollView. */
        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /** Color drawn behind the content, as an ARGB int. */
        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            this.backgroundColorSet = true;
            return this;
        }

        /** Called whenever the dialog is dismissed. */
        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        /** Builds the dialog, shows it and returns it. */
        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
