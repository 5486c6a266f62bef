/*
 * Only records that the positive button was pressed; TaskUI runs the caller's real action later,
 * in onDestroy.
 */
package mobi.ralvoto.utils;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
	
	final TaskUI ui;
	
	PositiveClickListener(TaskUI ui) {
		this.ui = ui;
	}
	
	@Override
	public final void onClick(View v) {
		ui.positiveClicked = true;
		
	}
}
