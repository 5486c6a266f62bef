package mobi.ralvoto.wallpaper.loader;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * All notifications come from the loader's task callbacks. Bitmap arguments may be null.
 */
public interface WallpaperListener {
	/**
	 * 针对整个列表的加载进度状态，以百分比表示
	 * 
	 * @param progress 加载进度状态,0~100
	 */
	void ProgressUpdateNotify(int progress);
	
	/**
	 * WallCategory 列表数据改变侦听
	 * 
	 * @param items  最新的在线壁纸种类数据
	 */
	void CategoryListsdataChangeNotify(ArrayList items);
	
	/**
	 * WallPaperItem 列表数据改变侦听
	 * 
	 * @param categoryID 指定要请求的壁纸种类ID
	 * @param items 		指定种类的壁纸信息列表
	 */
	void WallPapersDataChangeNotify(int categoryID, ArrayList items);
	
	/**
	 * 加载的预览图改变侦听
	 * 
	 * @param category 图片所属种类
	 * @param position 图片所在位置
	 * @param bitmap   加载完成的预览图，可能为null
	 */
	void PreviewIconChangeNotify(int category, int position, Bitmap bitmap);
	
	/**
	 * 列表数据的图片改变侦听
	 * 
	 * @param category 图片所属种类
	 * @param position 图片所在位置
	 * @param bitmap   加载完成的图标，可能为null
	 */
	void ItemIconChangeNotify(int category, int position, Bitmap bitmap);
}
