/*
 * A mutable colour with four float channels, all zero when created.
 */
package com.zenvovan.monkeypick.types;

public class ccColor4F {

	public float r, g, b, a;
}
