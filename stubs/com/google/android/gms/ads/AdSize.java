// Google Mobile Ads stand-in: the banner's size.
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * This holds no width or height, unlike the library's 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
