/*
 * Hosts the online wallpaper browser: a hot tab with hot, today and my-wallpaper grids, a category
 * tab with a category list and a grid for one category, and an ImagePreviewer overlay. A
 * WallpaperLoader fetches the data and reports back through the WallpaperListener methods, which
 * fill the view that matches each category id. currentPanel records which panel is showing, so
 * back presses and a closed preview return to it. Applying a wallpaper writes the image to a file
 * and launches a crop activity; the crop result is trimmed of transparent borders and set as the
 * system wallpaper.
 */
package mobi.ralvoto.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import cn.belrotor.ioslikeui.IPhoneDialogUtil;
import cn.belrotor.ioslikeui.multilangsupport.MultiLanguageBaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.ralvoto.wallpaper.loader.CategoryItem;
import mobi.ralvoto.wallpaper.loader.WallpaperItem;
import mobi.ralvoto.wallpaper.loader.WallpaperListener;
import mobi.ralvoto.wallpaper.loader.WallpaperLoader;
import mobi.ralvoto.wallpaper.loader.SampledBitmapDecoder;
import mobi.ralvoto.wallpaper.loader.WallpaperFileCache;
import mobi.ralvoto.locker.R;

/**
 * 
 * 网络壁纸主Activity
 * 通过此Activity呈现网络壁纸首页，壁纸预览，壁纸分类显示分类详情等功能
 */
public class WallpaperOnlineActivity extends MultiLanguageBaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,WallpaperListener{

	private static final  String TAG = "MainActivity";
	private static final 	boolean LOGD = false ;
	/**
	 * Action of the broadcast that setWallpaperChanged(true) sends after a crop result has set the
	 * wallpaper.
	 */
	public static final	String		WALLPAPER_CHANGED	=	"wallpaper_changed";
	
	ImagePreviewer		previewer;
	private Button leftButton;

	//分类列表，包括个性化推荐,热门,我的壁纸，以及分类列表
	protected CategoryGridView hotGrid;
	protected CategoryGridView todayGrid;
	protected CategoryGridView myWallpapersGrid;	
	
	private CategoryListView categoryList;
	private CategoryGridView categoryGrid;
	
	private View hotSeatButton;
	private View categoryButton;
	
	private View hotSeatList;
	
	/**
	 * The panel shown last: the hot-seat list, the category list or the category grid. showPreview
	 * hides it, and onBackPressed and ItemIconChangeNotify branch on it.
	 */
	private View currentPanel;
	
	/**
	 * Built with this activity as its listener, so its results arrive through the Notify methods
	 * below.
	 */
	protected WallpaperLoader  dataManager;
	
	
	/**
	 * The most pixels trimTransparentBorders scans in one row or column; the scratch buffer holds
	 * one more than this.
	 */
	private final static int MAX_PIEXES = 512;
	/**
	 * Cropping happens only when the left or top transparent inset is larger than this; insets of
	 * at most this many pixels on both axes keep the image whole.
	 */
	private final static int RANGE_PIEXES = 10;
	
