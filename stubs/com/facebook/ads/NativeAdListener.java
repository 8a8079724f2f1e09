// Stand-in for the ad network's SDK, which is not served here: what a native ad reports.
package com.facebook.ads;

public interface NativeAdListener {

    /** The ad's media are downloaded. */
    void a(Ad ad);

    void onError(Ad ad, AdError adError);

    /** The ad is loaded. */
    void c(Ad ad);

    /** The ad was clicked. */
    void d(Ad ad);

    /** The ad was shown. */
    void e(Ad ad);
}
