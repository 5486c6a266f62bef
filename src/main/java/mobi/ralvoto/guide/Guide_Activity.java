/*
 * Shows the guide list of apps with an overall installed percentage. onCreate reads a target
 * component and screen mode from the intent, builds the adapter over a shared item list and shows
 * a LoadingDialog. It then starts DownloadLauncher's fetch with GuideHandler and the "version"
 * preferences. Each resume rebuilds the list from GuideData through refreshItems, turning item
 * weights into percentages and colouring the total. Layout margins are recomputed from the display
 * size on creation and on configuration changes. Back cancels the loading dialog and starts the
 * target component, or finishes when there is none.
 */
package mobi.ralvoto.guide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mobi.ralvoto.guide.download.DownloadLauncher;
import mobi.ralvoto.guide.image.GuideConstants;
import mobi.ralvoto.guide.image.LoadingDialog;
import mobi.ralvoto.guide.list.AppInfo;
import mobi.ralvoto.guide.list.GuideAdapter;
import mobi.ralvoto.guide.list.GuideData;
import mobi.ralvoto.guide.service.apkDownLoaderService;
import mobi.ralvoto.locker.R;

public class Guide_Activity extends Activity {
	/**
	 * Intent extra key for screen mode, also read by Detail_Activity; a missing extra means
	 * SCREEN_MODE_PORTRAIT.
	 */
	public static final String SCREEN_MODE = "screen_mode";
	/**
	 * 强制竖屏
	 */
	public static final int SCREEN_MODE_PORTRAIT = 0;
	/**
	 * 不需要指定方向，默认由传感器设定屏幕方向。
	 */
	public static final int SCREEN_MODE_SENSOR = 1;

	private static final String versionKey = "version";
	/**
	 * Both totals are reset to 0 and re-summed from item weights on each refreshItems.
	 */
	private int totalSize = 0;
	private int installedSize;
	ListView listView;
	GuideData appManager;
	private GuideAdapter guideAdapter;
	/**
	 * The same list instance is given to GuideAdapter; refreshItems clears and refills it in
	 * place, so it must not be replaced.
	 */
	private ArrayList items;
	private SharedPreferences prefs;
	private TextView skipText;
	TextView tipsText;
	LoadingDialog progressDialog;
	Handler handler = new GuideHandler(this);
	private TextView percentText;
	private int percentColor;
	private int screenWidth;
	private int screenHeight;
	private FrameLayout frameLayout;
	private TextView describeText;
	private RelativeLayout allLayout;
	/**
	 * Class name from the KEY_MAIN_CLASS extra; null makes back simply finish.
	 */
	private String targetComponent;

	// 屏幕模式。0,强制竖屏
	private int screenMode = SCREEN_MODE_PORTRAIT;

