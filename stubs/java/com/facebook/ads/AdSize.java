// Stand-in for the Audience Network SDK's AdSize (com.facebook.ads.AdSize).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
