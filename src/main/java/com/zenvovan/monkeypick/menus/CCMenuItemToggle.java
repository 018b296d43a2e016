/*
 * A menu item that steps its selected index through its sub-items on each activation and then
 * calls its target, so the callback already sees the new index.
 */
package com.zenvovan.monkeypick.menus;

public class CCMenuItemToggle extends CCMenuItem {

	private CCMenuItem[] items;
	private int selectedIndex;

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		CCMenuItemToggle toggle = new CCMenuItemToggle();
		toggle.target = target;
		toggle.selector = selector;
		toggle.items = items;
		return toggle;
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	@Override
	public void activate() {
		// With two items, index 1 becomes (1 + 1) % 2 = 0, and 0 becomes 1.
		setSelectedIndex((selectedIndex + 1) % items.length);
		super.activate();
	}
}
