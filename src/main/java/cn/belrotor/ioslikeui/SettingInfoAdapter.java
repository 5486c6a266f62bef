package cn.belrotor.ioslikeui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import mobi.ralvoto.locker.R;

/**
 * Rows of a settings list, bound to the very List it is given. A row shows the title, the foot,
 * and by kind a switch, a slider (0..100) or a check mark; text rows with an action show an
 * arrow.
 */
public class SettingInfoAdapter extends BaseAdapter {

	final List items;
	private final Context context;
	private boolean enabled = true;

	public SettingInfoAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public static void setHeaderIcon(TextView header, boolean checked) {
		header.setText(checked ? "\u2713" : "");
	}

	static void bindText(View row, String title, String foot) {
		((TextView) row.findViewById(R.id.body_text)).setText(title);
		((TextView) row.findViewById(R.id.text_footer)).setText(foot);
	}

	final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return enabled;
	}

	@Override
	public boolean isEnabled(int position) {
		return enabled;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CommonSettingInfo info = (CommonSettingInfo) items.get(position);
		// rows are few and the list does not scroll, so each gets its own view
		View row = LayoutInflater.from(context).inflate(R.layout.setting_line, parent, false);
		info.adapter = this;
		row.setEnabled(enabled);

		String foot = info.getFoot();
		Object value = info.callback != null ? info.callback.getValue(context, info) : null;
		if (CommonSettingInfo.KIND_SWITCH.equals(info.kind)) {
			CompoundButton toggle = (CompoundButton) row.findViewById(R.id.toggle_footer);
			toggle.setVisibility(View.VISIBLE);
			toggle.setEnabled(enabled);
			toggle.setChecked(Boolean.TRUE.equals(value));
			toggle.setOnCheckedChangeListener(new RowChangeListener(context, info));
		} else if (CommonSettingInfo.KIND_SLIDER.equals(info.kind)) {
			SeekBar seekBar = (SeekBar) row.findViewById(R.id.body_seekbar);
			seekBar.setVisibility(View.VISIBLE);
			seekBar.setEnabled(enabled);
			seekBar.setMax(100);
			seekBar.setProgress(value instanceof Integer ? (Integer) value : 0);
			seekBar.setOnSeekBarChangeListener(new RowChangeListener(context, info));
		} else if (foot == null && value instanceof String) {
			foot = (String) value;
		}
		if (CommonSettingInfo.KIND_CHECK.equals(info.kind)) {
			setHeaderIcon((TextView) row.findViewById(R.id.header), "true".equals(info.mDesc));
		}
		if (info.kind.length() == 0 && (info.activityClass != null || info.callback != null)) {
			row.findViewById(R.id.label_footer).setVisibility(View.VISIBLE);
		}
		bindText(row, info.getTitle(), foot);
		return row;
	}

	/** Hands a switch's or a slider's new value to the row's callback. */
	static final class RowChangeListener implements CompoundButton.OnCheckedChangeListener,
			SeekBar.OnSeekBarChangeListener {
		final Context context;
		final CommonSettingInfo info;

		RowChangeListener(Context context, CommonSettingInfo info) {
			this.context = context;
			this.info = info;
		}

		private void changed(Object value) {
			info.callback.onClick(context, info, value);
			info.callback.updateStatus(context, info, value);
		}

		@Override
		public void onCheckedChanged(CompoundButton button, boolean isChecked) {
			changed(Boolean.valueOf(isChecked));
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (fromUser) {
				changed(Integer.valueOf(progress));
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}
}