	/**
	 * 由外部设置的预览回调
	 */
	protected static  IShowPreview previewCallback = null;
	public static  void setIShowPreview(IShowPreview callback){
		previewCallback = callback;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		updateLanguage();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/*
		 * 获得显示分辨，通过这个分辨算出适合当前设备的
		 * 壁纸大小
		 */
		DisplayMetrics metrics=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth=metrics.widthPixels;  
        int screenHeight=metrics.heightPixels; 
        // Set before the loader is built, so the resolution is already in place when the first
        // load starts below.
        SampledBitmapDecoder.setDisplayResolution(screenWidth, screenHeight);
		
        
        //构造壁纸的数据管理对象
		dataManager = new WallpaperLoader(this, this);
		//设置获取数据的模式
		dataManager.setMode(WallpaperLoader.LAUNCHER_WALLPAPER_MODE);
		
		// Must run before the findViewById calls below, which would return null without the
		// layout.
		setContentView(R.layout.activity_main);
		
		// null when the launching intent has no such extra; it goes to the previewer, whose
		// tagName PreviewLoadRunnable sends with the share request.
		String tagName = getIntent().getStringExtra("online_wallpaper_tag_name");
		
		previewer = (ImagePreviewer) findViewById(R.id.layout_preview);
		previewer.setWallpaperOnlineActivity(this);
		previewer.setTagName(tagName);
		
		leftButton = (Button) findViewById(R.id.buttonLeft);

		//为顶部的两个按钮添加事件监听
		leftButton.setOnClickListener(new BackClickListener(this));
		hotSeatButton = findViewById(R.id.btn_hot_seat);
		categoryButton = findViewById(R.id.btn_category);
		hotSeatButton.setOnClickListener(this);
		categoryButton.setOnClickListener(this);

		//分类列表窗口
		hotSeatList = this.findViewById(R.id.hotseat_list);
		
		//分类列表的分页展示
		//热门
		hotGrid = (CategoryGridView) findViewById(R.id.hot_grid);	
		//今日推荐
		todayGrid = (CategoryGridView) findViewById(R.id.today_grid);	
		//用户自己的网络壁纸
		myWallpapersGrid = (CategoryGridView)findViewById(R.id.my_wallpapers_grid);
		//分类列表的展示
		categoryList = (CategoryListView) findViewById(R.id.category_list);
		//分类中的墙纸显示
		categoryGrid = (CategoryGridView) findViewById(R.id.category);
		categoryGrid.setScrollable(true);
		
		// Only the category list reports item clicks to this activity; the grids get no such
		// listener here.
		categoryList.setOnItemClickListener(this);
		
		hotGrid.setup(dataManager,WallpaperLoader.HOT_WALLPAPER_ID);
		todayGrid.setup(dataManager,WallpaperLoader.TODAY_WALLPAPER_ID);
		myWallpapersGrid.setup(dataManager, WallpaperLoader.MY_WALLPAPER_ID);
		categoryList.setup(dataManager,WallpaperLoader.CATEGORY_LIST_ID);
		// The id -1 stays until onItemClick sets the real category id before loading.
		categoryGrid.setup(dataManager,-1);
	
		//展示热门推荐的网络壁纸
		showHotSeat();
	}
	
    /**
     * Any view other than hotSeatButton selects the category tab, so only these two selection
     * states exist.
     */
    private void updateTabSelection(View tabView) {
    	
    	if(tabView ==  hotSeatButton){
    		hotSeatButton.setSelected(true);
    		categoryButton.setSelected(false);
    	}else{
    		hotSeatButton.setSelected(false);
    		categoryButton.setSelected(true);
    	}
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Object item = parent.getItemAtPosition(position);			
        // Rows that are not a CategoryItem are ignored. The grid is cleared and given its id
        // before loadCategoryWallpapers, so the default branch of WallPapersDataChangeNotify fills
        // an empty grid. If the grid is already visible nothing reloads, but the list is still
        // hidden.
        if (item instanceof CategoryItem) {
            int categoryId = ((CategoryItem)item).id;
            if (categoryGrid.getVisibility() != View.VISIBLE) {
                categoryGrid.setVisibility(View.VISIBLE);
                updateTabSelection(categoryButton);
                currentPanel = categoryGrid;
                categoryGrid.clearWallpapers();
                
                categoryGrid.setCategoryId(categoryId);
                
                dataManager.loadCategoryWallpapers(categoryId);
            }

            hideCategoryList();
        }    
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		// Each tab hides the other tab's views, so exactly one panel stays visible after a click.
		if (vid == R.id.btn_hot_seat) {
            showHotSeat();
            hideCategoryList();
            hideCategoryGrid();
		}else if(vid == R.id.btn_category){
			//显示列表
            showCategoryList();
            hideCategoryGrid();
            
            if (hotSeatList.getVisibility() != View.GONE) {
            	hotSeatList.setVisibility(View.GONE);
            }
		}
	}

