/*
 * Runs the slide-lock settings screen built from unlock_item_group, where row 1 is shown only
 * while LockSettings reports slide lock enabled. The receiver registered in onCreate for
 * "refresh_ui_slid_lock" re-reads the list and removes or re-adds row 1 through lockItemList.
 * onActivityResult reads a picked image's file path, decodes it with downsampling and writes it as
 * the private file icon.png. onDestroy puts row 1 back into the list if it was removed and
 * unregisters the receiver.
 */
package mobi.ralvoto.locker.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingInfo;
import cn.belrotor.ioslikeui.SettingsController;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockSettings;

/**
 * 滑动锁屏设置
 */
public class CustomSildLockSettings extends AbsSettingsActivity {
	public static String FROME = "UnLockScreenSettings";
	private static final int CROP_WALLPAPER = 1235;

	SettingsController settingsController;
	List settingInfoList;

	/**
	 * A one-element list holding row 1, in the form that removeFromListView and addToListView
	 * take.
	 */
	List lockItemList = new ArrayList();
	private SettingInfo lockItem;
	IosLikeListContainer listContainer;

	private RefreshUiReceiver refreshReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 定义广播接收
		IntentFilter filterRefreshUI = new IntentFilter();
		filterRefreshUI.addAction("refresh_ui_slid_lock");
		// 注册广播
		refreshReceiver = new RefreshUiReceiver(this);
		this.registerReceiver(refreshReceiver, filterRefreshUI);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Every OK result is handled this way, whatever its request code.
		if (resultCode == RESULT_OK) {
			Uri uri = intent.getData();
			// The DATA column of the first row is read as the file path.
			Cursor cursor = getContentResolver().query(uri, null, null, null, null);
			cursor.moveToFirst();
			String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

			System.out.println(" path " + path);
			BitmapFactory.Options newOpts = new BitmapFactory.Options();
			// A bounds-only decode fills outHeight without allocating pixels, so the sample rate
			// can be chosen first.
			newOpts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, newOpts);//此时返回bm为空
			newOpts.inJustDecodeBounds = false;
			// Target height is 0.4 × 800 = 320 pixels.
			float height = 0.4f * 800;

			// Integer division by the target: an image 1000 pixels high gives 3.125, truncated to
			// 3, and one 200 pixels high gives 0, which is raised to 1 below. The decoder rounds
			// inSampleSize down to a power of two, so 3 samples at 2.
			int rate = (int) (newOpts.outHeight / height);

			if (rate <= 0)
				rate = 1;
			newOpts.inSampleSize = rate;
			Bitmap bitmap = null;
			bitmap = BitmapFactory.decodeFile(path, newOpts);

			/* 将Bitmap保存到私有文件 icon.png 中 */
			if (bitmap != null) {
				try {
					// MODE_PRIVATE replaces any existing icon.png in the app's files directory.
					FileOutputStream out = openFileOutput("icon.png",MODE_PRIVATE);
					// PNG is lossless, so the quality value of 50 has no effect.
					bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
					out.close();
					bitmap.recycle();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}
	}

	private static final boolean DEBUG = false;

	@Override
	protected final void initViews() {
		// 设置标题
		this.setTitle(R.string.custom_sild_lock);
		// 显示返回按钮
		enableReturnButton(true);

		settingsController = SettingsController.getInstance(this,R.array.settings_items, R.array.category_items);
		listContainer = new IosLikeListContainer(this);
		settingInfoList = settingsController.getSettingInfoList(R.array.unlock_item_group);
		// Row 1 is captured before it may be removed, so it can be added back later by object.
		lockItem = (SettingInfo) settingInfoList.get(1);
		lockItemList.add(lockItem);
		boolean isUnLockScreenSettingsEnabled = LockSettings.isSlidLockEnabled(getApplicationContext());

		if (!isUnLockScreenSettingsEnabled) {
			settingInfoList.remove(1);
		}

		listContainer.genListView(settingInfoList);

		addView(listContainer);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// If row 1 was removed, it is appended back so the list again holds both rows.
		if (settingInfoList.size() == 1) {
			settingInfoList.add(lockItem);
		}
		// 取消注册广播
		unregisterReceiver(refreshReceiver);
	}

	/**
	 * 接收滑动锁屏设置变化的广播，更新界面
	 */
	public static class RefreshUiReceiver extends BroadcastReceiver {
	
		final CustomSildLockSettings settings;
	
		public RefreshUiReceiver(CustomSildLockSettings activity) {
			super();
			settings = activity;
		}
		@Override
		public void onReceive(Context context, Intent intent) {
			settings.settingInfoList = settings.settingsController.getSettingInfoList(R.array.unlock_item_group);
			// Disabled with row 1 still present: it is removed from both the list and the view.
			if (!LockSettings.isSlidLockEnabled(settings.getApplicationContext())) {
				if (settings.settingInfoList.size() > 1) {
					settings.settingInfoList.remove(1);
					settings.listContainer.removeFromListView(settings.lockItemList);
				}
			}
			// 启用了开关，且设置界面只有一个背景选项的时候，直接添加到显示列表
			if (LockSettings.isSlidLockEnabled(settings.getApplicationContext())&& settings.settingInfoList.size() == 1) {
				settings.listContainer.addToListView(settings.lockItemList);
			}

		}

	}
}
