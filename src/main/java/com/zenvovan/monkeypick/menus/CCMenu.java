/*
 * Groups menu items as children of one layer, each at z 0, kept in the order passed.
 */
package com.zenvovan.monkeypick.menus;

import com.zenvovan.monkeypick.layers.CCLayer;

public class CCMenu extends CCLayer {

	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item);
		return menu;
	}
}
