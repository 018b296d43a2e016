// The game's GL view. The OpenGL renderer is not rebuilt here: no renderer draws into it.
package com.zenvovan.monkeypick.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class CCGLSurfaceView extends GLSurfaceView {

	public CCGLSurfaceView(Context context) {
		super(context);
	}
}
