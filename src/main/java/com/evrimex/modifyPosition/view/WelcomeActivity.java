/*
 * Shows a four-page swipeable guide on first start, and otherwise forwards straight to
 * MainActivity. The "isFirst" flag in the "ModifySystem" preferences decides which: it defaults to
 * true, and only the button on the last guide page writes false. Each page has a matching dot in
 * the indicator strip, and the pager's page-change listener keeps the selected page's dot
 * highlighted through showIndicator.
 */
package com.evrimex.modifyPosition.view;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrimex.modifyPosition.R;

/**
 * 引导页，首次启动时显示
 */
public class WelcomeActivity extends Activity {

	private static final int[] PAGES = { R.layout.item_0, R.layout.item_1,
			R.layout.item_2, R.layout.item_3 };

	/**
	 * One dot per page, at the same index as PAGES; showIndicator needs every slot filled, so it
	 * may run only after the loop in onCreate.
	 */
	private ImageView[] indicators = new ImageView[PAGES.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 不是首次启动，直接进入主界面
		SharedPreferences firstPf = getSharedPreferences("ModifySystem",
				MODE_PRIVATE);
		// A missing key reads as true, so a fresh install sees the guide.
		if (!firstPf.getBoolean("isFirst", true)) {
			openMain();
			// Returning here skips setContentView, so a forwarded launch never inflates the guide
			// layout.
			return;
		}

		setContentView(R.layout.activity_welcome);
		ViewPager guidePages = (ViewPager) findViewById(R.id.guidePages);
		ViewGroup viewGroup = (ViewGroup) findViewById(R.id.viewGroup);

		// 引导页和页码圆点
		final List<View> pageViews = new ArrayList<View>();
		for (int i = 0; i < PAGES.length; i++) {
			// Pages are inflated without a parent; the adapter adds each one to the pager only
			// when instantiateItem asks for it.
			pageViews.add(View.inflate(this, PAGES[i], null));
			indicators[i] = new ImageView(this);
			indicators[i].setPadding(8, 0, 8, 0);
			viewGroup.addView(indicators[i]);
		}
		// The listener fires only on later page changes, so the first dot must be highlighted by
		// hand.
		showIndicator(0);

		guidePages.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pageViews.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns each page view as its own key, so identity comparison
				// matches a page to its key.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pageViews.get(position));
				return pageViews.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {
				container.removeView((View) object);
			}
		});
		guidePages.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showIndicator(position);
			}
		});

		// 最后一页的按键：以后不再显示引导页
		pageViews.get(PAGES.length - 1).findViewById(R.id.welcomeBt)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Editor editor = getSharedPreferences("ModifySystem",
								MODE_PRIVATE).edit();
						editor.putBoolean("isFirst", false);
						// commit() writes synchronously, so the flag is stored before the main
						// screen opens.
						editor.commit();
						openMain();
					}
				});
	}

	private void showIndicator(int position) {
		for (int i = 0; i < indicators.length; i++) {
			indicators[i].setImageResource(i == position ? R.drawable.page_indicator_focused
					: R.drawable.page_indicator);
		}
	}

	private void openMain() {
		startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
		// Finishing takes the guide off the back stack, so pressing back on the main screen does
		// not return here.
		finish();
	}
}
