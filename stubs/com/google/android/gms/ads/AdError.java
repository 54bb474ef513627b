// Stand-in for the mobile-ads SDK (not served here): an error the ad reports.
package com.google.android.gms.ads;

public class AdError {
}
