// AppLovin SDK stand-in.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
