/*
 * Keeps a class-wide bitmap pixel format that starts as ARGB_8888 and that
 * setDefaultAlphaPixelFormat replaces.
 */
package com.zenvovan.monkeypick.opengl;

import android.graphics.Bitmap;

public class CCTexture2D {

	private static Bitmap.Config defaultAlphaPixelFormat = Bitmap.Config.ARGB_8888;

	public static void setDefaultAlphaPixelFormat(Bitmap.Config format) {
		defaultAlphaPixelFormat = format;
	}
}