	/**
	 * Does nothing while the hot-seat list is visible, so repeated taps don't reload. Otherwise it
	 * clears all three grids but requests only hot and today data, holding the activity's monitor
	 * while doing so.
	 */
	private void showHotSeat() {
		//显示热门推荐布局
        if (hotSeatList.getVisibility() != View.VISIBLE) {
        	updateTabSelection(hotSeatButton);
        	
            hotSeatList.setVisibility(View.VISIBLE);
            currentPanel = hotSeatList;
            synchronized(this) {
	            hotGrid.clearWallpapers();
	            todayGrid.clearWallpapers();
	            myWallpapersGrid.clearWallpapers();	            	
	                
	            dataManager.loadHotWallpapers();
	            dataManager.loadTodayWallpapers();
            }
        }
	}

	/**
	 * Categories are reloaded every time the list goes from hidden to shown.
	 */
	private void showCategoryList() {
		// 显示分列列表 
        if (categoryList.getVisibility() != View.VISIBLE) {
        	updateTabSelection(categoryButton);
            categoryList.setVisibility(View.VISIBLE);
            currentPanel = categoryList;
            dataManager.loadCategories();
        }
	}

	private void hideCategoryList() {
        if (categoryList.getVisibility() != View.GONE)
            categoryList.setVisibility(View.GONE);
    }
	private void hideCategoryGrid() {
        if (categoryGrid.getVisibility() != View.GONE)
            categoryGrid.setVisibility(View.GONE);
    }

	/**
	 * 展示对应壁纸的预览
	 * @param categoryID
	 * @param position
	 * @param preview
	 */
	final void showPreview(int categoryID, int position, WallpaperItem preview) {
		
        // Ignored while the preview is already open. currentPanel is hidden but not reassigned, so
        // the back key can bring it back.
        if (previewer.getVisibility() !=  View.VISIBLE) {
            previewer.setInfo(dataManager, categoryID, position, preview);
            previewer.setVisibility(View.VISIBLE);
            currentPanel.setVisibility(View.GONE);
        }
    }

	@Override
    public void onPause() {
		 
		// Pending loader work is cancelled on every pause, before the superclass call.
		dataManager.cancelAll();
        super.onPause();
    }

	/**
	 * 返回键单击事件的处理，主要返回上级分类或刷新缓存数据
	 */
	@Override
	public void onBackPressed() {
		// When the previewer reports true, the panel hidden under it comes back: showHotSeat and
		// showCategoryList reload because that panel is invisible, while the category grid is only
		// made visible again. Otherwise back leaves the activity from either top-level panel, and
		// from the category grid it returns to the category list.
		if(previewer.onBackPressedInPreviewer()){
            if (currentPanel.getId() == R.id.hotseat_list) {
                showHotSeat();
            }else if (currentPanel.getId() == R.id.category_list) {
                showCategoryList();
            }else if (currentPanel.getId() == R.id.category) {
            	categoryGrid.getCategoryId();	            	
            	if (categoryGrid.getVisibility() != View.VISIBLE) {
                // Preview --> Category
                categoryGrid.setVisibility(View.VISIBLE);
                updateTabSelection(categoryButton);
                currentPanel = categoryGrid;
                categoryGrid.updateWallpaperBitmap(0, null);
            	}
            }

		}else if (currentPanel.getId() == R.id.hotseat_list
                || currentPanel.getId() == R.id.category_list) {
            // Category list --> main
            super.onBackPressed();
        } else if (currentPanel.getId() == R.id.category){
        	 // Category --> category list
            showCategoryList();
            hideCategoryGrid();
        }
	}

	@Override
	public void WallPapersDataChangeNotify(int categoryID,
			ArrayList wallpapers) {
		// Results are routed by category id; any id other than the three fixed ones is taken to be
		// the open category and goes to categoryGrid.
		switch(categoryID){
		case WallpaperLoader.TODAY_WALLPAPER_ID: // 今日推荐
			todayGrid.setWallpapers(wallpapers);
			break;
		case WallpaperLoader.HOT_WALLPAPER_ID: // 热门
            hotGrid.setWallpapers(wallpapers);
            // An empty hot list is treated as a network error and opens a tips dialog whose button
            // runs CloseClickListener.
            if(wallpapers.size() <= 0 ){
				IPhoneDialogUtil.showTipsDialog(
						this,
						R.string.network_error,
						R.string.network_prompt,
						new CloseClickListener(this));
			}
			break;
		case WallpaperLoader.MY_WALLPAPER_ID: // 我的壁纸
			// The my-wallpapers caption and divider appear only once data for that section
			// arrives.
			findViewById(R.id.my_wallpapers_text).setVisibility(View.VISIBLE);
			findViewById(R.id.my_wallpapers_cutline).setVisibility(View.VISIBLE);
			myWallpapersGrid.setWallpapers(wallpapers);
			
			break;
		default:{
			//其它分类处理,Category
			categoryGrid.setWallpapers(wallpapers);
			break;
			}
		}
	}

