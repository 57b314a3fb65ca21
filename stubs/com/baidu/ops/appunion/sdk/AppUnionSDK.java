// Stand-in for the Baidu ad SDK: shows no ads, only knows whether it was started.
package com.baidu.ops.appunion.sdk;

import android.content.Context;

public class AppUnionSDK {
	private static AppUnionSDK instance;
	private boolean running;

	public static synchronized AppUnionSDK getInstance(Context context) {
		if (instance == null) {
			instance = new AppUnionSDK();
		}
		return instance;
	}

	public void initSdk() {
		running = true;
	}

	public void quitSdk() {
		running = false;
	}

	public boolean isRunning() {
		return running;
	}
}
