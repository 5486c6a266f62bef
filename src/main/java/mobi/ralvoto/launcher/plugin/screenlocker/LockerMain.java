/*
 * Settings screen that stacks grouped list containers (basic, free version, lock screen, status
 * bar, default launcher, system lock) built from XML setting lists, and routes taps by comparing
 * each item's id with localized string resources. License status decides the free-version group:
 * an invalid license at startup calls switchToFree, and a listener registered in initViews reacts
 * to later status changes. onResume recomputes which of the launcher and system-lock groups is
 * enabled and refreshes the status-bar foot text. The operator name and slider password are edited
 * in dialogs whose save buttons are handled by separate listener classes.
 */
package mobi.ralvoto.launcher.plugin.screenlocker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.IPhoneDialog;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingInfo;
import cn.belrotor.ioslikeui.SettingsController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.ralvoto.license.LicenseManager;
import mobi.ralvoto.license.StatusListener;
import mobi.ralvoto.locker.LockerApp;
import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings.AboutUsActivity;
import mobi.ralvoto.locker.settings.CustomSildLockSettings;
import mobi.ralvoto.locker.settings.UnLockScreenSettings;
import mobi.ralvoto.locker.settings2.DefaultLaunchHelper;
import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.locker.statusbar.CarrierUtils;
import org.ralvoto.analytics.AppUpdater;
import org.ralvoto.uihelper.appinfo.AppInfo;
import org.ralvoto.uihelper.appinfo.UiHelperCallback;
import org.ralvoto.uihelper.appinfo.UiHelperPrefs;

