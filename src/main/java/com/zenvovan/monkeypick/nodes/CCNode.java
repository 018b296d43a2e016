/*
 * A scene-graph node holding a position, which starts at the origin, and a child list kept in z
 * order.
 */
package com.zenvovan.monkeypick.nodes;

import java.util.ArrayList;

import com.zenvovan.monkeypick.types.CGPoint;

public class CCNode {

	public CGPoint position = CGPoint.zero();
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private int zOrder;

	// children stay sorted by z, in the order added
	public void addChild(CCNode child, int z) {
		child.zOrder = z;
		int i = children.size();
		// Steps back past every child with a higher z, so an equal z goes after the existing ones:
		// adding z 1, 0, 1 gives 0, 1, 1.
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		children.add(i, child);
	}

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	public ArrayList<CCNode> getChildren() {
		// Returns the live list itself, not a copy.
		return children;
	}

	public void setPosition(float x, float y) {
		setPosition(CGPoint.ccp(x, y));
	}

	public void setPosition(CGPoint pos) {
		position = pos;
	}
}
