/*
 * List adapter over AppInfo rows. getView inflates a fresh view on every call. Any row whose type
 * is not 3 becomes a title header. Other rows become app rows with icon, title, description,
 * rating and an install status from AppInfo.checkStatus. Clicking a row opens the detail screen
 * through DetailClickListener, and clicking an enabled status label starts a download through
 * InstallClickListener. Both listeners read context, apps, sourceTag and screenMode straight from
 * the adapter.
 */
package mobi.ralvoto.guide.list;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.guide.image.GuideConstants;

public final class GuideAdapter extends BaseAdapter {

	private final int viewType = 0;

	final Context context;

	private final LayoutInflater inflater;

	final ArrayList apps;

	final String sourceTag;

	final int screenMode;
	/**
	 * These hold the views of the most recently bound row and are overwritten on every getView
	 * call.
	 */
	public TextView headerView, titleView, infoView, rateView, statusView;
	public ImageView iconView;

	private RelativeLayout itemLayout;

	public GuideAdapter(final Context context,
			    final ArrayList apps, String sourceTag, int screenMode) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.apps = apps;
		this.sourceTag = sourceTag;
		this.screenMode = screenMode;
	}

	@Override
	public View getView(final int position, final View convertView,
	                    final ViewGroup parent) {
		// Both branches below replace this with a newly inflated view.
		View ret = convertView;

		// App rows keep AppInfo's default type 3; any other type gets only a title header.
		if (((AppInfo) apps.get(position)).getType() != 3) {
			ret = inflater.inflate(R.layout.guide_info_title_item, null);
			headerView = (TextView) ret.findViewById(R.id.tv_item_title);
			headerView.setText(((AppInfo) apps.get(position)).getTitle());
		} else {
			ret = inflater.inflate(R.layout.guide_info_item, null);
			iconView = (ImageView) ret.findViewById(R.id.iv_icon);
			titleView = (TextView) ret.findViewById(R.id.tv_title);
			infoView = (TextView) ret.findViewById(R.id.tv_info);
			rateView = (TextView) ret.findViewById(R.id.tv_rate);
			statusView = (TextView) ret.findViewById(R.id.tv_status);
			itemLayout = (RelativeLayout) ret.findViewById(R.id.rl_item);

			iconView.setBackgroundDrawable(new BitmapDrawable(((AppInfo) apps
					.get(position)).getIcon()));
			titleView.setText(((AppInfo) apps.get(position)).getTitle());
			infoView.setText(((AppInfo) apps.get(position)).getDesc());
			// Weight is shown as received, so "85" becomes "85%".
			rateView.setText(((AppInfo) apps.get(position)).getWeight() + "%");
			itemLayout.setOnClickListener(new DetailClickListener(this, position));
			
			// checkStatus queries the package manager on every bind, so the label follows installs
			// made since the last redraw.
			String status = ((AppInfo) apps.get(position)).checkStatus(context.getPackageManager(), context);
			// Installed, current apps get a disabled label with no click listener.
			if (status.equals(GuideConstants.TYPE_TWO)) {
				statusView.setText(context.getResources()
						.getString(R.string.eag_install));
				statusView.setTextColor(context.getResources().getColor(
						R.color.espg_bt_install_color));
				Drawable installedDa = context.getResources().getDrawable(
						R.drawable.guide_installed);
				statusView.setCompoundDrawablesWithIntrinsicBounds(null, null, installedDa,
						null);
				statusView.setEnabled(false);
			} else {
				statusView.setTextColor(context.getResources().getColor(
						R.color.espg_bt_download_color));
				// TYPE_THREE shows the update text and any other status shows the download text.
				// Both keep the label enabled and clickable.
				if (status.equals(GuideConstants.TYPE_THREE)) {
					statusView.setText(context.getResources().getString(
							R.string.eag_update));
				} else {
					statusView.setText(context.getResources().getString(
							R.string.eag_download));
				}
				Drawable installedDa = context.getResources().getDrawable(
						R.drawable.guide_download);
				statusView.setCompoundDrawablesWithIntrinsicBounds(null, null, installedDa,
						null);
				statusView.setEnabled(true);
				statusView.setOnClickListener(new InstallClickListener(this, position));
			}
		}
		return ret;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows are not reached through this method; the listeners read them from apps directly.
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
}