	private Button onlineButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guide_uesr_guide_main);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// Stores this activity in a static field of apkDownLoaderService.
		apkDownLoaderService.currentActivity = this;
		Intent intent = getIntent();
		// Without an intent, portrait mode and no target are used.
		if (intent != null) {
			targetComponent = intent.getStringExtra(GuideConstants.KEY_MAIN_CLASS);
			screenMode = intent.getIntExtra(SCREEN_MODE, SCREEN_MODE_PORTRAIT);
			Log.e("bb", "screen_mode-->" + screenMode);
		} else {
			screenMode = SCREEN_MODE_PORTRAIT;
			targetComponent = null;
		}

		if (screenMode == SCREEN_MODE_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		items = new ArrayList();
		// Private preferences file named "version", passed to DownloadLauncher together with the
		// handler.
		prefs = getSharedPreferences(versionKey, MODE_PRIVATE);
		appManager = new GuideData();
		percentText = (TextView) findViewById(R.id.bg_weight);
		listView = (ListView) findViewById(R.id.list_view);
		tipsText = (TextView) findViewById(R.id.tv_tips);
		skipText = (TextView) findViewById(R.id.bt_skip);
		describeText = (TextView) findViewById(R.id.tv_describe);
		skipText.setOnClickListener(new GuideRetryListener(this));
		onlineButton = (Button) findViewById(R.id.bt_online_guide);
		// Sets the button background drawable's alpha to 190 out of 255.
		onlineButton.getBackground().setAlpha(190);
		onlineButton.setOnClickListener(new OnlineGuideClickListener(this));
		guideAdapter = new GuideAdapter(this, items, targetComponent, screenMode);
		listView.setAdapter(guideAdapter);
		progressDialog = LoadingDialog.show(this, getResources().getString(R.string.eag_start_download));
		((Button) progressDialog.findViewById(R.id.guide_load_progress_cancle)).setOnClickListener(new CancelDialogClickListener(this));

		DownloadLauncher.getInstance(this).startFetch(handler, prefs);

		// These lookups must precede the adjust*Layout calls below, which read allLayout's layout
		// params.
		frameLayout = (FrameLayout) findViewById(R.id.fl_layout);
		allLayout = (RelativeLayout) findViewById(R.id.fl_all_layout);

		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			adjustLandscapeLayout();
		} else {
			adjustPortraitLayout();

		}

		LoadingDialog.setCancelListener(new GuideFinishCallback(this));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Width and height are re-read because rotation swaps them; the margins derived from them
		// are then reapplied.
		super.onConfigurationChanged(newConfig);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			adjustLandscapeLayout();
		} else {
			adjustPortraitLayout();
		}
	}

	private void adjustLandscapeLayout() {
		// Side margins leave a centred band as wide as the screen height; a 1280x720 display gives
		// 280 on each side.
		int space = (screenWidth - screenHeight) / 2;
		FrameLayout.LayoutParams laP = null;

		laP = (FrameLayout.LayoutParams) allLayout.getLayoutParams();
		laP.setMargins(space, 0, space, 0);
		allLayout.setLayoutParams(laP);

		FrameLayout.LayoutParams describLaP = null;
		describLaP = (FrameLayout.LayoutParams) describeText.getLayoutParams();
		float describLeft1 = screenWidth / 28f;
		// Adding 0.5 before the int cast rounds the positive quotient to the nearest pixel. At
		// 1280x720: left 46, right 327, percent top 45, percent right 195.
		int describLeft = (int) (describLeft1 / 1 + 0.5f);
		float describRight1 = screenHeight / 2.2f;
		int describRight = (int) (describRight1 / 1 + 0.5f);
		// Top margin is a fixed 20 pixels in landscape.
		describLaP.setMargins(describLeft, 20, describRight, 0);
		describeText.setLayoutParams(describLaP);

		FrameLayout.LayoutParams textLaP = null;
		textLaP = (FrameLayout.LayoutParams) percentText.getLayoutParams();
		float percentTextComputes = screenWidth / 28.3f;
		int percentTextTop = (int) (percentTextComputes / 1 + 0.5f);
		float percentTextRight1 = screenHeight / 3.7f;
		int percentTextRight = (int) (percentTextRight1 / 1 + 0.5f);
		textLaP.setMargins(0, percentTextTop, percentTextRight, 0);
		percentText.setLayoutParams(textLaP);
	}

	private void adjustPortraitLayout() {
		FrameLayout.LayoutParams laP = null;

		laP = (FrameLayout.LayoutParams) allLayout.getLayoutParams();
		// Zeroes the side margins so none left over from landscape remain.
		laP.setMargins(0, 0, 0, 0);
		allLayout.setLayoutParams(laP);

		FrameLayout.LayoutParams describLaP = null;
		describLaP = (FrameLayout.LayoutParams) describeText.getLayoutParams();
		// Only the top margin depends on height: at most 480 uses height/188, e.g. 480 gives 3;
		// taller uses height/88, e.g. 800 gives 9. A 480 width gives left 16 and right 218.
		if (screenHeight <= 480) {
			float describLeft1 = screenWidth / 30f;
			int describLeft = (int) (describLeft1 / 1 + 0.5f);
			float describRight1 = screenWidth / 2.2f;
			int describRight = (int) (describRight1 / 1 + 0.5f);
			float describTop1 = screenHeight / 188f;
			int describTop = (int) (describTop1 / 1 + 0.5f);
			describLaP.setMargins(describLeft, describTop, describRight, 0);
		} else {
			float describLeft1 = screenWidth / 30f;
			int describLeft = (int) (describLeft1 / 1 + 0.5f);
			float describRight1 = screenWidth / 2.2f;
			int describRight = (int) (describRight1 / 1 + 0.5f);
			float describTop1 = screenHeight / 88f;
			int describTop = (int) (describTop1 / 1 + 0.5f);
			describLaP.setMargins(describLeft, describTop, describRight, 0);
		}
		describeText.setLayoutParams(describLaP);

		FrameLayout.LayoutParams textLaP = null;
		textLaP = (FrameLayout.LayoutParams) percentText.getLayoutParams();
		// At 480x800 portrait: top 28 (800/28.3 rounded), right 130 (480/3.7 rounded).
		float percentTextComputes = screenHeight / 28.3f;
		int percentTextTop = (int) (percentTextComputes / 1 + 0.5f);
		float percentTextRight1 = screenWidth / 3.7f;
		int percentTextRight = (int) (percentTextRight1 / 1 + 0.5f);
		textLaP.setMargins(0, percentTextTop, percentTextRight, 0);
		percentText.setLayoutParams(textLaP);
	}

	@Override
	protected void onResume() {
		// Rebuilds the list and percentage each time the activity resumes, before the superclass
		// handling.
		refreshItems();
		super.onResume();
	}

	/**
	 * Refills items in up to three sections: current app, dependencies and options. Each section
	 * starts with a fresh header AppInfo that carries only a title and a type. Section weights are
	 * summed into totalSize and the weights of counted items into installedSize.
	 */
	final void refreshItems() {
		items.clear();
		totalSize = 0;
		installedSize = 0;
		AppInfo currApp = appManager.getCurrApp();
		if (currApp != null) {
			AppInfo curr = new AppInfo();
			curr.setTitle(this.getResources().getString(R.string.eag_curr_app));
			curr.setType(GuideConstants.STATE_IDLE);
			items.add(curr);
			// A weight that is not an integer string throws NumberFormatException here and in the
			// loops below.
			totalSize = Integer.valueOf(currApp.getWeight());
			// installedSize starts from the current app's weight; without a current app it starts
			// from 0 on each refresh.
			installedSize = totalSize;
			items.add(currApp);
		}
		ArrayList depends = appManager.getDepends();
		if (depends != null && depends.size() != 0) {
			AppInfo depend = new AppInfo();
			depend.setTitle(this.getResources().getString(R.string.eag_depend_app));
			depend.setType(GuideConstants.STATE_RUNNING);
			items.add(depend);
			for (int i = 0; i < depends.size(); i++) {
				totalSize += Integer.valueOf(((AppInfo) depends.get(i)).getWeight());
				items.add(depends.get(i));
				// Any checkStatus result other than TYPE_ONE counts the item's weight toward
				// installedSize.
				if (!((AppInfo) depends.get(i)).checkStatus(this.getPackageManager(), this).equals(GuideConstants.TYPE_ONE)) {
					// 将已安装的
					installedSize += Integer.valueOf(((AppInfo) depends.get(i)).getWeight());
				}
			}
		}
		ArrayList options = appManager.getOptions();
		if (options != null && options.size() != 0) {
			AppInfo option = new AppInfo();
			option.setTitle(this.getResources().getString(R.string.eag_options_app));
			option.setType(GuideConstants.STATE_DONE);
			items.add(option);
			for (int i = 0; i < options.size(); i++) {
				totalSize += Integer.valueOf(((AppInfo) options.get(i)).getWeight());
				items.add(options.get(i));
				if (!((AppInfo) options.get(i)).checkStatus(this.getPackageManager(), this).equals(GuideConstants.TYPE_ONE)) {
					// 将已安装的
					installedSize += Integer.valueOf(((AppInfo) options.get(i)).getWeight());
				}
			}
		}
		// 计算权重
		if (items.size() > 0) {
			// Each weight becomes its truncated share of the total: weights 1 and 2 of total 3
			// become 33 and 66. Items with no weight, and everything when the total is 0, are left
			// unchanged.
			for (int i = 0; i < items.size(); i++) {
				AppInfo item = (AppInfo) items.get(i);
				if (totalSize != 0 && item.getWeight() != null) {
					item.setWeight(String.valueOf((int) (Integer.valueOf(item.getWeight()) / (float) totalSize * 100f)));
				}
			}
		}

		// E.g. 45 counted of 60 gives 75. With no items both are 0; 0/0f is NaN, which casts to 0,
		// so "0%" shows.
		int percentPro = (int) (installedSize / (float) totalSize * 100f);
		percentText.setText(percentPro + "%");
		// Three bands, each with its own opaque ARGB colour: below 30, 30 to 59, and 60 or more.
		if (percentPro < 30) {
			percentColor = 0xffff2121;
		} else if (percentPro < 60) {
			percentColor = 0xffffa400;
		} else {
			percentColor = 0xff40de5a;
		}
		percentText.setTextColor(percentColor);
		guideAdapter.notifyDataSetChanged();
		// Measured after notifyDataSetChanged, so the height covers the rebuilt rows.
		fixListHeight(listView);
	}

	@Override
	public void finish() {
		// Cancels a visible loading dialog before finishing; onDestroy repeats the check for exits
		// that skip finish.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
		super.finish();
	}

	@Override
	protected void onDestroy() {

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}
			// With a target, launchTarget starts it without finishing this activity; the key still
			// goes on to the superclass.
			launchTarget();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 如果指定了组件名，则启动该组件，否则直接finish，回到刚刚运行的应用上。
	 */
	final void launchTarget() {
		if (targetComponent != null) {
			Intent intent = new Intent();
			// The target class is resolved within this app's own package.
			intent.setComponent(new ComponentName(getPackageName(), targetComponent));
			startActivity(intent);
		} else {
			finish();
		}
	}

	/**
	 * Sizes the ListView to hold all of its rows at once. Each row adds the larger of its own
	 * height and the previous row's. Dividers between rows and 2.5 times the last row's height are
	 * then added. Rows of 40, 60 and 50 with a 1-pixel divider give 40+60+60 = 160, plus 2, plus
	 * 125, for 287.
	 */
	private static void fixListHeight(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		int h = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// A measure spec of 0 is UNSPECIFIED with size 0, so each row reports its natural
			// size.
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += Math.max(h, listItem.getMeasuredHeight());// 统计所有子项的总高度
			h = listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1) + h * 5 / 2);
		listView.setLayoutParams(params);

	}

}
