// The zoom-flip animation is drawn by the OpenGL renderer, which is not rebuilt here:
// this stand-in hands on the new scene at once.
package com.zenvovan.monkeypick.transitions;

import com.zenvovan.monkeypick.layers.CCScene;

public class CCZoomFlipAngularTransition {

	/**
	 * The duration and orientation are ignored.
	 */
	public static CCScene transition(float duration, CCScene scene, int orientation) {
		return scene;
	}
}
