/*
 * A node whose texture comes from the shared cache by path, so sprites of one image share it.
 */
package com.zenvovan.monkeypick.nodes;

import com.zenvovan.monkeypick.opengl.CCTexture2D;

public class CCSprite extends CCNode {

	public CCTexture2D texture;

	public static CCSprite sprite(String path) {
		CCSprite sprite = new CCSprite();
		sprite.texture = CCTextureCache.sharedTextureCache().addImage(path);
		return sprite;
	}
}
