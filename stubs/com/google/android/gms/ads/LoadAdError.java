// Stand-in for the mobile-ads SDK (not served here): an error that stopped an ad from loading.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
