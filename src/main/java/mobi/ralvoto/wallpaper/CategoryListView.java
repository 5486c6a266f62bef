/*
 * Lists categories, each a name with a cover icon, filling the category list passed to
 * setWallpapers. Missing covers show a default drawable and are requested from the loader by
 * category id and position. Loaded covers are scaled to the icon width from the dimension
 * resources. setup must run before rows are drawn.
 */
package mobi.ralvoto.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import mobi.ralvoto.wallpaper.loader.CategoryItem;
import mobi.ralvoto.wallpaper.loader.WallpaperLoader;
import mobi.ralvoto.locker.R;

public class CategoryListView extends ListView {

	/**
	 * TAG for logging.
	 */
	@SuppressWarnings("unused")
	private static final String TAG = "CategoryListView";

	private static final boolean LOGD = false;

	int categoryId;

	WallpaperLoader loader;

	private ArrayList categories;

	private CategoryListAdapter adapter;

	/**
	 * Only its width and height are read, and they come from the list item icon dimensions.
	 */
	final Rect iconBounds;

	final Drawable defaultIcon;

	public CategoryListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		categories = new ArrayList();

		final Resources res = getResources();
		defaultIcon = res.getDrawable(R.drawable.default_item_bk);
		iconBounds = new Rect();
		iconBounds.set(
				0,
				0,
				res.getDimensionPixelSize(R.dimen.list_item_icon_width),
				res.getDimensionPixelSize(R.dimen.list_item_icon_height));
		adapter = new CategoryListAdapter(this, getContext(), categories);
		adapter.setNotifyOnChange(false);
		setAdapter(adapter);
	}

	public void setup(WallpaperLoader loader, int id) {
		this.loader = loader;
		categoryId = id;

	}

	public void setWallpapers(ArrayList newList) {
		int newSize = newList.size();
		categories.clear();
		for (int i = 0; i < newSize; i++) {
			CategoryItem info = (CategoryItem) newList.get(i);
			categories.add(info);
		}
		adapter.notifyDataSetChanged();
	}

	public void updateWallpaperBitmap(int index, Bitmap image) {
		// The index must lie within the list, since getItem has no range check here. The
		// notification redraws rows so that getView can use the loaded icon.
		CategoryItem info = (CategoryItem) getAdapter().getItem(index);
		adapter.notifyDataSetChanged();

		Log.d(TAG, "info [" + info + "] bitmap loading is finished");
	}

	public static class CategoryListAdapter extends ArrayAdapter {

		private final LayoutInflater inflater;
		final CategoryListView listView;

		private static final int MAX_TYPE = 20;

		public CategoryListAdapter(CategoryListView parent, Context context,
				ArrayList categories) {
			super(context, 0, categories);
			listView = parent;

			inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CategoryItem info = (CategoryItem) this.getItem(position);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.category_list_item,
						parent, false);
			}

			TextView tv = (TextView) convertView
					.findViewById(android.R.id.text1);

			// As in the grid, the tag is set only after a real cover is applied, so rows with the
			// default icon retry the load.
			if (info != convertView.getTag()) {
				// The three leading spaces keep the name apart from the left drawable.
				tv.setText("   " + info.name);
				if (info.iconRef == null || info.iconRef.get() == null) {
					tv.setCompoundDrawablesWithIntrinsicBounds(
							listView.defaultIcon, null, null, null);
					listView.loader.loadIcon(listView.categoryId, position);
				} else {
					// Scale the cover to the icon width, keeping the full height unless it is clearly shorter
					float w = info.iconRef.get().getWidth();
					float h = info.iconRef.get().getHeight();
					float scale = (float) listView.iconBounds.width() / w;
					int toHeight = listView.iconBounds.height();
					if (h * scale < 0.9f * listView.iconBounds.height()) {
						toHeight = (int) (h * scale);
					}

					// Filtering is off, and a new scaled copy is made each time a row is bound to
					// a different item.
					Bitmap bitmap = Bitmap.createScaledBitmap(
							info.iconRef.get(),
							listView.iconBounds.width(), toHeight, false);
					FastBitmapDrawable bd = new FastBitmapDrawable(bitmap);
					tv.setCompoundDrawablesWithIntrinsicBounds(bd, null,
							null, null);
					convertView.setTag(info);
				}
			} else if (info.iconRef == null || info.iconRef.get() == null) {
				listView.loader.loadIcon(listView.categoryId, position);
				Log.e(TAG, "Error - info.coverIcon == null in showing");
			}
			return convertView;
		}

		@Override
		public int getItemViewType(int position) {
			return position % MAX_TYPE;
		}

		@Override
		public int getViewTypeCount() {
			return MAX_TYPE;
		}
	}
}
