/*
 * Keeps one process-wide list of the activities registered with it, so that exit() can finish them
 * all at once and then empty the list.
 */
package com.evrimex.modifyPosition.common;

import java.util.LinkedList;
import java.util.List;

import android.app.Activity;

/**
 * 保存打开的Activity，退出时全部关闭
 */
public class SystemApplication {

	private static SystemApplication instance;

	private List<Activity> activityList = new LinkedList<Activity>();

	public static synchronized SystemApplication getInstance() {
		if (instance == null) {
			instance = new SystemApplication();
		}
		return instance;
	}

	/**
	 * 添加Activity到容器中
	 */
	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	/**
	 * 关闭所有Activity
	 */
	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		// Clearing after finishing drops the references, so a later exit() does not finish the
		// same activities again.
		activityList.clear();
	}
}
