/*
 * Wraps the adapter_view_footnote layout, a ConstraintLayout root with one required TextView, in a
 * typed binding. Callers either inflate the layout, optionally adding it to a parent, or bind a
 * root that already exists. bind throws a NullPointerException naming footnote when that view is
 * absent.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class AdapterViewFootnoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView footnote;

    /**
     * Only bind calls this, and only after confirming that footnote is non-null.
     */
    private AdapterViewFootnoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView footnote) {
        this.rootView = rootView;
        this.footnote = footnote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewFootnoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_view_footnote, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewFootnoteBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // There is only one lookup, so footnote is the only ID the exception can ever report.
        missingId: {
            id = R.id.footnote;
            TextView footnote = ViewBindings.findChildViewById(rootView, id);
            if (footnote == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a ConstraintLayout.
            return new AdapterViewFootnoteBinding((ConstraintLayout) rootView, footnote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
