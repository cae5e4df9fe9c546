/*
 * Generic RecyclerView adapter that shows Item values as rows with an icon and a name and tracks
 * one selected item. The selection is kept in mSelectedItem and matched with equals while binding.
 * The selected row gets a visible header, a heavier font and the selected state. A click makes the
 * clicked item the selection, rebinds the old and the new selected rows, then calls the optional
 * listener. swap and setSelection replace the data or the selection and rebind all rows.
 */
package de.eldemex.wohinduwillst.feature.version;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.version.net.Place;
import de.eldemex.wohinduwillst.feature.version.ui.geo.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WdwAdapter<T extends WdwAdapter.Item> extends RecyclerView.Adapter<WdwAdapter<T>.WdwViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until the first swap.
     */
    private List<T> mItems = new ArrayList<>();
    private T mSelectedItem;
    private OnItemClickListener<T> mOnClick;
    /**
     * Last position at which the selected item was bound; it is 0 until that row is bound and is
     * updated only in onBindViewHolder.
     */
    private int currentSelectedPos;

    public WdwAdapter() {
        this(null);
    }

    public WdwAdapter(final OnItemClickListener<T> onClick) {
        this.mOnClick = onClick;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(final WdwViewHolder holder, final int position) {
        final T item = mItems.get(position);
        // Selection uses equals, so a new but equal instance passed to setSelection still marks
        // the matching row.
        boolean isSelected = item.equals(mSelectedItem);

        if (isSelected) {
            currentSelectedPos = position;
        }

        holder.bind(item, isSelected);
    }

    @Override
    public WdwViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_version, parent, false);
        return new WdwViewHolder(v);
    }

    public void setSelection(final T version) {
        mSelectedItem = version;
        notifyDataSetChanged();
    }

    public void swap(final List<T> versions) {
        // Keeps the given list itself rather than a copy, so the caller's list becomes the
        // adapter's backing data.
        this.mItems = versions;
        notifyDataSetChanged();
    }

    public T getSelection() {
        return mSelectedItem;
    }

    public void setOnItemClickListener(final OnItemClickListener<T> onClick) {
        this.mOnClick = onClick;
    }

    public class WdwViewHolder extends RecyclerView.ViewHolder {

        final TextView headerLabel;
        final ImageView typeIcon;
        final TextView countyName;
        final View headerContainer;

        public WdwViewHolder(final View itemView) {
            super(itemView);
            itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.background_recycler_view_item_selector));
            itemView.setOnClickListener(view -> {
                // NO_POSITION comes back when the row has left the adapter or the data changed
                // before layout; the click is then dropped.
                final int pos = getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                final T item = mItems.get(pos);
                mSelectedItem = item;

                // For example, with row 2 selected, a click on row 5 rebinds row 2 as unselected
                // and row 5 as selected, and binding row 5 sets currentSelectedPos to 5.
                notifyItemChanged(currentSelectedPos);
                notifyItemChanged(pos);

                if (mOnClick != null) {
                    mOnClick.onClick(item);
                }
            });

            headerContainer = itemView.findViewById(R.id.itemHeaderView);
            headerLabel = itemView.findViewById(R.id.itemHeaderTextView);
            typeIcon = itemView.findViewById(R.id.countyTypeImageView);
            countyName = itemView.findViewById(R.id.itemTextView);
        }

        public void bind(final T version, boolean selected) {
            // The item layout may lack the header view, so it is only toggled when found.
            if (headerContainer != null) {
                headerContainer.setVisibility(!selected ? View.GONE : View.VISIBLE);
            }

            final String icon = version.iconUrl();
            // A null or empty icon URL loads the built-in point-of-interest drawable instead of a
            // remote image.
            if (!TextUtils.isEmpty(icon)) {
                Glide.with(itemView.getContext())
                    .load(icon)
                    .fallback(R.drawable.ic_notification)
                    .into(typeIcon);
            } else {
                Glide.with(itemView.getContext())
                    .load(R.drawable.icon_poi)
                    .into(typeIcon);
            }

            // Unselected rows use the light museo_sans100 font and the selected row uses
            // museo_sans500.
            Typeface plain = !selected ? ResourcesCompat.getFont(itemView.getContext(), R.font.museo_sans100) : ResourcesCompat.getFont(itemView.getContext(), R.font.museo_sans500);
            countyName.setTypeface(plain);
            countyName.setText(version.displayName());
            itemView.setSelected(selected);

            // The header text defaults to the version message and is switched to the location
            // message only for a SearchResult whose content is a Place.
            headerLabel.setText(itemView.getContext().getString(R.string.onboarding_selected_version_info));

            if (version instanceof SearchResult) {
                SearchResult r = (SearchResult) version;
                if (r.getContent() instanceof Place) {
                    headerLabel.setText(itemView.getContext().getString(R.string.onboarding_selected_location_info));
                }
            }
        }
    }

    public void setSelectedItemTitle(final String title) {
    }

    public interface OnItemClickListener<T> {
        void onClick(final T item);
    }

    public interface Item {

        String displayName();

        String iconUrl();
    }
}
