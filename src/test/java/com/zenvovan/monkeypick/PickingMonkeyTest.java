/*
 * Robolectric tests that drive the game through its activity lifecycle. Each test starts the
 * activity and fires menu items by calling activate(), as the engine would. It then checks the
 * running scene, the SoundManager players, the stored preferences, toasts and dialogs. The
 * director, G's flags and the sound statics outlive an activity, so restart() resets the flags to
 * mimic a new process, and exit() destroys any activity a test left alive.
 */
package com.zenvovan.monkeypick;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.zenvovan.monkeypick.menus.CCMenu;
import com.zenvovan.monkeypick.menus.CCMenuItem;
import com.zenvovan.monkeypick.menus.CCMenuItemToggle;
import com.zenvovan.monkeypick.nodes.CCDirector;
import com.zenvovan.monkeypick.nodes.CCNode;
import com.zenvovan.monkeypick.nodes.CCTextureCache;
import com.zenvovan.monkeypick.opengl.CCGLSurfaceView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PickingMonkeyTest {

	private ActivityController<PickingMonkey> game;

	// the host's set-up: Robolectric plays a raw sound once its media info is registered
	private PickingMonkey start() {
		// Registers the menu track with a 1000 ms duration and no preparation delay, so creating
		// its player works under Robolectric.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.zenvovan.monkeypick/" + R.raw.menu), new ShadowMediaPlayer.MediaInfo(1000, 0));
		game = Robolectric.buildActivity(PickingMonkey.class).setup();
		return game.get();
	}

	private void restart() {
		// Shuts down in lifecycle order; the tests expect the flags to be stored by then and read
		// back by the next start.
		game.pause().stop().destroy();
		G.g_nMusicFlag = G.g_nSoundFlag = 1; // as a new process has them
		start();
	}

	@After
	public void exit() {
		// Skips tests that already destroyed the activity themselves, so it is not destroyed a
		// second time.
		if (!game.get().isDestroyed())
			game.destroy();
	}

	private static CCNode layer() {
		// The layer that the scene() factory added as the running scene's first child.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	// the running scene's menu item i, as the engine fires it
	private static CCMenuItem item(int i) {
		// Uses the first CCMenu among the layer's children; i is the item's position within it.
		for (CCNode node : layer().getChildren())
			if (node instanceof CCMenu)
				return (CCMenuItem) node.getChildren().get(i);
		throw new AssertionError("no menu");
	}

	private static boolean musicPlays() {
		// False when no track was ever started, because g_music stays null while music is off.
		return SoundManager.g_music != null && SoundManager.g_music.isPlaying();
	}

	private static boolean clickPlays() {
		// Clears the pool's record first, so only this call's playback is checked.
		shadowOf(SoundManager.g_soundPool).clearPlayed();
		SoundManager.playEffect(R.raw.buttonclick);
		return shadowOf(SoundManager.g_soundPool).wasResourcePlayed(R.raw.buttonclick);
	}

	private int stored(String key) {
		// The default of -1 tells a missing key apart from a stored 0.
		return game.get().getSharedPreferences("PickingMonkey", 0).getInt(key, -1);
	}

	@Test
	public void startsToMainMenu() {
		// The layout is expected to hold the GL view at index 0 and the banner at index 1.
		ViewGroup rl = (ViewGroup) ((ViewGroup) start().findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layer() instanceof MenuLayer);
		assertTrue(rl.getChildAt(0) instanceof CCGLSurfaceView);
		assertTrue(rl.getChildAt(1) instanceof AdView);
		assertTrue(musicPlays());
	}

	@Test
	public void optionsAndBack() {
		start();
		// Item 0 of the main menu opens the options, and item 3 there leads back.
		item(0).activate();
		assertTrue(layer() instanceof OptionLayer);
		item(3).activate();
		assertTrue(layer() instanceof MenuLayer);
	}

	@Test
	public void musicToggle() {
		start();
		item(0).activate();
		// The first activation of the music toggle should leave index 0, stop the music and store
		// 0 at once.
		item(0).activate();
		assertEquals(0, ((CCMenuItemToggle) item(0)).getSelectedIndex());
		assertFalse(musicPlays());
		assertEquals(0, stored("MusicFlag"));
		// Music can start again because stopBackgroundMusic nulls g_music, and playBackgroundMusic
		// starts a player only when it is null.
		item(0).activate();
		assertTrue(musicPlays());
		assertEquals(1, stored("MusicFlag"));
		item(0).activate();
		// Music is off before the restart, so the new start must read 0 from storage and stay
		// silent.
		restart();
		assertFalse(musicPlays());
		item(0).activate();
		assertEquals(0, ((CCMenuItemToggle) item(0)).getSelectedIndex());
	}

	@Test
	public void soundToggle() {
		start();
		item(0).activate();
		// Item 1 of the options is the sound toggle; playEffect checks g_nSoundFlag, so the click
		// stays silent.
		item(1).activate();
		assertFalse(clickPlays());
		// restart() sets the flags back to 1, so a silent click afterwards proves SoundFlag 0 was
		// reloaded.
		restart();
		assertEquals(0, stored("SoundFlag"));
		assertFalse(clickPlays());
		item(0).activate();
		item(1).activate();
		assertTrue(clickPlays());
	}

	@Test
	public void resetClearsScores() {
		start();
		// Writes a score for level 18 and game level 5 first, so the reset has values to clear.
		G.saveLevelScore(18, 120, true);
		G.saveGameLevel(5, true);
		item(0).activate();
		// Item 2 of the options should zero every level score, even one never written, and set the
		// game level back to 1.
		item(2).activate();
		assertEquals(0, stored("LevelScore18"));
		assertEquals(0, stored("LevelScore1"));
		assertEquals(1, stored("GameLevel"));
	}

	@Test
	public void backKeyAsksToExit() {
		PickingMonkey app = start();
		// Runs the dialog twice: declining must leave the activity running, and accepting must
		// finish it.
		for (int button : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE }) {
			assertFalse(app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			// The toast comes from the interstitial, whose load always reports failure here.
			assertEquals("Interstitial Ads loading failed", ShadowToast.getTextOfLatestToast());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Exit the Game?", shadowOf(dialog).getTitle());
			dialog.getButton(button).performClick();
			// Runs queued main-thread work so that the button's effect on finishing shows before
			// the check.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(button == AlertDialog.BUTTON_POSITIVE, app.isFinishing());
		}
	}

	@Test
	public void interstitialOnEverySecondCall() {
		PickingMonkey app = start();
		// No toast at start. The first call should show the load-failure toast and the second
		// none, so only alternate calls reach the ad.
		assertEquals(0, ShadowToast.shownToastCount());
		app.showInterstitialAds();
		assertEquals(1, ShadowToast.shownToastCount());
		app.showInterstitialAds();
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void pauseResumeExit() {
		start();
		// The flag changes in memory only, so the stored 0 checked after destroy shows that
		// shutdown saved it.
		G.g_nSoundFlag = 0;
		game.pause();
		assertTrue(CCDirector.sharedDirector().isPaused());
		game.resume();
		assertFalse(CCDirector.sharedDirector().isPaused());
		// The banner at index 1 must be visible again after resume.
		assertTrue(((ViewGroup) ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).isShown());
		game.pause().stop().destroy();
		assertFalse(musicPlays());
		assertEquals(0, stored("SoundFlag"));
	}

	@Test
	public void particlesCentredOnScreen() {
		start();
		// Particles(50) is expected to be centred at (240, 400) with emissionRate 500.
		Particles p = new Particles(50);
		assertEquals(G.WIN_W / 2, p.position.x, 0);
		assertEquals(G.WIN_H / 2, p.position.y, 0);
		assertEquals(500, p.emissionRate, 0.01);
		// assertSame holds because the cache returns one instance per path.
		assertSame(CCTextureCache.sharedTextureCache().addImage("fire.png"), p.texture);
	}
}
