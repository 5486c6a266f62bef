/*
 * Registers itself as the application's banner host, asks the application to show the start banner
 * if needed, then finishes at once.
 */
package mobi.ralvoto.locker;

import android.app.Activity;
import android.os.Bundle;

public class AdStartActivity extends Activity {
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((LockerApp)getApplication()).adActivity = this;
		((LockerApp)getApplication()).showAdStartIfNeeded();
		this.finish();
	}

}
