/*
 * Stand-in for SDL's Java side, which is not in this repository; SDL itself is not rebuilt. It keeps
 * what the player's code uses, loads the engine (native library "main") and starts it, as SDL starts
 * the game's main, here on the calling thread.
 */
package org.libsdl.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class SDLActivity extends Activity {
	public static SDLActivity mSingleton;

	public static native void nativeRunMain();

	public static Context getContext() {
		return mSingleton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSingleton = this;
		System.loadLibrary("main");
		// Sets no content view, unlike SDL's, which adds its surface.
		nativeRunMain();
	}
}
