/*
 * Fills one fare row with the fare's display name, its footnote symbols and its localized price.
 * setData stores the fare and the shared footnote list first, because getFootnotes and getFootnote
 * read those fields. Symbols are found by matching each footnote id the fare lists against that
 * footnote list. They are appended to the name and passed to TextHelper together with 0.5 as the
 * symbol part of the label.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.details.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.vos.Fare;
import de.eldemex.wohinduwillst.feature.trip.vos.Footnote;
import de.eldemex.wohinduwillst.feature.trip.vos.Footnotes;
import de.eldemex.wohinduwillst.global.helpers.TextHelper;

import java.util.List;

public class FareZoneViewHolder extends RecyclerView.ViewHolder
{
    private Fare fare;
    private final TextView fareZoneLabel;
    private final TextView fareZone;
    private List<Footnote> footnotes;

    public FareZoneViewHolder(View itemView) {
        super(itemView);
        // Uses the views with ids durationLabel and duration in the inflated row layout.
        fareZoneLabel = itemView.findViewById(R.id.durationLabel);
        fareZone = itemView.findViewById(R.id.duration);
    }

    public void setData(final Fare fare, List<Footnote> footnotes){
        this.fare = fare;
        this.footnotes = footnotes;

        String footnotesString = getFootnotes();

        // Without matching footnotes the label ends in a single space, as in "Zone A ".
        String label = fare.getDisplayName() + " " + footnotesString;

        fareZoneLabel.setText(TextHelper.getSpannableStringWithSuperscript(label, footnotesString, .5f));
        fareZone.setText(fare.getPrice().getLocalizedPrice());

    }
    /**
     * Joins the symbols of the fare's footnote ids with single spaces, for example "1 2". Ids with
     * no matching footnote are skipped. A null id list or footnote list gives "".
     */
    private String getFootnotes() {
        if (fare.getFootnotes() == null || footnotes == null) return "";
        StringBuilder footnotesString = new StringBuilder();

        // i counts every link, matched or not, so only a match at the first link is joined without
        // a leading space; ids 9 and 1, with only 1 known, give " 1".
        int i = 0;
        for (Footnotes footnoteLink : fare.getFootnotes()) {
            // getFootnote is a linear search and runs up to three times per link here.
            if(getFootnote(footnoteLink.getId()) != null)
            {
                if(i == 0) leftJoin(footnotesString, getFootnote(footnoteLink.getId()).getSymbol());
                else rightJoin(footnotesString, getFootnote(footnoteLink.getId()).getSymbol());
            }
            i++;
        }

        return footnotesString.toString();
    }
    private void leftJoin(StringBuilder footnotesString, String footnote) {
        footnotesString.append(footnote);
    }
    private void rightJoin(StringBuilder footnotesString, String footnote) {
        footnotesString.append(" ");
        footnotesString.append(footnote);
    }

    /**
     * Returns the first footnote with this id, or null; footnotes must not be null, which
     * getFootnotes checks before any call.
     */
    private Footnote getFootnote(int id) {
        for (Footnote footnote : footnotes) {
            if(footnote.getId() == id)
                return footnote;
        }

        return null;
    }
}
