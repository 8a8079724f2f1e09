// Stand-in for the ad network's SDK, which is not served here: an ad, as its listener is told of it.
package com.facebook.ads;

public interface Ad {
}
