// Stand-in for the ad network's SDK, which is not served here: what a native ad reports.
package com.facebook.ads;

public interface NativeAdListener {

    /** The ad's media are downloaded. */
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    /** The ad was shown. */
    void onLoggingImpression(Ad ad);
}
