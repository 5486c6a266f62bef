package cn.belrotor.ioslikeui;

/**
 * One row of a settings list: its id (compared by the screens), title and foot text. Changing
 * the title or foot rebinds the list that shows it.
 */
public class SettingInfo {

	private final String id;
	private String title;
	private String foot;
	// the adapter that last bound this item
	SettingInfoAdapter adapter;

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
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
