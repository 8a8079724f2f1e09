// Stand-in for the ad network's native ad, which is not served here: no network is asked; loading
// always succeeds, on the main thread as the network's answer would, with placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: the listener is told it is loaded. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    /** Unregisters the ad's views; the stand-in keeps none. */
    public void unregisterView() {
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    /**
     * Always true in this stub, while the SDK answers for the loaded ad.
     */
    public boolean hasCallToAction() {
        return true;
    }

    /** The advertiser's name, shown as the ad's title. */
    public String getAdvertiserName() {
        return "Sample ad";
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Registers the views: a click on a clickable one reports onAdClicked(ad), and the ad counts as shown. */
    public void registerViewForInteraction(View view, AdIconView icon, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
        listener.onLoggingImpression(NativeAd.this);
    }
}
