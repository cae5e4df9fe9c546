/*
 * Binds the fragment_d_ticket_info_dialog layout, which has a FrameLayout root, to six child
 * views: one ImageButton, two Buttons, one ImageView and two TextViews. Callers get a binding
 * either from inflate, which inflates the layout and then calls bind, or by calling bind on a root
 * that already exists. bind throws a NullPointerException with the name of the first ID it cannot
 * find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/** 数据绑定：Deutschland-Ticket 信息弹窗 */
public final class FragmentDTicketInfoDialogBinding implements ViewBinding {
    /**
     * The FrameLayout that getRoot returns.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    /**
     * btnShowWebsite and btnSkip have the same type; bind tells them apart only by their IDs,
     * btn_show_website and btn_skip.
     */
    public final Button btnShowWebsite;

    public final Button btnSkip;

    public final ImageView icIllu;

    public final TextView tvTextBottom;

    public final TextView tvTvTextTop;

    /**
     * The two Button parameters and the two TextView parameters could be swapped without a compile
     * error, so the call in bind must keep this exact order.
     */
    private FragmentDTicketInfoDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton btnClose, @NonNull Button btnShowWebsite, @NonNull Button btnSkip,
            @NonNull ImageView icIllu, @NonNull TextView tvTextBottom, @NonNull TextView tvTvTextTop) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnShowWebsite = btnShowWebsite;
        this.btnSkip = btnSkip;
        this.icIllu = icIllu;
        this.tvTextBottom = tvTextBottom;
        this.tvTvTextTop = tvTvTextTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDTicketInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attaching step calls
     * addView on it.
     */
    @NonNull
    public static FragmentDTicketInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever the flag says, so the FrameLayout root itself is
        // returned.
        View root = inflater.inflate(R.layout.fragment_d_ticket_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDTicketInfoDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The IDs are checked in the order btn_close, btn_show_website, btn_skip, ic_illu,
        // tv_text_bottom, tv_tv_text_top. A layout missing both ic_illu and tv_text_bottom reports
        // ic_illu.
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_show_website;
            Button btnShowWebsite = ViewBindings.findChildViewById(rootView, id);
            if (btnShowWebsite == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.ic_illu;
            // If a view with this ID is not an ImageView, the assignment throws ClassCastException
            // rather than going to the missing-ID path.
            ImageView icIllu = ViewBindings.findChildViewById(rootView, id);
            if (icIllu == null) {
                break missingId;
            }

            id = R.id.tv_text_bottom;
            TextView tvTextBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvTextBottom == null) {
                break missingId;
            }

            id = R.id.tv_tv_text_top;
            TextView tvTvTextTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTvTextTop == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a FrameLayout.
            return new FragmentDTicketInfoDialogBinding((FrameLayout) rootView, btnClose,
                    btnShowWebsite, btnSkip, icIllu, tvTextBottom, tvTvTextTop);
        }
        // Turns the ID that failed into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
