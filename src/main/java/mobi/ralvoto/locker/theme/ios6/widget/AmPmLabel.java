/*
 * Puts the default locale's AM or PM marker on a TextView and toggles its visibility, doing
 * nothing while no label is attached.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.View;
import android.widget.TextView;

import java.text.DateFormatSymbols;

final class AmPmLabel {
	private final String amLabel;

	private final String pmLabel;
	private TextView label;

	AmPmLabel() {
		super();
		label = null;
		// getAmPmStrings returns the markers with AM at index 0 and PM at index 1.
		String amPmStr[] = new DateFormatSymbols().getAmPmStrings();
		amLabel = amPmStr[0];
		pmLabel = amPmStr[1];
	}

	final void setAmPmVisible(boolean visible) {
		if (label != null) {
			label.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	final void setAmPmText(boolean isAm) {
		if (label != null) {
			label.setText(isAm ? this.amLabel : this.pmLabel);
		}
	}
}
