/*
 * Click handler for an app row that opens Detail_Activity with the row's image URL and the
 * adapter's screen mode. Rows with a null or empty image URL do nothing. The position is fixed
 * when GuideAdapter binds the row and is looked up in the adapter's list at click time.
 */
package mobi.ralvoto.guide.list;

import android.content.Intent;
import android.view.View;

import mobi.ralvoto.guide.Detail_Activity;
import mobi.ralvoto.guide.image.GuideConstants;

final class DetailClickListener implements View.OnClickListener {
	DetailClickListener(final GuideAdapter parent, final int position) {
		adapter = parent;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		String url = ((AppInfo) adapter.apps.get(position)).getImageUrl();
		if (url == null || "".equals(url)) {
			return;
		}
		Intent detailActivityIntent = new Intent(adapter.context, Detail_Activity.class);
		detailActivityIntent.putExtra("screen_mode", adapter.screenMode);
		detailActivityIntent.putExtra(GuideConstants.KEY_DETAIL_ICON, ((AppInfo) adapter.apps.get(position)).getImageUrl());
		adapter.context.startActivity(detailActivityIntent);
	}

	final int position;
	final GuideAdapter adapter;
}