	@Override
	public void CategoryListsdataChangeNotify(
			ArrayList mCategories) {
		categoryList.setWallpapers(mCategories);		
	}

	@Override
	public void ItemIconChangeNotify(int category, int position, Bitmap bitmap) {
		// An icon is applied only while its grid's panel is currentPanel; icons for hidden panels
		// are dropped, not kept for later.
		switch(category){		
		case WallpaperLoader.MY_WALLPAPER_ID: // 我的壁纸
			if(currentPanel == hotSeatList)
				myWallpapersGrid.updateWallpaperBitmap(position, bitmap);		
			break;		
		case WallpaperLoader.CATEGORY_LIST_ID: // 分类列表
			if (currentPanel == categoryList)
				categoryList.updateWallpaperBitmap(position, bitmap);
			break;
		case WallpaperLoader.TODAY_WALLPAPER_ID: // 今日推荐
			if (currentPanel == hotSeatList) {
				todayGrid.updateWallpaperBitmap(position, bitmap);
			}
			break;
		case WallpaperLoader.HOT_WALLPAPER_ID: // 热门
			if (currentPanel == hotSeatList)
				hotGrid.updateWallpaperBitmap(position, bitmap);
			break;
		
		default:{
			if (currentPanel == categoryGrid) {
				categoryGrid.updateWallpaperBitmap(position, bitmap);
			}
			break;
			}
		}
	}

	@Override
	public void PreviewIconChangeNotify(final int category, final int position, final Bitmap bitmap) {
		// View.post queues the update on the UI thread, whatever thread the loader reported from.
		previewer.post(new IconUpdateTask(this, category,position,bitmap));
	}

	@Override
	public void ProgressUpdateNotify(int progress) {
		if (previewer.getVisibility() == View.VISIBLE)
            previewer.updateProgress(progress);
	}
	
	
	/*
	 *该数组非线程安全，请勿并发调用trimTransparentBorders(...)方法 
	 */
	private  int[] pixels = new int[MAX_PIEXES+1];//用于Bitmap.getPixels 接受的数组 ;
    
	
	/**
	 * Decodes the image and guesses an even transparent margin. It samples the rows at each
	 * quarter of the height and keeps the smallest first non-transparent x. Columns at each
	 * quarter of the width give the smallest first non-transparent y. If either inset exceeds
	 * RANGE_PIEXES, that inset is cut from both sides of its axis. Returns null when decoding
	 * fails or runs out of memory.
	 */
	private  Bitmap trimTransparentBorders(FileInputStream transparentFile) {
				
		Bitmap originalBitmap = null;
		try{
			originalBitmap = BitmapFactory.decodeStream(transparentFile);	
		}catch(OutOfMemoryError oome){
			System.gc();
			oome.printStackTrace();
		}
		
		if(originalBitmap == null)
			return null;
		
		 
		
		int bitmapWidth 	= originalBitmap.getWidth();
		int bitmapHeight 	= originalBitmap.getHeight();
		int scanWidth	 = MAX_PIEXES < bitmapWidth ? MAX_PIEXES :bitmapWidth;
		
		int startX	 	= bitmapWidth;
	
		// For a height of 1920 the step is 480, so rows 480, 960 and 1440 are sampled.
		for(int i=bitmapHeight>>2; i<bitmapHeight; i+=bitmapHeight>>2){
	
			Arrays.fill(pixels, 0);
			originalBitmap.getPixels(pixels, 0, bitmapWidth, 0, i, scanWidth, 1);
			for(int j=0; j<scanWidth; j++){
				// A pixel counts as visible when its alpha byte, bits 24 to 31 of the ARGB int, is
				// non-zero; the first such pixel ends that row's scan.
				if((pixels[j]>>24 &0xff)>0){
					startX	=  startX<j ?startX:j;
					
					break;
				}
			}
		} 

		int scanHeight = MAX_PIEXES < bitmapHeight ? MAX_PIEXES :bitmapHeight;
			
		int startY	 	= bitmapHeight;	
			
		for(int i=bitmapWidth>>2; i<bitmapWidth; i+=bitmapWidth>>2){
			
			Arrays.fill(pixels, 0);
		
			// A stride of 1 with width 1 and height scanHeight reads one column top-down into
			// consecutive slots.
			originalBitmap.getPixels(pixels, 0, 1, i, 0, 1, scanHeight);
			for(int j=0; j<scanHeight; j++){
				
				if((pixels[j]>>24 &0xff)>0){
					startY = startY<j?startY:j;
					break;
				}
			}
		}
			
		// Example: a 1080x1920 image with a 40-pixel transparent frame gives startX 40 and startY
		// 40, so the result is the 1000x1840 region at (40,40).
		if(startX>RANGE_PIEXES || startY > RANGE_PIEXES){			
			originalBitmap = Bitmap.createBitmap(originalBitmap, startX, startY, bitmapWidth-(startX<<1), bitmapHeight-(startY<<1));
		}
		
		return originalBitmap;
	}
	
			
	/**
	 * Request code that ties onActivityResult to the crop started by startCropIntent.
	 */
	private final static int CROP_WALLPAPER = 1;
	
