// Stand-in for Google Mobile Ads' InitializationStatus, which is not rebuilt here.
package com.google.android.gms.ads.initialization;

/**
 * Empty here, while Google Mobile Ads' class offers getAdapterStatusMap.
 */
public class InitializationStatus {
}
