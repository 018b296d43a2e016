/*
 * One director for the whole process, reached through sharedDirector(). It holds the host
 * activity, the requested orientation, the screen size, the running scene and a pause flag.
 * setDeviceOrientation must be called before attachInView, which applies the stored orientation to
 * the view's activity. runWithScene and replaceScene both just swap the running scene, and end()
 * clears the scene and the activity.
 */
package com.zenvovan.monkeypick.nodes;

import android.app.Activity;
import android.view.View;

import com.zenvovan.monkeypick.layers.CCScene;
import com.zenvovan.monkeypick.types.CGSize;

public class CCDirector {

	private static final CCDirector sharedDirector = new CCDirector();

	private Activity activity;
	private int orientation;
	private CGSize winSize;
	private CCScene runningScene;
	private boolean paused;

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void setDeviceOrientation(int orientation) {
		this.orientation = orientation;
	}

	// the FPS counter is the renderer's, which is not rebuilt here
	public void setDisplayFPS(boolean displayFPS) {
	}

	public void attachInView(View view) {
		// Casting fails with ClassCastException if the view's context is not an Activity.
		activity = (Activity) view.getContext();
		activity.setRequestedOrientation(orientation);
	}

	public Activity getActivity() {
		return activity;
	}

	public void setScreenSize(float width, float height) {
		winSize = new CGSize(width, height);
	}

	public CGSize winSize() {
		return winSize;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	public void replaceScene(CCScene scene) {
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public boolean isPaused() {
		return paused;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void end() {
		runningScene = null;
		activity = null;
	}
}
