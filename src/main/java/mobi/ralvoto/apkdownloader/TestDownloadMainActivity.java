/*
 * Test screen for ApkDownloadController. It shows a URL field and a path field filled with
 * defaults, plus a button whose listener checks the input and starts one download. Progress and
 * errors are written to a TextView. Results come back through a Handler wrapping a
 * DownloadMessageHandler built with this activity. The running flag, set when a download starts,
 * makes later clicks report that a download is in progress.
 */
package mobi.ralvoto.apkdownloader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class TestDownloadMainActivity extends Activity {
	TextView statusView = null;
	String statusText = "waiting...";
	String statusDetail = "";
	/**
	 * Set true when a download is started; while it is true, clicks only show the in-progress
	 * text.
	 */
	boolean running = false;
	EditText urlEdit = null, pathEdit = null;
	
	String defaultUrl = "http://files.appstore.example/apks/launcher.plugin.screenlocker7-1.0.2.apk";
	/**
	 * Resolved when the activity object is built. It sits under external storage and ends in .apk,
	 * so it passes the click checks.
	 */
	String defaultPath = Environment.getExternalStorageDirectory() + "/download/test.apk";
	class DownloadClickListener implements View.OnClickListener
	{
		TestDownloadMainActivity testActivity = null;
		
		DownloadClickListener(TestDownloadMainActivity activity)
		{
			testActivity = activity;
		}
		
		/**
		 * Checks run in order: non-empty fields, an allowed folder prefix, then an .apk suffix.
		 * The first failure shows its message and stops; only input passing all three reaches the
		 * controller.
		 */
		@Override
		public void onClick(View v) {
			if(urlEdit != null)
			{
				String url = urlEdit.getText().toString();
				String path = null;
				
				if(url == null || url.length() == 0 || pathEdit == null || (path = pathEdit.getText().toString()) == null || path.length() == 0)
				{
					statusText = "请输入有效的路径或URL！";
					statusView.setText(statusText);
					return;
				}
				
				// A plain string prefix test. If external storage were /sdcard, then
				// /sdcard/download/test.apk would pass and /data/x.apk would fail.
				if(!path.startsWith(Environment.getExternalStorageDirectory().toString())
						&& !path.startsWith(Environment.getDownloadCacheDirectory().toString()))
				{
					Log.e("表面插件-安装插件", "下载路径不安全，可能引发安全隐患！path == " + path);
					statusText = "请使用有效路径！";
					statusView.setText(statusText);
					return;
				}
				
				//针对Apk的方式
				if(!path.toLowerCase().endsWith(".apk"))
				{
					Log.d("表面插件-安装插件", "路径" + path + "不是安装包！");
					statusText = "请使用有效的安装包！";
					statusView.setText(statusText);
					return;
				}
				
				//下载和安装
				if(url != null && path != null)
				{
					if(running)
					{
						statusText = "下载还在进行中！";
						statusView.setText(statusText);
						return;
					}
					
					if(controller != null)
					{
						// running is set before the call, so a second click is refused from this
						// point on.
						running = true;
						statusText = "正在下载...";
						updateStatus();
						controller.startDownload(url, path, handler);
					} else
					{
						statusText = "下载器初始化失败！";
						updateStatus();
					}
				}
			}
		}

		/**
		 * Appends statusDetail unless it is null.
		 */
		void updateStatus()
		{
			if(statusView != null)
			{
				statusView.setText(statusText + ((statusDetail == null) ? "" : statusDetail));
			}
		}
	}
	
	
	ApkDownloadController controller = null;
	/**
	 * Created during field initialization, so it binds to the Looper of the thread that builds the
	 * activity, normally the main thread, where download messages are then handled.
	 */
	Handler handler = new Handler(new DownloadMessageHandler(this));
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.activity_test_download_main);
		
		statusView = (TextView) findViewById(R$id.textView2);
		statusView.setText(statusText + statusDetail);
		
		// Passing this activity gives the controller a non-null Context, which startDownload needs
		// before it does anything.
		controller = new ApkDownloadController(this);
		
		urlEdit = (EditText) findViewById(R$id.editText1);
		urlEdit.setText(defaultUrl);
		pathEdit = (EditText) findViewById(R$id.editText2);
		pathEdit.setText(defaultPath);
		
		findViewById(R$id.button1).setOnClickListener(new DownloadClickListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the options menu has no items.
		return true;
	}
}
