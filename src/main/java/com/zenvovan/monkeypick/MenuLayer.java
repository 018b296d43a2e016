/*
 * Builds the main menu: a centred background at z 0 and, above it at z 1, a menu with one image
 * item. The constructor starts the menu music. Activating the item plays the click sound and
 * replaces the running scene with the options scene. Each call to scene() wraps a new layer in a
 * fresh scene.
 */
package com.zenvovan.monkeypick;

import com.zenvovan.monkeypick.layers.CCLayer;
import com.zenvovan.monkeypick.layers.CCScene;
import com.zenvovan.monkeypick.menus.CCMenu;
import com.zenvovan.monkeypick.menus.CCMenuItemImage;
import com.zenvovan.monkeypick.nodes.CCDirector;
import com.zenvovan.monkeypick.nodes.CCSprite;
import com.zenvovan.monkeypick.transitions.CCZoomFlipAngularTransition;

public class MenuLayer extends CCLayer {

	public MenuLayer()
	{
		CCSprite back =CCSprite.sprite("image/menu/menu_bg.png");
		back.setPosition(G.WIN_W*0.5f,G.WIN_H*0.5f);
		addChild(back,0);

		// The item finds onOption on this layer by name through reflection, so it must stay public
		// and keep one Object parameter.
		CCMenuItemImage option = CCMenuItemImage.item( "image/menu/option1.png","image/menu/option2.png",this,"onOption");
		option.setPosition(G.WIN_W*0.5f,G.WIN_H*0.3f);

		CCMenu menu = CCMenu.menu(option);
		menu.setPosition(0, 0);
		addChild(menu,1);

		// Does nothing when music is off or a track already plays, so coming back from the options
		// keeps the current track running.
		SoundManager.playBackgroundMusic(R.raw.menu);
	}

	public void onOption(Object sender) {
		SoundManager.playEffect(R.raw.buttonclick);
		CCScene pScene=OptionLayer.scene();
		pScene = CCZoomFlipAngularTransition.transition(0.5f, pScene, 0);
		CCDirector.sharedDirector().replaceScene(pScene);
	}

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new MenuLayer();
		scene.addChild(layer);
		return scene;
	}
}
