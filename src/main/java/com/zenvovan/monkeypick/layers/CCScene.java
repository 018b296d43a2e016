/*
 * Root node of a scene; node() returns a new, empty one.
 */
package com.zenvovan.monkeypick.layers;

import com.zenvovan.monkeypick.nodes.CCNode;

public class CCScene extends CCNode {

	public static CCScene node() {
		return new CCScene();
	}
}
