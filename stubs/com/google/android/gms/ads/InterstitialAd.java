// Google Mobile Ads stand-in: no ad network is reached,
// so an interstitial is never loaded and each load reports its failure to the listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener = new AdListener();

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	public void loadAd(AdRequest request) {
		listener.onAdFailedToLoad(2); // network error
	}
}
