/*
 * Full-screen activity that shows a single guide image while a progress animation runs. onCreate
 * reads the image URL and screen mode from the intent and locks portrait when asked. It then sizes
 * the views through adjustLayout, starts the progress animation and loads the image on a separate
 * thread via ImageLoadTask. adjustLayout runs again on every configuration change, so margins
 * follow the current orientation. Back finishes the activity.
 */
package mobi.ralvoto.guide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ralvoto.guide.image.GuideConstants;
import mobi.ralvoto.locker.R;

public class Detail_Activity extends Activity {
	private int screenWidth;
	private int screenHeight;
	Bitmap bitmap;
	ImageView detailImage;

	TextView progressText;
	ImageView progressImage;
	LinearLayout rotaLayout;

	// 屏幕模式。0,强制竖屏
	private int screenMode = Guide_Activity.SCREEN_MODE_PORTRAIT;

	static final int GET_BITMAP_FINISH = 0;
	static final int GET_BITMAP_FAIL = 1;
	Handler bitmapHandler = new DetailActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.guide_detail_view);
		Intent intent = getIntent();
		String photoUrl = intent.getStringExtra(GuideConstants.KEY_DETAIL_ICON);
		// Missing extra means portrait; any other value leaves orientation to the system.
		screenMode = intent.getIntExtra(Guide_Activity.SCREEN_MODE, Guide_Activity.SCREEN_MODE_PORTRAIT);
		Log.e("bb", "screen_mode-2->" + screenMode);
		if (screenMode == Guide_Activity.SCREEN_MODE_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		rotaLayout = (LinearLayout) findViewById(R.id.ll_rotaAnimi);

		// Must run before the next line: adjustLayout is what looks up progressImage and
		// detailImage, which are null until then.
		adjustLayout();
		((AnimationDrawable) progressImage.getBackground()).start();

		// photoUrl is null when the intent lacks the extra; it is handed to the loader unchecked.
		new Thread(new ImageLoadTask(this, photoUrl)).start();
		detailImage.setOnTouchListener(new DetailTouchListener(this));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Re-reads the display size and recomputes margins for the new orientation on the existing
		// views.
		adjustLayout();
	}

	private void adjustLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		progressText = (TextView) findViewById(R.id.detail_load_progress_textview);
		progressImage = (ImageView) findViewById(R.id.detail_load_progress_imageview);
		// Truncated side unit, e.g. a 720-pixel width gives 58; in landscape the image gets
		// 232-pixel side margins.
		float imageLeftComputes = screenWidth / 12.3f;
		int imageLeft = (int) imageLeftComputes;
		float imageTopComputes = screenHeight / 6.4f;
		int imageTop = (int) imageTopComputes;

		detailImage = (ImageView) findViewById(R.id.iv_detail);

		LinearLayout.LayoutParams texLaP = null;
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			texLaP = (LinearLayout.LayoutParams) detailImage.getLayoutParams();
			texLaP.setMargins(imageLeft * 4, 0, imageLeft * 4, 0);
		} else {
			texLaP = (LinearLayout.LayoutParams) detailImage.getLayoutParams();

			// Portrait: imageTop is height/6.4 truncated. At 480 high it is 75, giving 37-28 =
			// 9-pixel margins. At 320 it is 50, and 25-28 < 0 gives no margins. At 1280 it is 200,
			// giving 100-18 = 82.
			if (imageTop < 80) {
				if (imageTop / 2 - 28 < 0) {
					texLaP.setMargins(0, 0, 0, 0);
				} else {
					texLaP.setMargins(0, imageTop / 2 - 28, 0, imageTop / 2 - 28);
				}
			} else {
				texLaP.setMargins(0, imageTop / 2 - 18, 0, imageTop / 2 - 18);
			}
		}
		detailImage.setLayoutParams(texLaP);

		texLaP = (LinearLayout.LayoutParams) progressImage.getLayoutParams();
		// Top margin is half the screen height minus 40, e.g. 360 on an 800-pixel-high display.
		texLaP.setMargins(0, screenHeight / 2 - 40, 0, 0);
		progressImage.setLayoutParams(texLaP);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The event still goes on to the superclass after finish.
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