	/**
	 * File URI given to the crop activity as its output; it is the fallback when the result has
	 * neither a file action nor an output extra.
	 */
	private Uri outputUri;
	private  boolean				wallpaperChanged = false;
	
	/* 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override  
	protected void onActivityResult(int requestCode,
	        int resultCode, Intent data) {  
			// Only CROP_WALLPAPER results are handled; a cancelled crop still shows the failure
			// toast.
			int message = R.string.wallpaper_apply_failure;
			if(CROP_WALLPAPER == requestCode)
			{
				if(RESULT_OK == resultCode)
				{
					WallpaperManager manager = (WallpaperManager)getSystemService(Context.WALLPAPER_SERVICE);
					if(data != null && ((data.getAction() != null && data.getAction().startsWith("file://")) || data.getExtras() != null ) )
					{
						String uri = null;
						try {
							
							if (data.getAction() != null)
								uri = data.getAction();
							else if (data.getExtras().getParcelable("output") != null)
								uri = data.getExtras().getParcelable("output").toString();
							else
								uri = outputUri.toString();

							uri = uri.substring(7, uri.length());
							//建立输入流  
			                FileInputStream transparentFile = new FileInputStream(uri);
 
			                // Trim 
			                Bitmap newBitmap = trimTransparentBorders(transparentFile);
							// When trimming could not decode the image, the file itself goes to
							// WallpaperManager; a new stream is opened because decoding used up
							// the first one.
							if (newBitmap == null) {
								manager.setStream(new FileInputStream(uri));
							} else {
								manager.setBitmap(newBitmap);
		      					System.gc();
							}
				  
							// Reached only after the wallpaper call returned, so the broadcast and
							// success message follow a completed set; any exception keeps the
							// failure message.
							setWallpaperChanged(true);
							message = R.string.wallpaper_apply_success;
						} catch (Exception e) {							
							e.printStackTrace();
						}
					}else{// Crop 失败
						message = R.string.wallpaper_apply_failure;
					}
				}
				Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			}
			super.onActivityResult(requestCode, resultCode, data);  
	} 
	
	/**
	 * Hands the previewed wallpaper to startCropIntent; true when the activity took the apply over.
	 */
	boolean handleWallpaperApply(int id, Bitmap bitmap, int width, int height) {
		// Crops the current preview item's localPath, whose cached file can be used in place of
		// re-encoding bitmap.
		return startCropIntent(previewer.currentItem.localPath, bitmap, width, height);
	}

