/*
 * Builds the options screen: a centred background plus a menu of music and sound toggles, a
 * progress reset button and a back button, each placed at a fraction of G.WIN_W and G.WIN_H. The
 * toggles start from the global flags in G and flip them when tapped. The music handler also
 * starts or stops the menu track and stores its flag in shared preferences, while the sound
 * handler changes only the in-memory flag. Leaving, by button or back key, replaces the scene with
 * MenuLayer's behind a zoom-flip transition.
 */
package com.zenvovan.monkeypick;

import android.content.SharedPreferences;

import com.zenvovan.monkeypick.layers.CCLayer;
import com.zenvovan.monkeypick.layers.CCScene;
import com.zenvovan.monkeypick.menus.CCMenu;
import com.zenvovan.monkeypick.menus.CCMenuItemImage;
import com.zenvovan.monkeypick.menus.CCMenuItemToggle;
import com.zenvovan.monkeypick.nodes.CCDirector;
import com.zenvovan.monkeypick.nodes.CCSprite;
import com.zenvovan.monkeypick.transitions.CCZoomFlipAngularTransition;

public class OptionLayer extends CCLayer {

	public OptionLayer()
	{
		CCSprite back =CCSprite.sprite("image/menu/option_bg.png");
		back.setPosition(G.WIN_W*0.5f,G.WIN_H*0.5f);
		addChild(back,0);
	
		// Index 0 is the off image and index 1 the on image, so a flag of 0 or 1 selects the
		// matching picture below.
		CCMenuItemToggle musicon = CCMenuItemToggle.item(this, "onMusicOn",
				CCMenuItemImage.item("image/menu/music_off.png","image/menu/music_off.png"),
				CCMenuItemImage.item("image/menu/music_on.png","image/menu/music_on.png"));
		musicon.setSelectedIndex(G.g_nMusicFlag);
		musicon.setPosition(G.WIN_W*0.5f,G.WIN_H*0.54f);

		
		CCMenuItemToggle soundon = CCMenuItemToggle.item(this, "onSoundOn",
				CCMenuItemImage.item("image/menu/sound_off.png","image/menu/sound_off.png"),
				CCMenuItemImage.item("image/menu/sound_on.png","image/menu/sound_on.png"));
		soundon.setSelectedIndex(G.g_nSoundFlag);
		soundon.setPosition(G.WIN_W*0.5f,G.WIN_H*0.41f);
		
		CCMenuItemImage newgame = CCMenuItemImage.item( "image/menu/reset1.png","image/menu/reset2.png",this,"onReset");
		newgame.setPosition(G.WIN_W*0.5f,G.WIN_H*0.28f);
		
		CCMenuItemImage backto = CCMenuItemImage.item( "image/menu/back1.png","image/menu/back2.png",this,"onBack");
		backto.setPosition(G.WIN_W*0.5f,G.WIN_H*0.15f);

		// Setting the menu to (0, 0) makes the item positions above count from the layer origin.
		CCMenu menu = CCMenu.menu(musicon,soundon,newgame,backto);
		menu.setPosition(0, 0);
		addChild(menu,1);
	}

	public void onMusicOn(Object sender) {
		SoundManager.playEffect(R.raw.buttonclick);
		if(G.g_nMusicFlag==0)
		{
			G.g_nMusicFlag=1;
			SoundManager.playBackgroundMusic(R.raw.menu);
		}
		else
		{
			G.g_nMusicFlag=0;
			SoundManager.stopBackgroundMusic();
		}
		// Stores the new flag under "MusicFlag" in the "PickingMonkey" preferences with mode 0;
		// commit() writes before returning.
		SharedPreferences setting = CCDirector.sharedDirector().getActivity().getSharedPreferences("PickingMonkey",0);
		SharedPreferences.Editor editor = setting.edit();
		editor.putInt("MusicFlag",G.g_nMusicFlag);
		editor.commit();	

	}
	public void onSoundOn(Object sender) {
		SoundManager.playEffect(R.raw.buttonclick);
		if(G.g_nSoundFlag==0)
		{
			G.g_nSoundFlag=1;
		}
		else
		{
			G.g_nSoundFlag=0;
		}
	}
	
	public void onReset(Object sender) {
		SoundManager.playEffect(R.raw.buttonclick);
		// Clears the scores of levels 1 through 18, since i runs 0 to 17 and the level passed is
		// i+1, then saves level 1 as the game level.
		for(int i=0;i<18;i++)
		{
			G.saveLevelScore(i+1, 0, false);
		}
		G.saveGameLevel(1, true);
	}
	public void onBack(Object sender) {
		SoundManager.playEffect(R.raw.buttonclick);	
		keyBackClicked();	
	}
	
	public void keyBackClicked()
	{
		CCScene pScene=MenuLayer.scene();
		// Wraps the menu scene in a 0.5-second transition before it replaces the current scene.
		pScene = CCZoomFlipAngularTransition.transition(0.5f, pScene, 0);
		CCDirector.sharedDirector().replaceScene(pScene);
	}
	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new OptionLayer();
		scene.addChild(layer);
		return scene;
	}
}
