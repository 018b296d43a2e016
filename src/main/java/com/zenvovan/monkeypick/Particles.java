package com.zenvovan.monkeypick;

import com.zenvovan.monkeypick.nodes.CCDirector;
import com.zenvovan.monkeypick.nodes.CCTextureCache;
import com.zenvovan.monkeypick.particlesystem.CCQuadParticleSystem;
import com.zenvovan.monkeypick.types.CGPoint;
import com.zenvovan.monkeypick.types.CGSize;

public class Particles extends CCQuadParticleSystem {

	public Particles(int p) {
		super(p);
		
		// Set particle parameters
		duration = 0.1f;

		// set gravity mode.
		setEmitterMode(0);

		// Gravity Mode: gravity
		setGravity(CGPoint.ccp(0, 0));

		// Gravity Mode: speed of particles
		setSpeed(70);
		setSpeedVar(40);

		// Gravity Mode: radial
		setRadialAccel(0);
		setRadialAccelVar(0);

		// Gravity Mode: tangential
		setTangentialAccel(0);
		setTangentialAccelVar(0);

		// angle
		angle = 90;
		// A variance of 360 around 90 degrees sends particles in every direction, so the effect
		// bursts outward.
		angleVar = 360;

		// emitter position
		CGSize winSize = CCDirector.sharedDirector().winSize();
		setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		posVar = CGPoint.zero();

		// life of particles
		life = 1;
		// Each particle lives between 0 and 2 seconds.
		lifeVar = 1;

		// size, in pixels
		setStartSize(15.0f);
		setStartSizeVar(10);
		setEndSize(0);

		// emits per second
		emissionRate = totalParticles / duration;

		// color of particles
		startColor.r = 0.7f;
		startColor.g = 0.1f;
		startColor.b = 0.2f;
		startColor.a = 1;
		startColorVar.r = 0.5f;
		startColorVar.g = 0.5f;
		startColorVar.b = 0.5f;
		startColorVar.a = 0;

		endColor.r = 0.5f;
		endColor.g = 0.5f;
		endColor.b = 0.5f;
		// End alpha 0 makes particles fade out as they die.
		endColor.a = 0;
		endColorVar.r = 0.5f;
		endColorVar.g = 0.5f;
		endColorVar.b = 0.5f;
		endColorVar.a = 0;

		setTexture(CCTextureCache.sharedTextureCache().addImage("fire.png"));
		// additive
		setBlendAdditive(false);

	}

}
