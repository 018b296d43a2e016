/*
 * A mutable width and height pair set by the constructor.
 */
package com.zenvovan.monkeypick.types;

public class CGSize {

	public float width, height;

	public CGSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
