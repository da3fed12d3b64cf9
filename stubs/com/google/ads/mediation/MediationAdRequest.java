// AdMob mediation stand-in.
package com.google.ads.mediation;

public class MediationAdRequest {
}
