/*
 * Loads the native library megjb when the application process is created.
 */
package org.cocos2dx.cpp;

import android.app.Application;

public class BirdMatchApplication extends Application{
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
