// Stand-in for the ad network's native ad, which is not served here: no network is asked; loading
// always succeeds, on the main thread as the network's answer would, with placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class t implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public t(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: the listener is told it is loaded. */
    public void j() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.c(t.this);
            }
        });
    }

    /** Unregisters the ad's views; the stand-in keeps none. */
    public void x() {
    }

    /** Call-to-action text. */
    public String q() {
        return "Learn more";
    }

    /** Whether the ad has a call to action. */
    public boolean m() {
        return true;
    }

    /** Title. */
    public String p() {
        return "Sample ad";
    }

    /** Social context. */
    public String r() {
        return "Placement " + placementId;
    }

    /** Sponsored label. */
    public String s() {
        return "Sponsored";
    }

    /** Registers the views: a click on a clickable one reports d(ad), and the ad counts as shown. */
    public void a(View view, AdIconView icon, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.d(t.this);
                }
            });
        }
        listener.e(t.this);
    }
}
