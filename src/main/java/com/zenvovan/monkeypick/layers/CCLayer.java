/*
 * A node type that adds nothing to CCNode's children and position.
 */
package com.zenvovan.monkeypick.layers;

import com.zenvovan.monkeypick.nodes.CCNode;

public class CCLayer extends CCNode {
}
