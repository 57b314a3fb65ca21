/*
 * Initializes the Baidu map SDK with the application context when the app process starts, before
 * any activity runs.
 */
package com.evrimex.modifyPosition.common;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

public class BaiduMapApplication extends Application {

	 /**
     * 在这里实现百度地图的初期化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate() so the Application is fully set up first.
        SDKInitializer.initialize(this);
    }
}
