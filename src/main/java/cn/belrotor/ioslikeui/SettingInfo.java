package cn.belrotor.ioslikeui;

import android.view.View;

/**
 * One row of a settings list: its id (compared by the screens), title and foot text. Changing
 * the title or foot updates the row if it is on screen.
 */
public class SettingInfo {

	private final String id;
	private String title;
	private String foot;
	// the row view last bound to this item (its tag names the item it shows)
	View rowView;

	public SettingInfo(String id, String title) {
		this.id = id;
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getFoot() {
		return foot;
	}

	public void setTitle(String title) {
		this.title = title;
		refreshRow();
	}

	public void setFoot(String foot) {
		this.foot = foot;
		refreshRow();
	}

	private void refreshRow() {
		if (rowView != null && rowView.getTag() == this) {
			SettingInfoAdapter.bindText(rowView, title, foot);
		}
	}
}
