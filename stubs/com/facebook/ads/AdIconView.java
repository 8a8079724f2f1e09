// Stand-in for the ad network's SDK, which is not served here: the ad's icon, a plain view that
// shows its layout background.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
