/*
 * Shows a FareZones object as a single list: one row per fare from the embedded fare list,
 * followed by one row per footnote. setFareZones swaps in the data and redraws; until it is called
 * the list has no rows. getItemViewType splits positions at the fare count, onCreateViewHolder
 * picks a layout and holder for that type, and onBindViewHolder maps the position back into the
 * fare or footnote list. Fare rows also receive the whole footnote list so they can print the
 * symbols of their own footnotes.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.details.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.farezones.details.viewHolders.FareZoneViewHolder;
import de.eldemex.wohinduwillst.feature.trip.farezones.details.viewHolders.FootnoteViewHolder;
import de.eldemex.wohinduwillst.feature.trip.vos.FareZones;
import de.eldemex.wohinduwillst.feature.trip.vos.Footnote;

import java.util.List;

public class FareZonesAdapter extends RecyclerView.Adapter
{
    /**
     * getItemCount returns 0 while this is null, so the binding methods only run after
     * setFareZones has set it.
     */
    private FareZones fareZones;
    public static final int VIEW_TYPE_FAREZONE = 0;
    public static final int VIEW_TYPE_FOOTNOTE = 1;

    /**
     * Replaces the whole data set and makes the RecyclerView rebind every row, so no per-item
     * change animations run.
     */
    public void setFareZones(FareZones fareZones) {
        this.fareZones = fareZones;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any unknown type falls through to the fare layout and holder.
        switch (viewType){
            case VIEW_TYPE_FOOTNOTE:
                view = inflater.inflate(R.layout.adapter_view_footnote, parent, false);
                return new FootnoteViewHolder(view);
            case VIEW_TYPE_FAREZONE:
            default:
                view = inflater.inflate(R.layout.adapter_view_farezone, parent, false);
                // return view holder
                return new FareZoneViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The kind comes from getItemViewType, the same source onCreateViewHolder was given, so
        // each cast below matches the holder built for this position.
        switch (getItemViewType(position)){
            case VIEW_TYPE_FOOTNOTE:
                // Footnote rows follow the fare rows, so the fare count is subtracted; with 3
                // fares and 2 footnotes, position 4 gives footnote index 1.
                int footnotePosition = position - fareZones.getEmbedded().getFares().size();
                FootnoteViewHolder footnoteViewHolder = (FootnoteViewHolder) holder;
                footnoteViewHolder.setData(fareZones.getFootnotes().get(footnotePosition));
                break;
            case VIEW_TYPE_FAREZONE:
            default:
                FareZoneViewHolder fareZoneViewHolder = (FareZoneViewHolder) holder;
                fareZoneViewHolder.setData(fareZones.getEmbedded().getFares().get(position), fareZones.getFootnotes());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to fare count minus 1 are fares and the rest are footnotes; with 3 fares,
        // position 2 is a fare and position 3 a footnote.
        if(position > fareZones.getEmbedded().getFares().size() - 1)
            return VIEW_TYPE_FOOTNOTE;
        else
            return VIEW_TYPE_FAREZONE;
    }

    @Override
    public int getItemCount() {
        // The null check covers the state before setFareZones is first called. Null footnotes
        // count as none.
        if (fareZones == null) return 0;
        List<Footnote> fn = fareZones.getFootnotes();
        return fareZones.getEmbedded().getFares().size() + (fn == null ? 0 : fn.size());
    }

}
