// Google Mobile Ads stand-in: no ad network is reached.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
