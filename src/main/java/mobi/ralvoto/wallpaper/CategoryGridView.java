/*
 * Shows one category's wallpaper thumbnails in a grid. The wallpapers list is shared with the
 * adapter. Automatic notification is off, so the add, set and update methods call
 * notifyDataSetChanged themselves. setup must supply the loader before items are drawn, because
 * getView asks it for each missing thumbnail by category id and position. A click on an item with
 * a local file opens its preview in the hosting WallpaperOnlineActivity.
 */
package mobi.ralvoto.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import mobi.ralvoto.wallpaper.loader.WallpaperItem;
import mobi.ralvoto.wallpaper.loader.WallpaperLoader;
import mobi.ralvoto.locker.R;

public class CategoryGridView extends GridView implements
		AdapterView.OnItemClickListener {
	/**
	 * TAG for logging.
	 */
	@SuppressWarnings("unused")
	private static final String TAG = "CategoryGridView";

	private static final boolean LOGD = false;

	/**
	 * Category index.
	 */
	int categoryId;

	WallpaperLoader loader;

	private ArrayList wallpapers;

	private CategoryAdapter adapter;

	Drawable defaultIcon;

	private boolean scrollable;

	public CategoryGridView(Context context, AttributeSet attrs) {
		super(context, attrs);

		wallpapers = new ArrayList();
		defaultIcon = getResources().getDrawable(R.drawable.default_item_bk);
		adapter = new CategoryAdapter(this, getContext(), wallpapers);
		// Edits go straight into the backing list, so each change is announced explicitly rather
		// than on every add.
		adapter.setNotifyOnChange(false);
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	public void setup(WallpaperLoader loader, int id) {
		this.loader = loader;
		categoryId = id;

	}

	public void setCategoryId(int id) {
		categoryId = id;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setScrollable(boolean value) {
		scrollable = value;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 keeps the size inside the bits MeasureSpec reserves for size,
		// because its top two bits hold the mode.
		if (scrollable) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// Let the grid take all the height its items need
			super.onMeasure(
					widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
							MeasureSpec.AT_MOST));
		}
	}

	/**
	 * The adapter is not notified here, so the grid shows the change only at the next
	 * notification.
	 */
	public void clearWallpapers() {
		wallpapers.clear();
	}

	public void setWallpapers(ArrayList newList) {
		wallpapers.clear();
		addWallpapers(newList);
	}

	public void addWallpapers(ArrayList newList) {
		int newSize = newList.size();
		for (int i = 0; i < newSize; i++) {
			WallpaperItem info = (WallpaperItem) newList.get(i);
			wallpapers.add(info);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Drops as many items from the front as newList holds, then appends newList. With 5 items and
	 * a newList of 2, the first 2 go and the 2 new ones follow the remaining 3. If fewer items are
	 * held than newList has, remove(0) throws IndexOutOfBoundsException.
	 */
	public void updateWallpapers(ArrayList newList) {
		int oldSize = newList.size();
		for (int i = 0; i < oldSize; i++) {
			newList.get(i);
			wallpapers.remove(0);
		}
		adapter.notifyDataSetChanged();
		addWallpapers(newList);
	}

	public void updateWallpaperBitmap(int index, Bitmap image) {
		// An out-of-range index is ignored. Otherwise a redraw lets getView pick up the item's
		// thumbRef.
		if (index >= 0 && index < wallpapers.size()) {
			getAdapter().getItem(index);
			adapter.notifyDataSetChanged();
		}
	}

	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		WallpaperItem info = (WallpaperItem) parent
				.getItemAtPosition(position);

		// The cast requires the host context to be a WallpaperOnlineActivity.
		if (info.localPath != null) {
			((WallpaperOnlineActivity) getContext()).showPreview(categoryId, position, info);
		}
	}

	public static class CategoryAdapter extends ArrayAdapter {

		private final LayoutInflater inflater;
		final CategoryGridView gridView;

		private static final int MAX_TYPE = 40;

		public CategoryAdapter(CategoryGridView parent, Context context,
				ArrayList wallpapers) {
			super(context, 0, wallpapers);
			gridView = parent;

			inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			WallpaperItem info = (WallpaperItem) this.getItem(position);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.category_item, parent,
						false);
			}

			ImageView iv = (ImageView) convertView;

			// The tag records which item's thumbnail the view shows. It is set only once a bitmap
			// is applied, so a view still showing the default icon requests the load again on
			// every getView.
			if (info != convertView.getTag()) {
				if (info.thumbRef == null || info.thumbRef.get() == null) {
					iv.setImageDrawable(gridView.defaultIcon);
					gridView.loader.loadIcon(gridView.categoryId, position);

				} else {
					iv.setImageBitmap(info.thumbRef.get());
					convertView.setTag(info);
				}

			} else if (info.thumbRef == null || info.thumbRef.get() == null) {
				Log.e(TAG, "Error - info.ThumbnailIcon == null in showing");
			}
			return convertView;
		}

		@Override
		public int getItemViewType(int position) {
			// Forty view types mean a recycled view only comes from a position a multiple of 40
			// away.
			return position % MAX_TYPE;
		}

		@Override
		public int getViewTypeCount() {
			return MAX_TYPE;
		}
	}
}
