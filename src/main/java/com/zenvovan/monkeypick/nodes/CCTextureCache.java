/*
 * A process-wide cache holding one texture object per image path.
 */
package com.zenvovan.monkeypick.nodes;

import java.util.HashMap;

import com.zenvovan.monkeypick.opengl.CCTexture2D;

public class CCTextureCache {

	private static final CCTextureCache sharedCache = new CCTextureCache();
	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return sharedCache;
	}

	public CCTexture2D addImage(String path) {
		// The first request for a path creates its texture; later requests with the same path
		// return that same instance.
		return textures.computeIfAbsent(path, p -> new CCTexture2D());
	}
}
