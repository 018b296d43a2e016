package com.zenvovan.monkeypick.menus;

import com.zenvovan.monkeypick.nodes.CCNode;

public class CCMenuItem extends CCNode {

	protected Object target;
	protected String selector;

	// calls the target's public method named by the selector, with this item as the sender
	public void activate() {
		try {
			// A missing method, a null target or a throw inside the method comes out as a
			// RuntimeException.
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