	/**
	 * Returns false with no side effects when no activity handles the crop action, or when the
	 * handlers are only the two listed packages. Otherwise the source is the cached file from
	 * WallpaperFileCache if there is one, else bitmap saved as PNG in wallpaper-online.png. The
	 * crop output always goes to wallpaper-online.png.
	 */
	protected boolean startCropIntent(String fileName,Bitmap decodedBitmap ,int width, int height){
		
		Intent intent = new Intent("com.android.camera.action.CROP");  
		intent.setType("image/*");
		
		boolean handled = false;
		
		PackageManager pm = this.getPackageManager();
		List<ResolveInfo> list 	= pm.queryIntentActivities(intent, 0);
		if(list == null){
			return handled;
		}else{
			if(list.size() == 0){
				return handled;
			}
			
			if(list.size() == 1){ // 仅有 com.sonyericsson.photoeditor 或 com.alensw.PicFolder 时不启动裁剪
				ResolveInfo resolveInfo = list.get(0);				
				if("com.sonyericsson.photoeditor".equals(resolveInfo.activityInfo.applicationInfo.packageName) ||
						"com.alensw.PicFolder".equals(resolveInfo.activityInfo.applicationInfo.packageName))
				return handled;
			}
			
			if(list.size() == 2){
				int matches = 0;
				for (ResolveInfo ri : list){
					if("com.sonyericsson.photoeditor".equals(ri.activityInfo.applicationInfo.packageName)){
						matches++;
					}
					if("com.alensw.PicFolder".equals(ri.activityInfo.applicationInfo.packageName)){
						matches++;
					}
				}				
				if(matches==2)
				return handled;
			}
		}
		
		try{
			
			FileOutputStream fos 	= null;
			File f = null;
			// With external storage mounted the file goes in its root directory; otherwise it is
			// an app file opened world-readable and world-writable so another app can read and
			// write it.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
	    		String sdDir  		= null;
	    		sdDir  	= Environment.getExternalStorageDirectory().getCanonicalPath();	    		
	    		 
	    		File cacheDir 		= new File(sdDir);
				cacheDir.mkdirs();
				f 	= new File(cacheDir, "wallpaper-online.png");
				fos = new FileOutputStream(f,false);				
			}else{
		    
				fos = openFileOutput("wallpaper-online.png", MODE_WORLD_READABLE|MODE_WORLD_WRITEABLE);
				f 	= getFileStreamPath("wallpaper-online.png");
			}
			
			if(fos != null){
				File imageFile = WallpaperFileCache.getReadyCachedFile(getBaseContext(), fileName);
				if(imageFile == null){
					// PNG is lossless, so the quality value 75 has no effect.
					decodedBitmap.compress(Bitmap.CompressFormat.PNG, 75, fos);
					imageFile = f;
				}
				
				fos.close();
		        
				// Width and height set both the output size and the aspect ratio; with return-data
				// false the result comes back through the output URI that onActivityResult reads.
				intent.setDataAndType(Uri.fromFile(imageFile), "image/*"); 
		        intent.putExtra("outputX", width);
		        intent.putExtra("outputY", height);
		        intent.putExtra("aspectX", width);
		        intent.putExtra("aspectY", height);
		        intent.putExtra("crop", true);
		        intent.putExtra("scale", true);
		        intent.putExtra("return-data", false);  
		        intent.putExtra("noFaceDetection", true);
		        outputUri		= Uri.fromFile(f);
		        intent.putExtra("output", outputUri);
		        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.name());
		        
		        try{
		        	// handled is set before the launch and reset to false if
		        	// startActivityForResult throws.
		        	handled = true;
		        	startActivityForResult(intent, CROP_WALLPAPER);
		        	
		        }catch(Exception e){
		        	handled = false;
		        	e.printStackTrace();
		        }	
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return handled;
	}
	
	/**
	 * Broadcasts WALLPAPER_CHANGED only when the flag is set to true; clearing it sends nothing.
	 */
	public void setWallpaperChanged(boolean changed){
		wallpaperChanged = changed;
		
		if(wallpaperChanged){
			Intent intent = new Intent();
			intent.setAction(WALLPAPER_CHANGED);
			sendBroadcast(intent);
		}
	}
}
