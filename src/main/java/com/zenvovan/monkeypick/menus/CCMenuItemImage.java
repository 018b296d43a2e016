/*
 * Builds an image menu item. The normal and selected sprites become z-0 children in that order,
 * and the target and selector are stored for activate() to call by reflection.
 */
package com.zenvovan.monkeypick.menus;

import com.zenvovan.monkeypick.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {

	public static CCMenuItemImage item(String normal, String selected) {
		return item(normal, selected, null, null);
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage();
		item.addChild(CCSprite.sprite(normal));
		item.addChild(CCSprite.sprite(selected));
		item.target = target;
		item.selector = selector;
		return item;
	}
}
