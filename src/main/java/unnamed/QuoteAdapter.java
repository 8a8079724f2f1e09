package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/** The Quotes list: one row a quote, showing its text. */
public class QuoteAdapter extends ArrayAdapter<Quote> {

    public QuoteAdapter(Context context, ArrayList<Quote> quotes) {
        // simple_list_item_1 is a single TextView. ArrayAdapter fills it with each Quote's
        // toString().
        super(context, android.R.layout.simple_list_item_1, quotes);
    }
}
