/*
 * Only records that the negative button was pressed; TaskUI runs the caller's real action later,
 * in onDestroy.
 */
package mobi.ralvoto.utils;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
	
	final TaskUI ui;
	
	NegativeClickListener(TaskUI ui) {
		this.ui = ui;
	}
	
	@Override
	public final void onClick(View v) {
		ui.negativeClicked = true;
		
	}
}
