package com.zenvovan.monkeypick;

import android.content.SharedPreferences;

public class G {

	/**
	 * Layout is in these fixed units, so 0.3f of WIN_H puts an item at y 240.
	 */
	public static final float WIN_W = 480;
	public static final float WIN_H = 800;

	// 1 on, 0 off
	public static int g_nMusicFlag = 1;
	public static int g_nSoundFlag = 1;

	// G runs before the director has its activity and after it ends, so it asks the app
	private static SharedPreferences setting() {
		return PickingMonkey.app.getSharedPreferences("PickingMonkey", 0);
	}

	/**
	 * A key never saved reads as 1, so music and sound start on.
	 */
	public static void loadGameInfo() {
		SharedPreferences setting = setting();
		g_nMusicFlag = setting.getInt("MusicFlag", 1);
		g_nSoundFlag = setting.getInt("SoundFlag", 1);
	}

	public static void saveGameInfo() {
		// The flags always commit, so they are on disk before this returns.
		save(setting().edit().putInt("MusicFlag", g_nMusicFlag).putInt("SoundFlag", g_nSoundFlag), true);
	}

	public static void saveLevelScore(int level, int score, boolean bCommit) {
		// The key joins the level number, e.g. level 18 gives "LevelScore18".
		save(setting().edit().putInt("LevelScore" + level, score), bCommit);
	}

	public static void saveGameLevel(int level, boolean bCommit) {
		save(setting().edit().putInt("GameLevel", level), bCommit);
	}

	// commit writes now; apply keeps the value and writes it later
	private static void save(SharedPreferences.Editor editor, boolean bCommit) {
		if (bCommit)
			editor.commit();
		else
			editor.apply();
	}
}
