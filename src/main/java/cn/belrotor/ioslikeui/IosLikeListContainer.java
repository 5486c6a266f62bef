package cn.belrotor.ioslikeui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A settings list with an optional description under it. The list shows all its rows (it sits in
 * the screen's scrolling container) and runs each row's own action on a click, before any
 * OnItemClickListener the screen sets.
 */
public class IosLikeListContainer extends LinearLayout {

	private final ListView listView;
	private final TextView descriptionView;
	private SettingInfoAdapter adapter;
	private boolean itemEnabled = true;

	public IosLikeListContainer(Context context) {
		super(context);
		setOrientation(VERTICAL);
		listView = new FullHeightListView(context);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		descriptionView = new TextView(context);
		descriptionView.setVisibility(View.GONE);
		addView(descriptionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Shows the given List itself: later changes to it show after addToListView/removeFromListView. */
	public void genListView(List items) {
		adapter = new SettingInfoAdapter(getContext(), items);
		adapter.setEnabled(itemEnabled);
		listView.setAdapter(adapter);
	}

	public ListView getListView() {
		return listView;
	}

	public void setDescription(String description) {
		descriptionView.setText(description);
		descriptionView.setVisibility(View.VISIBLE);
	}

	public void setItemIsEnable(boolean enable) {
		itemEnabled = enable;
		if (adapter != null) {
			adapter.setEnabled(enable);
		}
	}

	public void addToListView(List items) {
		adapter.items.addAll(items);
		adapter.notifyDataSetChanged();
	}

	public void removeFromListView(List items) {
		adapter.items.removeAll(items);
		adapter.notifyDataSetChanged();
	}

	static final class FullHeightListView extends ListView {

		FullHeightListView(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
		}

		@Override
		public boolean performItemClick(View view, int position, long id) {
			((CommonSettingInfo) getItemAtPosition(position)).performClick(getContext());
			return super.performItemClick(view, position, id);
		}
	}
}
