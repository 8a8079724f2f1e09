// Stand-in for the ad network's SDK, which is not served here: the AdChoices mark, shown as a word.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
