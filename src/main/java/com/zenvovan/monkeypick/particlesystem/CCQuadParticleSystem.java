/*
 * Holds a particle emitter's parameters in public fields, which callers can set directly or
 * through the setters. Each setter only assigns. The constructor sets only the particle count:
 * every other number starts at zero, blendAdditive starts false, and each of the four colours
 * starts as its own zeroed instance.
 */
package com.zenvovan.monkeypick.particlesystem;

import com.zenvovan.monkeypick.nodes.CCNode;
import com.zenvovan.monkeypick.opengl.CCTexture2D;
import com.zenvovan.monkeypick.types.CGPoint;
import com.zenvovan.monkeypick.types.ccColor4F;

// an emitter's settings; the renderer that draws its quads is not rebuilt here
public class CCQuadParticleSystem extends CCNode {

	public int totalParticles;
	public float duration, angle, angleVar, life, lifeVar, emissionRate;
	/**
	 * posVar and gravity stay null until set, unlike position, which CCNode starts at the origin;
	 * code that reads their x or y before they are assigned gets a NullPointerException.
	 */
	public CGPoint posVar, gravity;
	/**
	 * Each colour is a separate object, so changing startColor's channels leaves startColorVar and
	 * the end colours unchanged.
	 */
	public ccColor4F startColor = new ccColor4F(), startColorVar = new ccColor4F();
	public ccColor4F endColor = new ccColor4F(), endColorVar = new ccColor4F();
	public int emitterMode;
	public float speed, speedVar, radialAccel, radialAccelVar, tangentialAccel, tangentialAccelVar;
	public float startSize, startSizeVar, endSize;
	/**
	 * Null until setTexture is called or the field is assigned.
	 */
	public CCTexture2D texture;
	public boolean blendAdditive;

	public CCQuadParticleSystem(int totalParticles) {
		this.totalParticles = totalParticles;
	}

	public void setEmitterMode(int mode) { emitterMode = mode; }
	public void setGravity(CGPoint g) { gravity = g; }
	public void setSpeed(float v) { speed = v; }
	public void setSpeedVar(float v) { speedVar = v; }
	public void setRadialAccel(float v) { radialAccel = v; }
	public void setRadialAccelVar(float v) { radialAccelVar = v; }
	public void setTangentialAccel(float v) { tangentialAccel = v; }
	public void setTangentialAccelVar(float v) { tangentialAccelVar = v; }
	public void setStartSize(float v) { startSize = v; }
	public void setStartSizeVar(float v) { startSizeVar = v; }
	public void setEndSize(float v) { endSize = v; }
	public void setTexture(CCTexture2D tex) { texture = tex; }
	public void setBlendAdditive(boolean additive) { blendAdditive = additive; }
}
