// Google Play services stand-in.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