public class LockerMain extends AbsSettingsActivity implements
		AdapterView.OnItemClickListener {

	private static final boolean DBG = false;
	private static final String TAG = "LockerMain";
	/**
	 * The containers are created in initViews; onResume, the switch methods and
	 * refreshStatusBarSetting dereference them, so initViews must run first.
	 */
	private IosLikeListContainer basicContainer = null;

	private IosLikeListContainer launcherContainer = null;
	private IosLikeListContainer systemLockContainer = null;
	private IosLikeListContainer freeContainer = null;
	/**
	 * The full, unfiltered list, kept so switchToNormal can rebuild the group after switchToFree
	 * has shown a filtered copy.
	 */
	private List freeSettingsItems = null;
	private IosLikeListContainer statusBarContainer = null;
	private List statusBarItems = null;
	private IosLikeListContainer screenLockContainer = null;
	private List screenLockItems = null;
	private final List items = new ArrayList();

	@Override
	protected final void initViews() {
		enableReturnButton(true);
		setTitle(R.string.app_name);

		// One controller is built from the base and action XML, and each group then pulls its own
		// list by resource id.
		SettingsController controller = SettingsController.getInstance(this,
				R.xml.settings_base, R.xml.settings_action_components);
		// 基本设置
		basicContainer = new IosLikeListContainer(this);
		basicContainer.genListView(controller
				.getSettingInfoList(R.xml.settings_base));
		// Only groups given this listener reach onItemClick; the free group never gets one.
		basicContainer.getListView().setOnItemClickListener(this);
		basicContainer.setDescription(getString(R.string.str_description));

		addView(basicContainer);

		// 免费版设置
		freeContainer = new IosLikeListContainer(this);
		freeSettingsItems = controller
				.getSettingInfoList(R.xml.settings_free_version);

		freeContainer.genListView(freeSettingsItems);

		addView(freeContainer);
		
		// 锁屏设置
		screenLockContainer = new IosLikeListContainer(this);
		screenLockItems = controller
				.getSettingInfoList(R.xml.settings_lockscreen);
		screenLockContainer.genListView(screenLockItems);
		screenLockContainer.getListView().setOnItemClickListener(this);
		addView(screenLockContainer);

		// 通知栏设置
		statusBarContainer = new IosLikeListContainer(this);
		statusBarItems = controller
				.getSettingInfoList(R.xml.settings_statusbar);

		// The foot text is set before the group's first genListView, so the first view already
		// shows it.
		refreshStatusBarSetting();

		statusBarContainer.genListView(statusBarItems);
		statusBarContainer.getListView().setOnItemClickListener(this);

		addView(statusBarContainer);

		// 设置为默认桌面
		launcherContainer = new IosLikeListContainer(this);

		launcherContainer.setDescription(getResources().getString(
				R.string.str_launch_default));
		launcherContainer.genListView(controller
				.getSettingInfoList(R.xml.settings_launcher));

		launcherContainer.getListView().setOnItemClickListener(this);

		addView(launcherContainer);

		// 设置为系统锁屏
		systemLockContainer = new IosLikeListContainer(this);
		systemLockContainer.genListView(controller
				.getSettingInfoList(R.xml.settings_system_lock));
		systemLockContainer.setDescription(getResources().getString(
				R.string.str_system_lock));

		systemLockContainer.getListView().setOnItemClickListener(this);
		addView(systemLockContainer);

		// Without a valid license, the free group is hidden and filtered right away, before the
		// listener is registered.
		if (!LicenseManager.getInstance(getApplicationContext())
				.hasValidLicense()) {
			switchToFree();
		}

		{
			// 升级统计
			AppUpdater updater = new AppUpdater(this);
			updater.startUpload();

			// 监听切换版本
			LicenseManager.getInstance(getApplicationContext())
					.addStatusListener(lockerListener);
			
			LockerApp app = LockerApp.getInstance();
			app.initLockerOnce();
		}

		// UIhelper 安装成功后回调接口
		UiHelperCallback listener = new GuideOpenListener(this);
		Context context = this;
		if (context != null) {
			String package_name = getPackageName();
			int new_version = AppInfo.getVersionCode(context, package_name);
			String new_version_name = AppInfo.getVersionName(context,
					package_name);
			// The first-install marker is removed on every launch.
			String install_first_key = "key_first_install_uihelper";
			if (UiHelperPrefs.contains(context, install_first_key)) {
				UiHelperPrefs.remove(context, install_first_key);
			}

			// A key made of the version name, an underscore and the version code, e.g. 2.1_21,
			// marks a completed install for the running build. Its presence fires
			// onInstallComplete, and removing it makes that happen only once.
			String install_complete_key = new_version_name + "_"
					+ new_version;
			if (UiHelperPrefs.contains(context, install_complete_key)) {
				listener.onInstallComplete();
				UiHelperPrefs.remove(context, install_complete_key);
			}
		}

	}

	/**
	 * Field initializers run at construction, so this listener exists before initViews registers
	 * it.
	 */
	private final StatusListener lockerListener = new VersionSwitchListener(
			this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters so the license manager singleton no longer refers to this destroyed
		// activity.
		LicenseManager.getInstance(getApplicationContext()).removeStatusListener(lockerListener);
		
		Log.i(TAG, "onDestroy");
		
	}

	@Override
	protected void onResume() {
		// Runs on every return to the screen, before the enable states and the foot text are
		// recomputed.
		SettingsController.reload();

		// Exactly one of the two groups is enabled: the launcher group when the helper reports
		// not-default, otherwise the system-lock group.
		if (DefaultLaunchHelper.isNotDefaultLaunch(this)) {

			systemLockContainer.setItemIsEnable(false);
			launcherContainer.setItemIsEnable(true);

		} else {

			systemLockContainer.setItemIsEnable(true);
			launcherContainer.setItemIsEnable(false);

		}

		refreshStatusBarSetting();

		super.onResume();
	}

	@Override
	public void finish() {
		// Reuses the launching intent to return the current lock-screen-open state under "key"
		// before closing.
		Intent intent = getIntent();
		intent.putExtra("key", LockSettings.isLockScreenOpen(getApplicationContext()));
		setResult(RESULT_OK, intent);
		super.finish();
	};

	private void refreshStatusBarSetting() {

		// Requires at least one status-bar item, because the foot text goes on the first one.
		final int footId = LockSettings.isPasswordLockEnabled(getApplicationContext()) ? R.string.str_status_bar_notify_open
				: R.string.str_status_bar_notify_close;

		((SettingInfo) statusBarItems.get(0)).setFoot(getString(footId));

		// The click listener is set again after genListView, as everywhere a group is regenerated.
		statusBarContainer.genListView(statusBarItems);

		statusBarContainer.getListView().setOnItemClickListener(this);

	}

	public void startSystemScreenLock() {
		// Fires the platform action for setting a new lock password; any failure, such as no
		// activity to handle it, is only printed.
		try {
			Intent it = new Intent();
			it.setAction("android.app.action.SET_NEW_PASSWORD");
			startActivity(it);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clearDefaultLaunch() {
		// Clear the "Launch by default" preference for this package.
		ComponentName cn = DefaultLaunchHelper.getDefaultLaunch(this);

		// Nothing happens when no default home component is reported.
		if (cn != null) {
			DefaultLaunchHelper.clearDefaultLaunchPackage(this, cn.getPackageName());
		}

	}

	public void setDefaultLaunch() {
		// A MAIN intent with DEFAULT and HOME categories goes to the default home, or to the
		// system chooser when none is set.
		Intent it = new Intent(Intent.ACTION_MAIN);
		it.addCategory(Intent.CATEGORY_DEFAULT);
		it.addCategory(Intent.CATEGORY_HOME);
		startActivity(it);

	}

	public void switchToNormal() {
		if (DBG)
			Log.i(TAG, "switchToNormal");

		final int visibility = View.VISIBLE;

		// Shows the free group again and rebuilds it from the full list, undoing the filtering
		// done in switchToFree.
		freeContainer.setVisibility(visibility);

		freeContainer.genListView(freeSettingsItems);
		
		screenLockContainer.genListView(screenLockItems);
		// The lock-screen group is regenerated, so its listener is attached again.
		screenLockContainer.getListView().setOnItemClickListener(this);
		
		((LockerApp) getApplicationContext()).onFreeVersionExpired();

	}

	public void switchToFree() {
		if (DBG)
			Log.i(TAG, "switchToFree");

		final int visibility = View.GONE;

		freeContainer.setVisibility(visibility);

		List list = freeSettingsItems;

		// Filtering works on a copy so that freeSettingsItems keeps every item for switchToNormal.
		List tempList = new ArrayList();

		tempList.addAll(list);

		for (Iterator iter = tempList.iterator(); iter.hasNext();) {
			SettingInfo element = (SettingInfo) iter.next();

			String id = element.getId();

			// Items whose id equals the SMS notify, missed-call or missed-call notify title are
			// dropped; removing through the iterator avoids a ConcurrentModificationException.
			if (getResources()
					.getString(R.string.settings_sms_notify_title).equals(id)
					|| getResources().getString(
							R.string.settings_missed_call_title).equals(id)
					|| getResources().getString(
							R.string.settings_notify_setMissedCallNotify_title).equals(id)) {
				iter.remove();
			}
		}

		freeContainer.genListView(tempList);

		((LockerApp) getApplicationContext()).showAdStartIfNeeded();

	}

	public void showOperatorsDialog(final Context context) {

		// The input filter caps operator names at 16 characters.
		final int maxLength = 16;

		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(context);

		String name = null;

		// A saved empty value counts as unset. The name then falls back to the network operator's
		// display name when a network is available, or to the operator label otherwise.
		name = settings.getString("operates_settings", "");
		if (name == null || name.length() <= 0) {
			name = CarrierUtils.isNetworkAvailable(getApplicationContext()) ? CarrierUtils
					.getOperatorDisplayName(getApplicationContext(), null)
					.toString()
					: CarrierUtils.getOperatorLabel(getApplicationContext())
							.toString();

		}
		final String title = name;
		IPhoneDialog.BuilderEx builder = new IPhoneDialog.BuilderEx(context);
		builder.setTitle(R.string.str_operate_prompt);

		final EditText input = new EditText(context);
		input.setSingleLine();

		builder.setView(input);

		InputFilter[] filter = { new InputFilter.LengthFilter(maxLength) };
		input.setFilters(filter);
		input.setText(title);
		// The dialog view is three text lines tall, e.g. 42 px text gives 126.
		final int viewHeight = ((int) input.getTextSize()) * 3;
		builder.setViewHeight(viewHeight);

		input.setFocusable(true);
		input.setFocusableInTouchMode(true);
		input.requestFocus();

		// The filter has already truncated the text, so the cursor is capped at maxLength: a
		// 20-character name becomes 16 characters and the selection lands at 16.
		if (title != null) {
			input.setSelection(title.length() <= maxLength ? title.length()
					: maxLength);
		}

		// Saving is handled by PasswordSaveListener, which receives the field, the starting name
		// and the preferences.
		builder.setPositiveButton(R.string.str_save, new PasswordSaveListener(this, input, title,
				settings));
		builder.setNegativeButton(R.string._cancel, null).show();

		// Tapping outside the dialog cancels it.
		IPhoneDialog.BuilderEx.getCurrentDialog().setCanceledOnTouchOutside(true);

	}

	@Override
	public void onItemClick(AdapterView adapter, View view, int position,
			long id) {

		// Dispatch compares the id with string resources in the current locale, so the XML ids
		// must match those strings. An id that matches none of them does nothing.
		SettingInfo item = (SettingInfo) adapter.getItemAtPosition(position);
		String itemId = item.getId();
		System.out.println(" itemId  " + itemId);
		if (getResources().getString(R.string.str_operate).equals(itemId)) {
			showOperatorsDialog(this);
		} else if (getResources().getString(R.string.str_system_screen_lock)
				.equals(itemId)) {
			startSystemScreenLock();
		} else if (getResources().getString(R.string.settings_notify_title)
				.equals(itemId)) {

			Intent intent = new Intent(this, UnLockScreenSettings.class);
			startActivity(intent);
		} else if (getResources().getString(R.string.str_unset_launch).equals(
				itemId)) {
			clearDefaultLaunch();
		} else if (getResources().getString(R.string.str_set_launch).equals(
				itemId)) {
			setDefaultLaunch();
		} else if (getResources().getString(R.string.str_aboutus).equals(itemId)) {
			Intent aboutus = new Intent(this, AboutUsActivity.class);
			startActivity(aboutus);
		} else if (getResources().getString(R.string.settings_scrolllock_password_set).equals(itemId)) {
			// 设置滑动锁屏密码
			final String title = LockSettings.getSliderString(getApplicationContext());
			IPhoneDialog.BuilderEx builder = new IPhoneDialog.BuilderEx(this);
			builder.setTitle(R.string.settings_slider_password_title);

			final EditText input = new EditText(this);
			input.setSingleLine();
			builder.setView(input);
			input.setText(title);

			final int maxLength = 30;
			InputFilter[] filter = { new InputFilter.LengthFilter(maxLength) };
			input.setFilters(filter);

			final int viewHeight = ((int) input.getTextSize()) * 3;
			builder.setViewHeight(viewHeight);

			input.setFocusable(true);
			input.setFocusableInTouchMode(true);
			input.requestFocus();
			if (title != null) {
				input.setSelection(title.length());
			}

			builder.setPositiveButton(R.string.str_save, new PasswordCheckListener(this, input));
			builder.setNegativeButton(R.string._cancel, null).show();

			IPhoneDialog.BuilderEx.getCurrentDialog().setCanceledOnTouchOutside(true);
		} else if (getResources().getString(R.string.settings_customsildlock_title).equals(itemId)) {
			Intent customsild = new Intent(this, CustomSildLockSettings.class);
			startActivity(customsild);
		}
	}

}
