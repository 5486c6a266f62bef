package cn.belrotor.ioslikeui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotor.ioslikeui.multilangsupport.MultiLanguageBaseActivity;

import mobi.ralvoto.locker.R;

/**
 * Base of the settings screens: a navigation bar (title, return button, right button) over a
 * scrolling vertical container. onCreate sets that layout and then calls the subclass's
 * initViews(), which fills the container through addView.
 */
public abstract class AbsSettingsActivity extends MultiLanguageBaseActivity {

	private LinearLayout container;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ios_abs_setting_activity);
		container = (LinearLayout) findViewById(R.id.tab_line_layout);
		findViewById(R.id.buttonLeft).setOnClickListener(new ReturnClickListener(this));
		initViews();
	}

	protected abstract void initViews();

	// The bar's views are looked up on each call, so a screen that sets its own layout keeps
	// them when that layout includes ios_like_navigation_bar.
	protected void enableReturnButton(boolean enable) {
		findViewById(R.id.buttonLeft).setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	protected void enableRightButton(boolean enable, String text, View.OnClickListener listener) {
		Button button = (Button) findViewById(R.id.buttonRight);
		button.setText(text);
		button.setOnClickListener(listener);
		button.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setTitle(int titleId) {
		super.setTitle(titleId);
		((TextView) findViewById(R.id.title)).setText(titleId);
	}

	public void addView(View view) {
		container.addView(view);
	}

	/** The return button closes the screen. */
	static final class ReturnClickListener implements View.OnClickListener {
		final AbsSettingsActivity activity;

		ReturnClickListener(AbsSettingsActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.finish();
		}
	}
}
