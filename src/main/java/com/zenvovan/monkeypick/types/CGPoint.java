/*
 * A mutable 2D point; ccp builds one from x and y, and zero() builds one at the origin.
 */
package com.zenvovan.monkeypick.types;

public class CGPoint {

	public float x, y;

	public static CGPoint ccp(float x, float y) {
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static CGPoint zero() {
		return new CGPoint();
	}
}
