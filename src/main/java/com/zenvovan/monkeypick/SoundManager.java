/*
 * Plays the click effect through a SoundPool and the background music through a single looping
 * MediaPlayer, each gated by G's on/off flags. The constructor must run before playEffect, because
 * it creates the pool and loads the click.
 */
package com.zenvovan.monkeypick;

import java.util.HashMap;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundManager {

	static SoundPool g_soundPool;
	static MediaPlayer g_music;
	/**
	 * Maps a raw resource id to its pool sound id; only the click is loaded.
	 */
	private static final HashMap<Integer, Integer> g_soundIds = new HashMap<Integer, Integer>();

	public SoundManager() {
		g_soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		g_soundIds.put(R.raw.buttonclick, g_soundPool.load(PickingMonkey.app, R.raw.buttonclick, 1));
	}

	public static void playEffect(int resId) {
		if (G.g_nSoundFlag == 1)
			g_soundPool.play(g_soundIds.get(resId), 1, 1, 0, 0, 1);
	}

	// loops the music while it is on, and keeps it playing from scene to scene
	public static void playBackgroundMusic(int resId) {
		if (G.g_nMusicFlag == 1 && g_music == null) {
			g_music = MediaPlayer.create(PickingMonkey.app, resId);
			g_music.setLooping(true);
			g_music.start();
		}
	}

	public static void stopBackgroundMusic() {
		if (g_music != null) {
			g_music.stop();
			g_music.release();
			g_music = null;
		}
	}
}
