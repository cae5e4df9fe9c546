/*
 * Groups news items by calendar day for a sectioned list with sticky date headers, plus one extra
 * list header row at the very top. setNews stores the items, and buildSections turns each item's
 * timestamp into a German day string, collecting distinct sections in first-seen order and mapping
 * each item to its section. Section and item lookups then rescan that mapping, and per-section
 * counts are cached on the Section objects. Adapter position 0 is reserved for the list header,
 * which shows the current version name, and every other position is shifted down by HEADER_COUNT
 * before the superclass handles it.
 */
package de.eldemex.wohinduwillst.feature.news.center;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.news.service.NewsItem;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.utils.recyclerview.StickyHeaderDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.zakariya.stickyheaders.SectioningAdapter;

import rx.functions.Action1;

import timber.log.Timber;

public class SectionedNewsAdapter extends SectioningAdapter implements StickyHeaderDecoration.StickyHeaderAdapter {


    /**
     * Extra rows placed before the sectioned content; the position and count overrides shift by
     * this amount.
     */
    private static final int HEADER_COUNT = 1;
    /**
     * View type returned only for adapter position 0, so onCreateViewHolder and onBindViewHolder
     * can pick out the list header.
     */
    private static final int VIEW_TYPE_LIST_HEADER = -1;
    /**
     * Formats the time shown on each item row as 24-hour hours and minutes.
     */
    private static final SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.GERMAN);
    /**
     * The formatted day string is both the section title and the grouping key, so items on the
     * same calendar day land in one section.
     */
    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("EEEE dd. LLLL yyyy", Locale.GERMAN);
    /**
     * Items in display order; the order of items within a section follows this list.
     */
    private List<NewsItem> mItems = new ArrayList<>();
    /**
     * Default click handler only logs until setOnItemClick replaces it.
     */
    private Action1<NewsItem> mOnItemClick = item -> Timber.v("click " + item);
    /**
     * Item to its day section, replaced as a whole by buildSections.
     */
    private HashMap<NewsItem, Section> mMapping = new HashMap<>();
    /**
     * Distinct sections in order of first appearance in mItems.
     */
    private List<Section> mSections = new ArrayList<>();

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(final ViewGroup parent, final int itemType) {
        return new SectionVH(parent);
    }

    @Override
    public void onBindHeaderViewHolder(final HeaderViewHolder viewHolder, final int sectionIndex, final int headerUserType) {
        final SectionVH vh = (SectionVH) viewHolder;
        final Section headerItem = getHeaderItem(sectionIndex);
        vh.title.setText(headerItem.getName());
    }

    /**
     * Returns null instead of throwing when the index is outside the section list.
     */
    @Nullable
    public Section getHeaderItem(final int position) {
        try {
            return mSections.get(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Any failure, such as an out-of-range section or item index, yields null.
     */
    @Nullable
    public NewsItem getItem(final int sectionIndex, final int itemIndex) {
        try {
            return getItemsOfSection(sectionIndex).get(itemIndex);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean doesSectionHaveHeader(final int sectionIndex) {
        return true;
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(final ViewGroup parent) {
        final View view = new View(parent.getContext());
        return new GhostHeaderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Adds the list header row to the superclass count.
        return super.getItemCount() + HEADER_COUNT;
    }

    @Override
    public int getItemViewType(final int adapterPosition) {
        if (adapterPosition == 0)
            return VIEW_TYPE_LIST_HEADER;

        // Example: adapter position 3 is passed to the superclass as position 2.
        return super.getItemViewType(adapterPosition - HEADER_COUNT);
    }

    /**
     * Rescans every item on each call, keeping those whose mapped section equals this one by name.
     * Items with no mapping are skipped. A bad section index throws from mSections.get.
     */
    @NonNull
    public List<NewsItem> getItemsOfSection(final int sectionIndex) {
        final List<NewsItem> list = new ArrayList<>();
        final Section section = mSections.get(sectionIndex);
        for (NewsItem item : mItems) {
            final Section itemSection = mMapping.get(item);
            if (itemSection == null)
                continue;

            if (itemSection.equals(section))
                list.add(item);
        }
        return list;
    }

    @Override
    public int getNumberOfItemsInSection(final int sectionIndex) {
        final Section section = mSections.get(sectionIndex);
        // A null count means not yet computed; the result is cached on the Section until
        // buildSections replaces the sections.
        if (section.getItemCount() == null) {
            section.setItemCount(getItemsOfSection(sectionIndex).size());
        }
        return section.getItemCount();
    }

    @Override
    public int getNumberOfSections() {
        return mSections.size();
    }

    @Override
    public boolean isStickyView(final int position, final int viewType) {
        return viewType == 0;
    }

    @Override
    public void notifyAllSectionsDataSetChanged() {
        super.notifyAllSectionsDataSetChanged();
        // buildSections then swaps in new Section objects with unset counts, so counts are
        // recomputed on the next query.
        for (Section mSection : mSections) mSection.setItemCount(0);
        buildSections();
    }

    @Override
    public void onBindItemViewHolder(final ItemViewHolder viewHolder, final int sectionIndex, final int itemIndex, final int itemUserType) {
        final ItemVH vh = (ItemVH) viewHolder;
        final NewsItem item = getItem(sectionIndex, itemIndex);

        vh.title.setText(item.getTitle());
        // Read items get the dimmer colours and the museo_sans500 font; unread items get the
        // brighter colours and museo_sans700.
        vh.title.setTextColor(item.isRead() ? vh.textColorReadTitle : vh.textColorUnreadTitle);
        vh.title.setTypeface(ResourcesCompat.getFont(item.isRead() ? vh.itemView.getContext() : vh.itemView.getContext(), item.isRead() ? R.font.museo_sans500 : R.font.museo_sans700));
        vh.excerpt.setText(item.getExcerpt());
        vh.excerpt.setTextColor(item.isRead() ? vh.textColorReadBody : vh.textColorUnreadBody);
        final String time = timeFormatter.format(new Date(item.getDate()));
        vh.time.setText(time);
        vh.time.setTextColor(item.isRead() ? vh.textColorReadBody : vh.textColorUnreadBody);

        // Rebinding replaces the listener, so a recycled row reports its current item; the lambda
        // reads mOnItemClick at click time, so a later setOnItemClick also affects rows already
        // bound.
        vh.itemView.setOnClickListener(view -> mOnItemClick.call(item));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int adapterPosition) {
        if (getItemViewType(adapterPosition) == VIEW_TYPE_LIST_HEADER) {
            // The cast is guarded so that a holder of another type at position 0 is left unbound.
            if (holder instanceof ListHeaderViewHolder) {
                final ListHeaderViewHolder listHolder = (ListHeaderViewHolder) holder;
                final String name = VersionManager.getINSTANCE().currentVersion().getName();
                listHolder.text.setText(name);
            }
        } else {
            // Shifts past the list header before the superclass maps the position to a section and
            // item.
            super.onBindViewHolder(holder, adapterPosition - HEADER_COUNT);
        }
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(final ViewGroup parent, final int headerType) {
        return new ItemVH(parent);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == VIEW_TYPE_LIST_HEADER) {
            return new ListHeaderViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list reference. Sections are built before notifying so the superclass
     * queries the new sections.
     */
    public void setNews(final List<NewsItem> itemsPlusDummy) {
        this.mItems = itemsPlusDummy;
        buildSections();
        notifyAllSectionsDataSetChanged();
    }

    /**
     * Takes effect for already bound rows too, because the click lambda reads this field when
     * clicked.
     */
    public void setOnItemClick(final Action1<NewsItem> onItemClick) {
        this.mOnItemClick = onItemClick;
    }


    /**
     * Example: items from two different times on one day both format to the same day string, so
     * list.contains matches by name and only one Section is added. An item whose formatting throws
     * stays unmapped and appears in no section. The new list and map are assigned only after the
     * loop.
     */
    private void buildSections() {
        final HashMap<NewsItem, Section> map = new HashMap<>();
        final List<Section> list = new ArrayList<>();

        for (NewsItem item : mItems) {
            try {
                final String sectionName = dateFormatter.format(new Date(item.getDate()));
                final Section section = new Section(sectionName);
                if (!list.contains(section))
                    list.add(section);
                map.put(item, section);
            } catch (Exception e) {
            }
        }

        this.mSections = list;
        this.mMapping = map;
    }

    /**
     * Equality and hash use only the name, so same-day sections match in contains and lookups
     * regardless of their cached count.
     */
    private static class Section {
        final String name;
        private transient Integer itemCount = null;

        private Section(final String name) {
            this.name = name;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o)
                return true;

            if (!(o instanceof Section))
                return false;

            final Section section = (Section) o;
            return Objects.equals(name, section.name);
        }

        public Integer getItemCount() {
            return itemCount;
        }

        public String getName() {
            return name;
        }

        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }

        public void setItemCount(final Integer itemCount) {
            this.itemCount = itemCount;
        }
    }

    /**
     * Inflates header_news; its region_name text shows the current version name.
     */
    private static class ListHeaderViewHolder extends ViewHolder {
        private final TextView text = itemView.findViewById(R.id.region_name);

        public ListHeaderViewHolder(final ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_news, parent, false));
        }
    }


    /**
     * Resolves colours once when the holder is created; read titles and read bodies share the same
     * colour.
     */
    public static class ItemVH extends ItemViewHolder {
        private final TextView title = itemView.findViewById(R.id.title);
        private final TextView excerpt = itemView.findViewById(R.id.excerpt);
        private final TextView time = itemView.findViewById(R.id.time);
        private final int textColorReadTitle;
        private final int textColorReadBody;
        private final int textColorUnreadTitle;
        private final int textColorUnreadBody;

        public ItemVH(final ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_center_list_item, parent, false));
            textColorReadBody = ResourcesCompat.getColor(parent.getResources(), R.color.text_white_54, null);
            textColorReadTitle = textColorReadBody;
            textColorUnreadBody = ResourcesCompat.getColor(parent.getResources(), R.color.text_white_87, null);
            textColorUnreadTitle = ResourcesCompat.getColor(parent.getResources(), R.color.text_white_100, null);
        }
    }

    /**
     * The title colour comes from the current design's secondary colour and is set only when the
     * holder is created.
     */
    public static class SectionVH extends HeaderViewHolder {
        private final TextView title = itemView.findViewById(R.id.date);

        public SectionVH(final ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_header_news, parent, false));
            title.setTextColor(VersionManager.getINSTANCE().currentDesign().secondaryColor());
        }


    }
}
