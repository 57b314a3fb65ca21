/*
 * A compound view with zoom-in and zoom-out buttons that step a Baidu map one level per tap.
 * setMapView must be called before any click, because onClick and the status refresh both use the
 * map it stores. After each step, the buttons are enabled or disabled and their icons swapped by
 * comparing the current zoom with the map's limits.
 */
package com.evrimex.modifyPosition.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.evrimex.modifyPosition.R;

/**
 * 地图缩放控件
 */
public class ZoomControlView extends RelativeLayout implements OnClickListener {

	private ImageButton zoomin;
	private ImageButton zoomout;
	private BaiduMap mBaiduMap;

	public ZoomControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.util_zoom_controls_layout, this);
		zoomin = (ImageButton) findViewById(R.id.zoomin);
		zoomout = (ImageButton) findViewById(R.id.zoomout);
		zoomin.setOnClickListener(this);
		zoomout.setOnClickListener(this);
	}

	/**
	 * 关联地图
	 */
	public void setMapView(MapView mapView) {
		mBaiduMap = mapView.getMap();
		refreshZoomButtonStatus();
	}

	@Override
	public void onClick(View v) {
		if (v == zoomin) {
			mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
		} else {
			mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
		}
		refreshZoomButtonStatus();
	}

	/**
	 * 到达最大或最小级别时禁用对应按键
	 */
	private void refreshZoomButtonStatus() {
		float zoom = mBaiduMap.getMapStatus().zoom;
		// The comparisons are strict: at a zoom equal to the maximum, zoom-in turns off, and at
		// the minimum, zoom-out turns off.
		boolean canZoomIn = zoom < mBaiduMap.getMaxZoomLevel();
		boolean canZoomOut = zoom > mBaiduMap.getMinZoomLevel();
		zoomin.setEnabled(canZoomIn);
		zoomin.setImageResource(canZoomIn ? R.drawable.main_icon_zoomin
				: R.drawable.main_icon_zoomin_dis);
		zoomout.setEnabled(canZoomOut);
		zoomout.setImageResource(canZoomOut ? R.drawable.main_icon_zoomout
				: R.drawable.main_icon_zoomout_dis);
	}
}
