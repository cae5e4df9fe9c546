/*
 * Fills one footnote row with its symbol, a space and its content, and passes the symbol to
 * TextHelper with 0.5, as FareZoneViewHolder does with the symbols in fare labels.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.details.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.vos.Footnote;
import de.eldemex.wohinduwillst.global.helpers.TextHelper;

public class FootnoteViewHolder extends RecyclerView.ViewHolder
{
    private final TextView footnote;

    public FootnoteViewHolder(View itemView) {
        super(itemView);
        footnote = itemView.findViewById(R.id.footnote);
    }

    public void setData(Footnote footnote)
    {
        String symbol = footnote.getSymbol();
        String text = symbol + " " + footnote.getContent();
        this.footnote.setText(TextHelper.getSpannableStringWithSuperscript(text, symbol, .5f));
    }
}
