/*
 * Robolectric tests that drive each job of the app through its screens: the first-start guide, the
 * terms and mock-location dialogs, following the GPS fix, the map-type, zoom and location-mode
 * buttons, place search, tapping the map for an address, writing a chosen point as the GPS
 * position, and the menu, ad bar and back key. Most tests go through start(), which seeds the
 * preferences and the secure mock-location setting, launches WelcomeActivity as the launcher
 * would, and builds MainActivity from the intent it starts. Clicks and dialog buttons idle the
 * main looper so that posted work runs before the assertions.
 */
package com.evrimex.modifyPosition.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.ops.appunion.sdk.AppUnionSDK;
import com.evrimex.modifyPosition.R;

/** The jobs of the app, each driven from the screen that the app opens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * The toast text the app shows when a search or a map tap finds nothing.
	 */
	private static final String NOT_FOUND = "抱歉，未能找到结果";
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Same file name WelcomeActivity uses, so the tests set and read the app's flags directly.
	 */
	private final SharedPreferences prefs = app.getSharedPreferences("ModifySystem", Context.MODE_PRIVATE);
	private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

	/** Starts the launcher after the guide was seen; it opens the main screen. */
	private ActivityController<MainActivity> start(boolean mockAllowed, boolean termsAccepted) {
		// 1 allows mock locations; 0 makes MainActivity open with the settings-tips dialog, as the
		// mock-location test checks.
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, mockAllowed ? 1 : 0);
		// isShowPos is stored inverted: true means the terms dialog is still to be shown.
		prefs.edit().putBoolean("isFirst", false).putBoolean("isShowPos", !termsAccepted).commit();
		// Reset so that getLatestAlertDialog reports only the dialogs raised by this launch.
		ShadowAlertDialog.reset();
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// With isFirst false, the guide forwards at once, so a finishing guide shows that the
		// pages were skipped.
		assertTrue(welcome.isFinishing());
		// Reusing the intent the guide started launches MainActivity the way the app itself does.
		return Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
	}

	private MainActivity main() {
		return start(true, true).get();
	}

	private static BaiduMap map(MainActivity main) {
		return main.mMapView.getMap();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// A click can post work to the main thread; idling runs that work so the assertions see
		// its result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void clickDialog(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void search(MainActivity main, String text) {
		EditText searchEt = main.findViewById(R.id.searchEt);
		searchEt.setText(text);
		// Fires the search action on the field as a keyboard's search key would.
		searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	/** Taps the map dx pixels right of its centre. */
	private static void tap(MainActivity main, float dx) {
		View mapView = main.mMapView;
		float x = mapView.getWidth() / 2f + dx, y = mapView.getHeight() / 2f;
		// A DOWN and an UP at the same point and time make a tap rather than a drag.
		mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static RelativeLayout.LayoutParams params(Activity activity, int id) {
		return (RelativeLayout.LayoutParams) activity.findViewById(id).getLayoutParams();
	}

	private static void waitForWriter() throws InterruptedException {
		// Sleeps in real time, because idling the main looper only advances Robolectric's clock;
		// it then runs whatever was posted meanwhile.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int drawableOf(ImageView view) {
		// Icons are compared by the resource id each drawable was created from.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void guideShowsOnFirstStartThenOpensMain() {
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ViewPager pages = welcome.findViewById(R.id.guidePages);
		ViewGroup dots = welcome.findViewById(R.id.viewGroup);
		assertEquals(4, pages.getAdapter().getCount());
		assertEquals(4, dots.getChildCount());
		assertEquals(R.drawable.page_indicator_focused, drawableOf((ImageView) dots.getChildAt(0)));
		// setCurrentItem fires onPageSelected, which moves the highlight from dot 0 to dot 3.
		pages.setCurrentItem(3);
		assertEquals(R.drawable.page_indicator, drawableOf((ImageView) dots.getChildAt(0)));
		assertEquals(R.drawable.page_indicator_focused, drawableOf((ImageView) dots.getChildAt(3)));

		click(welcome, R.id.welcomeBt);
		assertFalse(prefs.getBoolean("isFirst", true));
		assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());

		// A second launch, now with isFirst false, must forward without inflating the guide.
		Activity later = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertTrue(later.isFinishing());
		assertNull(later.findViewById(R.id.guidePages));
	}

	@Test
	public void termsAskedOnceAndRefusalClosesApp() {
		MainActivity main = start(true, false).get();
		assertEquals("使用条款", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertFalse(prefs.getBoolean("isShowPos", true));
		assertFalse(main.isFinishing());
		ShadowAlertDialog.reset();
		// A new MainActivity after acceptance must raise no dialog.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// start() sets isShowPos back to true, so the terms dialog appears again for the refusal
		// case.
		main = start(true, false).get();
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void mockLocationSettingOffExplainsItOnListensToGps() {
		MainActivity main = start(false, true).get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.modiyf_set_tips_title), shadowOf(dialog).getTitle());
		// Negative only shows a toast and keeps the screen open; positive opens the developer
		// settings and closes the app.
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(app.getString(R.string.modiyf_no_use), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
		assertTrue(main.isFinishing());

		main = main();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// When mock locations are allowed, the activity itself is registered for GPS updates.
		assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(main));
	}

	@Test
	public void ownPositionIsShownAndCentredOnFirstFix() {
		MainActivity main = main();
		shadowOf(locationManager).simulateLocation(location(31.2, 121.5));
		// Advancing the looper clock one second lets the location client's scheduled scan run and
		// deliver the fix.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(31.2, map(main).getLocationData().latitude, 1e-9);
		assertEquals(121.5, map(main).getMapStatus().target.longitude, 1e-9);

		shadowOf(locationManager).simulateLocation(location(23.1, 113.3));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(23.1, map(main).getLocationData().latitude, 1e-9);
		// The second fix moves the location data but not the centre, which stays at the first fix
		// of 31.2.
		assertEquals(31.2, map(main).getMapStatus().target.latitude, 1e-9);
	}

	private static Location location(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		return location;
	}

	@Test
	public void locationButtonCyclesModes() {
		MainActivity main = main();
		ImageView button = main.findViewById(R.id.locateBtImg);
		// Starting from NORMAL, each click moves one step: FOLLOWING, then COMPASS, then NORMAL
		// again, with the icon changing to match.
		LocationMode[] modes = { LocationMode.FOLLOWING, LocationMode.COMPASS, LocationMode.NORMAL };
		int[] icons = { R.drawable.main_icon_follow, R.drawable.main_icon_compass, R.drawable.main_icon_location };
		assertEquals(R.drawable.main_icon_location, drawableOf(button));
		for (int i = 0; i < modes.length; i++) {
			click(main, R.id.locateBtImg);
			assertEquals(modes[i], map(main).getLocationConfigeration().locationMode);
			assertEquals(icons[i], drawableOf(button));
		}
	}

	@Test
	public void mapTypeButtonSwitchesSatellite() {
		MainActivity main = main();
		click(main, R.id.mapTypeBt);
		assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map(main).getMapType());
		click(main, R.id.mapTypeBt);
		assertEquals(BaiduMap.MAP_TYPE_NORMAL, map(main).getMapType());
	}

	@Test
	public void zoomButtonsStepAndStopAtLimits() {
		MainActivity main = main();
		View zoomin = main.findViewById(R.id.zoomin);
		View zoomout = main.findViewById(R.id.zoomout);
		click(main, R.id.zoomin);
		// One step is expected to give 20; the next reaches the maximum of 21 reported by
		// getMaxZoomLevel, so zoom-in turns off.
		assertEquals(20f, map(main).getMapStatus().zoom, 0);
		click(main, R.id.zoomin);
		assertFalse(zoomin.isEnabled());
		// Steps down until zoom-out disables itself, which happens at the minimum level of 3.
		while (zoomout.isEnabled()) {
			click(main, R.id.zoomout);
		}
		assertEquals(map(main).getMinZoomLevel(), map(main).getMapStatus().zoom, 0);
		assertTrue(zoomin.isEnabled());
	}

	@Test
	public void searchMarksPlaceOrSaysNothingFound() {
		MainActivity main = main();
		search(main, "上海");
		// The search leaves one marker at the found place and centres the map on it at zoom 14.
		assertEquals(1, map(main).getOverlays().size());
		assertEquals(31.2397, map(main).getOverlays().get(0).getPosition().latitude, 1e-9);
		assertEquals(31.2397, map(main).getMapStatus().target.latitude, 1e-9);
		assertEquals(14f, map(main).getMapStatus().zoom, 0);

		// An empty query and an unknown place both end in the not-found toast.
		for (String text : new String[] { "", "火星" }) {
			ShadowToast.reset();
			search(main, text);
			assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void tapShowsAddressPopOrSaysNothingFound() {
		MainActivity main = main();
		tap(main, 0);
		// Before any search, a tap at the starting centre finds no address.
		assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());

		search(main, "北京");
		tap(main, 30);
		assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("北京市东城区东长安街", ((TextView) main.findViewById(R.id.tv_content)).getText().toString());
		// The navigation icon closes the pop-up, so its title view leaves the view hierarchy.
		click(main, R.id.iv_navi);
		assertNull(main.findViewById(R.id.tv_title));
	}

	/** Searches Beijing, taps it and starts faking it there. */
	private static void startFaking(MainActivity main) {
		search(main, "北京");
		tap(main, 0);
		click(main, R.id.popModifyBt);
	}

	@Test
	public void fakingWritesChosenPointToGpsUntilClosed() throws InterruptedException {
		ActivityController<MainActivity> controller = start(true, true);
		MainActivity main = controller.get();
		// Margins and the bar height are read before faking starts, so the shift can be checked
		// afterwards.
		int mainTop = params(main, R.id.mainTop).topMargin;
		int mapType = params(main, R.id.mapTypeBt).topMargin;
		int barHeight = main.findViewById(R.id.modiyf_state_nav).getLayoutParams().height;
		startFaking(main);
		assertEquals(View.VISIBLE, main.findViewById(R.id.modiyf_state_nav).getVisibility());
		assertEquals(app.getString(R.string.modiyf_yes_tip) + ":北京市东城区东长安街",
				((TextView) main.findViewById(R.id.modiyf_yes_adr_tv)).getText().toString());
		// The status bar pushes the top bar and the map-type button down by exactly its own
		// height.
		assertEquals(mainTop + barHeight, params(main, R.id.mainTop).topMargin);
		assertEquals(mapType + barHeight, params(main, R.id.mapTypeBt).topMargin);
		assertEquals(app.getString(R.string.modiyf_yes_success), ShadowToast.getTextOfLatestToast());
		assertNull(main.findViewById(R.id.popModifyBt));

		// After the wait, the chosen Beijing point is the GPS provider's last known location, and
		// the map follows it.
		waitForWriter();
		assertEquals(39.9087, locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER).getLatitude(), 1e-9);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(39.9087, map(main).getLocationData().latitude, 1e-9);
		// Searching and tapping elsewhere while faking does not change the faked point.
		search(main, "上海");
		tap(main, 0);
		waitForWriter();
		assertEquals(39.9087, locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER).getLatitude(), 1e-9);
		// Destroying the activity stops the faking, so a real fix afterwards replaces the faked
		// one.
		controller.pause().stop().destroy();
		waitForWriter();
		shadowOf(locationManager).simulateLocation(location(23.1, 113.3));
		waitForWriter();
		assertEquals(23.1, locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER).getLatitude(), 1e-9);

		// With mock locations off, starting to fake raises the settings-tips dialog instead and
		// keeps the status bar hidden.
		main = start(false, true).get();
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		ShadowAlertDialog.reset();
		startFaking(main);
		assertEquals(app.getString(R.string.modiyf_set_tips_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.modiyf_state_nav).getVisibility());
		// Once mock locations are allowed, pressing the pop-up button again starts writing the
		// point.
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 1);
		click(main, R.id.popModifyBt);
		waitForWriter();
		assertEquals(39.9087, locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER).getLatitude(), 1e-9);
	}

	@Test
	public void stoppingFakingAsksThenRestores() throws InterruptedException {
		MainActivity main = main();
		int mainTop = params(main, R.id.mainTop).topMargin;
		int mapType = params(main, R.id.mapTypeBt).topMargin;
		startFaking(main);
		click(main, R.id.close_modiyf_bt);
		// Declining the confirm dialog keeps faking on.
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(View.VISIBLE, main.findViewById(R.id.modiyf_state_nav).getVisibility());

		waitForWriter();
		search(main, "上海");
		click(main, R.id.close_modiyf_bt);
		// Confirming hides the bar, restores the margins taken before faking, and centres the map
		// back on the Beijing point even after the Shanghai search.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(View.INVISIBLE, main.findViewById(R.id.modiyf_state_nav).getVisibility());
		assertEquals(mainTop, params(main, R.id.mainTop).topMargin);
		assertEquals(mapType, params(main, R.id.mapTypeBt).topMargin);
		assertEquals(app.getString(R.string.modiyf_no_success), ShadowToast.getTextOfLatestToast());
		assertEquals(39.9087, map(main).getMapStatus().target.latitude, 1e-9);

		// After stopping, real fixes reach the GPS provider again.
		shadowOf(locationManager).simulateLocation(location(23.1, 113.3));
		waitForWriter();
		assertEquals(23.1, locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER).getLatitude(), 1e-9);
	}

	@Test
	public void moreMenuHelpContactAndExit() {
		MainActivity main = main();
		View panel = main.findViewById(R.id.mainTop_more_bt);
		// The more button toggles the panel between visible and invisible.
		click(main, R.id.main_top_more_bt);
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(main, R.id.main_top_more_bt);
		assertEquals(View.INVISIBLE, panel.getVisibility());

		// Help sets isFirst back to true and opens the guide, which therefore shows its pages.
		click(main, R.id.more_help_bt);
		assertTrue(prefs.getBoolean("isFirst", false));
		Intent guide = shadowOf(main).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
		assertTrue(Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get().findViewById(R.id.guidePages) != null);

		click(main, R.id.more_per_bt);
		Intent contact = shadowOf(main).getNextStartedActivity();
		Activity contactUs = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
		click(contactUs, R.id.close_contact_us);
		assertTrue(contactUs.isFinishing());

		// Exit finishes the main screen.
		click(main, R.id.more_exit_bt);
		assertTrue(main.isFinishing());
	}

	@Test
	public void adBarRunsWithMainAndCloses() {
		// The SDK is quit first, so isRunning reflects only this launch.
		AppUnionSDK.getInstance(app).quitSdk();
		ActivityController<MainActivity> controller = start(true, true);
		MainActivity main = controller.get();
		assertTrue(AppUnionSDK.getInstance(main).isRunning());
		int adHeight = main.findViewById(R.id.ad_nav).getLayoutParams().height;
		int zoom = params(main, R.id.zoomControlView).bottomMargin;
		int locate = params(main, R.id.locateBtImg).bottomMargin;
		click(main, R.id.close_ad_img_bt);
		assertEquals(View.GONE, main.findViewById(R.id.ad_nav).getVisibility());
		// Closing the ad bar lowers the zoom and locate controls by the bar's height.
		assertEquals(zoom - adHeight, params(main, R.id.zoomControlView).bottomMargin);
		assertEquals(locate - adHeight, params(main, R.id.locateBtImg).bottomMargin);
		controller.pause().stop().destroy();
		assertFalse(AppUnionSDK.getInstance(main).isRunning());
	}

	@Test
	public void backTwiceLeaves() {
		MainActivity main = main();
		// The first back press only warns with a toast; the second one finishes the activity.
		main.onBackPressed();
		assertEquals("再次点击退出程序...", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
