/*
 * Hosts the game as an Android activity: onCreate builds a full-screen, screen-on window that
 * stacks the GL surface with a bottom-centred banner ad, sets up an interstitial ad, creates the
 * sound manager, loads saved game data and starts the director on the menu scene. The interstitial
 * listener shows the ad as soon as any load completes, so every successful loadAd call here ends
 * in a display. Lifecycle callbacks pause, resume and destroy the banner and the director
 * together, and onDestroy saves game data. The back key and the exit dialog both show a loaded
 * interstitial or request a new one.
 */
package com.zenvovan.monkeypick;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zenvovan.monkeypick.nodes.CCDirector;
import com.zenvovan.monkeypick.opengl.CCGLSurfaceView;
import com.zenvovan.monkeypick.opengl.CCTexture2D;

public class PickingMonkey extends Activity {

	protected CCGLSurfaceView mGLSurfaceView;
	/**
	 * Guards onCreate so the setup runs only while this is false; onDestroy clears it again.
	 */
	private boolean					isCreated = false;
	private static Handler mAdHandler = null;
	private static Handler mHandler = null;
	
    static {
		// Loads the native "gdx" library when the class is initialised, before any instance
		// exists.
		System.loadLibrary("gdx");
	}

	/**
	 * app is set on every onCreate call, g_this only when the guarded setup block runs.
	 */
	public static PickingMonkey app;
	public static PickingMonkey g_this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		app=this;
		 if (!isCreated) {
			isCreated = true;
			super.onCreate(savedInstanceState);
			g_this = this;

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow()
					.setFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow()
					.setFlags(
							WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
							WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			mGLSurfaceView = new CCGLSurfaceView(this);
			CCTexture2D.setDefaultAlphaPixelFormat(Bitmap.Config.ARGB_8888);
			CCDirector.sharedDirector().setDeviceOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			CCDirector.sharedDirector().setDisplayFPS(true);
			// Creates both handlers on the calling thread; getHandler and GetAdHandler return null
			// until this has run.
			InitParam();

	        RelativeLayout rl = new RelativeLayout(this);
	        rl.setLayoutParams(new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.FILL_PARENT,
	                RelativeLayout.LayoutParams.FILL_PARENT));

			adView =new AdView(this);
			adView.setAdSize(AdSize.BANNER);				
			adView.setAdUnitId(AD_UNIT_ID);
	        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.WRAP_CONTENT, 
	                RelativeLayout.LayoutParams.WRAP_CONTENT);
	        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
	        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
	        adView.setLayoutParams(adParams);
	        rl.addView(mGLSurfaceView);
	        rl.addView(adView);   
	        setContentView(rl);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AD_INTERSTITIAL_UNIT_ID);				
            
            // Because onAdLoaded shows the ad, a load started by any path below is displayed as
            // soon as it finishes; a failed load only shows a short toast.
            interstitialAd.setAdListener(new AdListener(){
    			@Override
    			public void onAdLoaded()
    			{
    				interstitialAd.show();
    			}
    			@Override
    			public void onAdFailedToLoad(int error)
    			{
    				Toast.makeText(getApplicationContext(), "Interstitial Ads loading failed", Toast.LENGTH_SHORT).show();
    			}
    			
    		});
    		 
           // With mAdCount at 0, this first call only advances the counter and returns without
           // touching the ad.
           showInterstitialAds();
           
			
			new SoundManager();
			
			G.loadGameInfo();
			{
				// The director is attached to the surface and given the screen size before
				// runWithScene starts the menu scene.
				CCDirector.sharedDirector().attachInView(mGLSurfaceView);
				CCDirector.sharedDirector().setDisplayFPS(false);
				CCDirector.sharedDirector().setScreenSize(G.WIN_W, G.WIN_H);
				
				CCDirector.sharedDirector().runWithScene(MenuLayer.scene());
			}
		}
	}

	protected void onResume() {
		super.onResume();
		if(adView != null)		adView.resume();
		CCDirector.sharedDirector().resume();
	}

	protected void onPause() {
		if(adView != null)		adView.pause();
		super.onPause();
		CCDirector.sharedDirector().pause();
	}

	protected void onDestroy() {
		if(adView != null)		adView.destroy();
		isCreated = false;
		// Stops music and ends the director, then saves game data before super.onDestroy runs.
		SoundManager.stopBackgroundMusic();
		CCDirector.sharedDirector().end();

		
		G.saveGameInfo();
		
		super.onDestroy();
		System.gc();		
	}
	
    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
           if (keyCode == KeyEvent.KEYCODE_BACK) { 
        	   // A ready interstitial is shown and no exit dialog appears; otherwise a new load
        	   // starts, which the listener shows on success, and the exit dialog opens.
        	   if(interstitialAd.isLoaded()){

		        		   interstitialAd.show();

		        		 }else{

		        		   AdRequest interstitialRequest = new AdRequest.Builder()	
		                  .build();
		        		   
		        		   interstitialAd.loadAd(interstitialRequest);
		        		   
		        		   exitGameDialog();

		        		 }
        	   // Returning false for the back key keeps super.onKeyDown from running for it.
        	   return false; 
           }else { 
               return super.onKeyDown(keyCode, event); 
           } 
    } 

	public void exitGameDialog()
	{
		// 用户退出游戏时弹出对话框询问用户是要“退出游戏”还是继续游戏
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setIcon(R.drawable.icon).setTitle("Exit the Game?")
				.setMessage("Are you sure?");
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) 
			{
				// Yes shows or requests an interstitial and then calls finish() at once; No does
				// nothing, and the dialog closes.
				if(interstitialAd.isLoaded()){

					 interstitialAd.show();

					 }else{

					 AdRequest interstitialRequest = new AdRequest.Builder()	
	                .build();

					 interstitialAd.loadAd(interstitialRequest);

					 }

				
				finish();
			}
		});
		Dialog dialog = builder.create();
		dialog.show();
}
	
	private void InitParam()
	{
		mHandler = new Handler();
		mAdHandler = new Handler();
	}
	
	public static Handler getHandler() {
		return mHandler;
	}
	public static Handler GetAdHandler() {
		return mAdHandler;
	}

	/****广告参数****/
	private static final String AD_UNIT_ID = "NULL";
	 
	private static final String AD_INTERSTITIAL_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	private AdView adView=null;
    private InterstitialAd interstitialAd = null;
	
	@SuppressWarnings("deprecation")
	private android.view.WindowManager.LayoutParams createLayoutParams()
	{
		DisplayMetrics pDisplayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(pDisplayMetrics);
		// Worked case: with mRatio 0.6 on a 720x1600 display, realRatio is 0.45, below mRatio, so
		// the width stays 720 and the height is round(720 / 0.6) = 1200, centred by the gravity.
		final float mRatio = G.WIN_W / G.WIN_H;
		final float realRatio = (float)pDisplayMetrics.widthPixels / pDisplayMetrics.heightPixels;
		// Largest centered size on the display that keeps the WIN_W:WIN_H aspect ratio
		int realWidth, realHeight;
		if (realRatio<mRatio)
		{
			realWidth = pDisplayMetrics.widthPixels;
			realHeight = Math.round(realWidth/mRatio);
		}
		else
		{
			realHeight = pDisplayMetrics.heightPixels;
			realWidth = Math.round(realHeight*mRatio);
		}
		android.view.WindowManager.LayoutParams layout = new android.view.WindowManager.LayoutParams(realWidth, realHeight);
		layout.gravity = Gravity.CENTER;
		return layout;
	}
	
	int mAdCount = 0;
	// Shows or loads an interstitial on every second call
	public void showInterstitialAds()
	{
		// The comparison uses the old value: a call at 0 bumps it to 1 and returns, and the next
		// call sees 1, passes and resets it to 0.
		if( (mAdCount++) < 1) return; 
		mAdCount = 0;
			
			// Posts the ad work to the UI thread, so callers on any thread reach the ad object
			// there.
			runOnUiThread(new Runnable()
			{
				public void run()
				{

	        		 if(interstitialAd.isLoaded()){

	        		   interstitialAd.show();

	        		 }else{

	        		   AdRequest interstitialRequest = new AdRequest.Builder()
	        		     .build();
	        		   interstitialAd.loadAd(interstitialRequest);

	        		 }

				}
			});
		
	}
}
