// Stand-in for the Audience Network SDK (see README): an ad, handed back to its listener's callbacks.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad interface, which has loadAd and destroy.
 */
public interface Ad {
}
