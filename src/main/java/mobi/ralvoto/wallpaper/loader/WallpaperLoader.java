/*
 * Fetches wallpaper and category lists through WallpaperApi, and images from the network or a file
 * cache, running each job as a LoadTask. The lists for the hot, today, my and per-category views
 * are kept in fields and reused by later calls. The static loadTasks and initTasks lists track
 * running work so that later requests, or a new loader, can cancel it. Results reach the
 * WallpaperListener directly when data is already held, or otherwise through each request's done
 * callback. Negative constants mark the built-in lists and the task kinds, and they share the same
 * int space as category ids.
 */
package mobi.ralvoto.wallpaper.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.wallpaper.api.Category;
import mobi.ralvoto.wallpaper.api.CategoryList;
import mobi.ralvoto.wallpaper.api.Wallpaper;
import mobi.ralvoto.wallpaper.api.WallpaperApi;
import mobi.ralvoto.wallpaper.api.WallpaperList;

import org.json.JSONException;

public class WallpaperLoader {
    /**
     * Task type for a full-size image. LoadTask forwards progress only for this type, and
     * queueIconLoad's general sweep keeps these tasks but cancels them when a new full-size image
     * is requested.
     */
    static final int GET_ORIGIN_ICON = -600;
    private static final int GET_ITEM_ICON = -500;
    public static final int HOT_WALLPAPER_ID = -100;
    public static final int TODAY_WALLPAPER_ID = -200;
    public static final int CATEGORY_LIST_ID = -300;
    public static final int MY_WALLPAPER_ID = -400;
    /**
     * Size of the download buffer allocated for each loader; a single read in fetchBitmap fills at
     * most this many bytes.
     */
    private static final int BUFFER_UNITE_SIZE = 2048;
    /**
     * Ratings passed to CacheSaveCallback by loadPreview: APPLY_RATING for cached images,
     * PREVIEW_RATING for uncached ones.
     */
    private static final int APPLY_RATING = 5;
    private static final int PREVIEW_RATING = 1;
    static final int WALLPAPER_MAX_WIDTH_HEIGHT = 1920;
    public static final int LAUNCHER_WALLPAPER_MODE = 0;
    public static final int LOCKSCREEN_WALLPAPER_MODE = 1;
    /**
     * Page size for the hot and today lists, and also the number of placeholder items shown while
     * those lists load.
     */
    public static final int HOT_TODAY_NUMBER=12;    
    /**
     * Items per server page in category lists. loadCategoryWallpapers splits a category's count
     * into pages of this size, and loadData uses it to skip pages already held.
     */
    private static final int MAX_PAGE_COUNT = 100;
    
    /**
     * Counts queueIconLoad calls; on every fifth call a pending low-priority category page may be
     * started.
     */
    private int requestCounter=0;
    private static final int MAX_TASK = 5;

    private int mode;
    /**
     * Read buffer for the downloads in fetchBitmap; it is allocated once in the constructor.
     */
    byte[] buffer;
    private ArrayList<CategoryItem> categories =new ArrayList<CategoryItem>();
    /**
     * Shared by all page tasks of the current category and cleared on each loadCategoryWallpapers
     * call; unknown category ids read from it.
     */
    private ArrayList<WallpaperItem> categoryWallpapers =new ArrayList<WallpaperItem>();
    private ArrayList<WallpaperItem> hotWallpapers =new ArrayList<WallpaperItem>();
    private ArrayList<WallpaperItem> todayWallpapers =new ArrayList<WallpaperItem>();
	ArrayList<WallpaperItem> myWallpapers =new ArrayList<WallpaperItem>();
	
	/**
	 * HOT_TODAY_NUMBER empty items shown in the hot and today views until their data arrives; both
	 * views are given the same list object.
	 */
	private ArrayList<WallpaperItem> placeholderItems =new ArrayList<WallpaperItem>(); 
	
	/**
	 * Static, so tasks started by one loader can be cancelled by the next loader's constructor.
	 * loadTasks holds list and image work, and initTasks holds the cache-clear and preview jobs.
	 */
	static ArrayList<LoadTask> loadTasks = new ArrayList<LoadTask>();
	static ArrayList<LoadTask> initTasks = new ArrayList<LoadTask>();
    /**
     * Last direction passed to navigate; loadPreview skips uncached previews unless this is
     * CURRENT, and also while it is still null.
     */
    private SlideDirection navDirection;
    Context context;
    /**
     * Receives every data and icon notification, both from this class and from NotifyListCallback.
     */
    WallpaperListener listener;

    /**
     fetch wallpapers and categories for the request from the server
     */
    static void loadData(LoadRequest request, Boolean append) {
        WallpaperList wallpaperList = null;
        CategoryList categoryList = null;

        // get wallpapers
        if((request.items != null) && (!(request.items.size() > 0 && request.items.size() >= request.page*MAX_PAGE_COUNT +1 ))){
            // The hot and today lists come from their own endpoints and take only the page size;
            // every other id is fetched by category, page size and page.
            if(request.categoryId != HOT_WALLPAPER_ID && request.categoryId != TODAY_WALLPAPER_ID) {
                try {
                    wallpaperList = WallpaperApi
                            .getWallpapersByCategory(request.categoryId,request.pageSize, request.page);
                } catch (IOException e) {
                    // A failed call leaves wallpaperList null, so nothing is added and the list
                    // stays as it was.
                    e.printStackTrace();
                    wallpaperList = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    wallpaperList = null;
                }
            } else {
                try {
                    wallpaperList = request.categoryId == HOT_WALLPAPER_ID ? WallpaperApi.getHotWallpapers(request.pageSize)
                            : WallpaperApi.getLatestWallpapers(request.pageSize);
                } catch (IOException e) {
                    e.printStackTrace();
                    wallpaperList = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    wallpaperList = null;
                }
            }
            if (wallpaperList != null) {
                ArrayList saveTo = request.items;
                // Locks on the class, so tasks filling the same list add their pages one whole
                // block at a time.
                synchronized (WallpaperLoader.class) {
                    String baseURL = wallpaperList.baseURL;
                    // With append false the list is replaced; LoadDataCallback passes true, so its
                    // pages are appended.
                    if (!append)
                        saveTo.clear();

                    for (int i = 0; i < wallpaperList.wallpapers.length; i++) {
                        Wallpaper response_wallpaper = wallpaperList.wallpapers[i];
                        WallpaperItem wallpaper = new WallpaperItem();
                        wallpaper.id = response_wallpaper.entryId;
                        wallpaper.description = response_wallpaper.description;
                        // Sizes of at least 1024 bytes are shown in whole KB and smaller ones in
                        // bytes; for example, 5000 gives "4KB" and 900 gives "900Bytes".
                        wallpaper.sizeText = response_wallpaper.originalFileSize / 1024 != 0 ? (response_wallpaper.originalFileSize / 1024 + "KB")
                                : (response_wallpaper.originalFileSize + "Bytes");
                        wallpaper.imageType = response_wallpaper.imageType;
                        // Server paths are relative to the list's baseURL, so localPath holds the
                        // full address of the original file, and the file cache is looked up by
                        // that address.
                        wallpaper.localPath = baseURL
                                + response_wallpaper.originalFile;
                        wallpaper.thumbUrl = baseURL
                                + response_wallpaper.thumbnailFile;
                        wallpaper.resolution = response_wallpaper.width + "x"
                                + response_wallpaper.height;
                        wallpaper.title = response_wallpaper.category;
                        wallpaper.rate = response_wallpaper.rate;
                        wallpaper.adUrl = response_wallpaper.adURL;
                        saveTo.add(wallpaper);
                    } // for
                } // synchronized
            } // wallpaperlist
        }// items
        //categories
        if(request.categories != null && request.categories.size() <= 0){
            try {
                categoryList = WallpaperApi.getCategories();
            } catch (IOException e) {
                e.printStackTrace();
                categoryList = null;
            } catch (JSONException e) {
                e.printStackTrace();
                categoryList = null;
            }
            if(categoryList!=null )
                convertCategories(categoryList,request.categories);
        }
    }

    /**
     whether the list already holds a wallpaper with the same path
     */
    static boolean containsWallpaper(ArrayList list, WallpaperItem item) {
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            WallpaperItem other = (WallpaperItem) list.get(i);
            // Compares by localPath only. Entries without a path never match, and an item with a
            // null path matches nothing.
            if (other.localPath != null && other.localPath.equals(item.localPath)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Cancels any tasks left by an earlier loader, then starts a background cache clear. It then
     * fills the placeholder list and loads the saved wallpapers into myWallpapers.
     */
    public WallpaperLoader(Context context, WallpaperListener listener) {
        buffer = new byte[BUFFER_UNITE_SIZE];
        WallpaperApi.init(context);
        this.context = context;
        this.listener=listener;

        if(loadTasks.size()>0)
            cancelLoadTasks();
        if(initTasks.size()>0)
            cancelInitTasks();

        //clear cache
        {
            // The cache-clear task goes into initTasks so that the next loader's constructor can
            // cancel it.
            LoadRequest   request=new LoadRequest(0, 0, 0,null,new ClearCacheCallback(this,this.context),new PendingRemoveCallback(this));
            LoadTask ltask = new LoadTask(0);
            ltask.start(request);
            initTasks.add(ltask);
        }

        //init data
        for(int i = 0 ; i < HOT_TODAY_NUMBER; i++) {
        	placeholderItems.add(new WallpaperItem());
        }
        // myWallpapers comes from the stored infos, and fetchBitmap loads these through
        // WallpaperInfoStore rather than from the network.
        myWallpapers.addAll(WallpaperInfoStore.readWallpaperInfos(context));
    }

    /**
     preload the bitmap for wallpaper preview
     */
    public final void loadPreview(WallpaperItem wallpaper,boolean incache) {
        LoadRequest    request;
        int rating;
        // Cached images always get a request, with APPLY_RATING. Uncached ones are requested only
        // when the last navigate direction was CURRENT.
        if (incache) {
            rating = APPLY_RATING;
        } else {
            if (this.navDirection != SlideDirection.CURRENT)
                return;
            rating = PREVIEW_RATING;
        }
        request=new LoadRequest(0,0,0,null,new CacheSaveCallback(this,wallpaper,rating,incache),new PendingRemoveCallbackB(this));
        LoadTask ltask = new LoadTask(0);
        ltask.start(request);
        initTasks.add(ltask);
    }

    /**
     fetch bitmap
     With saveToCache the bitmap is read from the local cache, or downloaded into it
     while the progress is published to the task.
     */
    final Bitmap fetchBitmap(int category, String path, int fileSize, boolean saveToCache,
                              LoadTask task) throws IOException {
        Bitmap result = null;

        // On a cache hit it publishes 90, decodes the cached file and, if decoding succeeds,
        // publishes 100 and returns. A cached file that fails to decode falls through to the
        // download.
        if (saveToCache) {
            String cachePath = WallpaperFileCache.getCachePath(this.context, path);
            if (cachePath != null) {
            	
            	File cacheFile = new File(cachePath);

				if (cacheFile.exists() && cacheFile.canRead()) {
					task.publish(90);
					result = SampledBitmapDecoder
							.decodeSampledBitmapFromFile(cachePath);
					if (result != null) {
						task.publish(100);
						return result;
					}
				}
            }
        }

        //for MY_WALLPAPER_ID the path is a local file path
        if (category!=MY_WALLPAPER_ID) {
            InputStream inStream = WallpaperApi.openUrl(path);
            try {
	
            // Without caching, the stream is decoded directly, and no progress is published before
            // the final 100.
            if(!saveToCache){
            	result = BitmapFactory.decodeStream(inStream);

            }else if(inStream != null){
	        	// fileSize drives the progress; a size of zero or less publishes nothing until the
	        	// final 100.
	        	long totalCount = fileSize;
	        	int curCount =0;
	        	FileOutputStream outStream =WallpaperFileCache.openCacheOutputStream(this.context,path);
	        	// When the cache file cannot be opened it returns null; the input stream is still
	        	// closed by the finally block.
	        	if (outStream == null)
					return null; 
	        	
	        	int read;
	        	while(true) {
	        		// control the download task
	        		if(task.isCancelled()) {
	        			// Setting the count to 0 marks the download as failed, so the partial
	        			// cache file is deleted below.
	        			curCount = 0;
	        			break;
	        		}	        		
	    			try {
	    				read = inStream.read(buffer);
	    				if (read == -1) {
	    					break;
	    				}
	    	        	outStream.write(buffer,0,read);
					} catch (IOException e) {
						// A read or write error is handled the same way as cancellation.
						curCount = 0;
						break;
					}        		
	        		curCount+=read;
	        		if(totalCount>0){
	        			// The download covers 0 to 90 percent and decoding takes the rest. For
	        			// example, 3000 of 6000 bytes publishes 45, and a file larger than
	        			// fileSize is capped at 90.
	        			int progress = (int)( (((float)curCount)/totalCount) * 90);      			
		        		task.publish(progress > 90 ? 90 :progress );
	            	}	        				    		
	        		// Zeroing the buffer is not needed for correctness, since only the bytes read are
	        		// written.
	        		Arrays.fill(buffer, (byte) 0);
	        	}
	        	//if the download failed, delete the cached file
	        	if (curCount <= 0) {
	        		// A stream that ended with no bytes also lands here; the output stream is
	        		// closed before the cached file is removed.
	        		outStream.close();
					WallpaperFileCache.removeCachedFile(this.context, path);
					return null;
				}else {
					// On success the cache file is decoded by its cache path; if that decode
					// fails, the result is null and 100 is not published.
					outStream.flush();
					outStream.close();
					result = SampledBitmapDecoder
							.decodeSampledBitmapFromFile(WallpaperFileCache
									.getCachePath(this.context, path));
				}
	        }
            } finally {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
        	// For MY_WALLPAPER_ID the bitmap comes from WallpaperInfoStore, and saveToCache only
        	// decides whether the file cache is tried first.
        	result = WallpaperInfoStore.loadCachedBitmap(this.context, path);
        }

        // 100 is published only when a bitmap was produced; cancelled, failed or undecodable loads
        // return null.
        if(result != null) {
        	task.publish(100);
        }
        
        return result;
    }

    /**
     fetch bitmap icon
     */
    private void queueIconLoad(int catID, int position, String path,
                                  Object item) {
        LoadRequest request;
        LoadTask ltask;
        
        // requestCounter controls the staggered start of pending category pages below.
        requestCounter++;
    	boolean hasStarted = false;
    	Iterator taskIterator = loadTasks.iterator();
    	while(taskIterator.hasNext()) {
    		LoadTask t = (LoadTask)taskIterator.next();
    		// keep hot/today lists, pending low priority pages and original images
    		if(t.loadType != HOT_WALLPAPER_ID && t.loadType != TODAY_WALLPAPER_ID
    				&& t.getPriority() != Process.THREAD_PRIORITY_LOWEST && t.loadType != GET_ORIGIN_ICON){
    			// Earlier icon requests, the category list task and a category's first page are
    			// cancelled here, since that first page never gets LOWEST priority.
    			t.cancel(true);
    			taskIterator.remove();
    			continue;
    		}
    		if (t.getPriority()==Process.THREAD_PRIORITY_LOWEST){
    			// start the first pending page on every fifth request
    			if(hasStarted == false && requestCounter % 5 == 0)
    				t.startPending();
    			// Only the first LOWEST task in the list is checked: hasStarted is set there
    			// whether or not it starts, and startPending acts at most once per task.
    			hasStarted = true;
    		}
    	}
    	
        // Thumbnails load as GET_ITEM_ICON with preview false; a path equal to the item's
        // localPath marks a full-size image instead.
        int loadType = GET_ITEM_ICON;
        boolean preview = false;
        //a full size preview replaces any other one still loading
	    if(item instanceof WallpaperItem && path.equals(((WallpaperItem)item).localPath)) {
	    	preview = true;
		   	loadType = GET_ORIGIN_ICON;
		   	Iterator originIterator = loadTasks.iterator();
        	while(originIterator.hasNext()) {
        		LoadTask t = (LoadTask)originIterator.next();
		    	if(t.loadType == GET_ORIGIN_ICON ){
		    		t.cancel(true);
		    		originIterator.remove();
		    	}
        	}
        }

        // The page constructor is reused, so the request's categoryId holds the load type. For
        // example, a thumbnail request has categoryId GET_ITEM_ICON, page 0 and no list.
        request = new LoadRequest(loadType, 0, 0, null,new IconLoadCallback(this,preview,item,catID,path),new IconNotifyCallback(this,item,preview,catID,position));
        ltask = new LoadTask(loadType);
    	ltask.start(request);
    	// The stored DEFAULT priority keeps this task out of the LOWEST group, so the next call's
    	// sweep can cancel it.
    	ltask.setPriority(Process.THREAD_PRIORITY_DEFAULT);
    	loadTasks.add(ltask);
    }

    /**
     * Appends one CategoryItem per server category, with the thumbnail path prefixed by the list's
     * baseURL; icons start without a bitmap.
     */
    private static void convertCategories(CategoryList categoryList,
                                  ArrayList saveTo) {
        String baseURL = categoryList.baseURL;
        for (int i = 0; i < categoryList.categories.length; i++) {
            Category response_category = categoryList.categories[i];
            CategoryItem category = new CategoryItem();
            category.id = response_category.categoryId;
            category.name = response_category.name;
            category.iconUrl = baseURL + response_category.thumbnailFile;
            category.count = response_category.count;
            saveTo.add(category);
        }
    }

    /**
     * Cancels all tasks except hot and today list tasks, then pushes my wallpapers if there are
     * any. It then pushes the held hot list, or pushes placeholders while a HOT task fetches
     * HOT_TODAY_NUMBER items into hotWallpapers.
     */
    public final void loadHotWallpapers() {
        cancelPendingTasks();

        if (myWallpapers.size()>0)
            listener.WallPapersDataChangeNotify(MY_WALLPAPER_ID,myWallpapers);
        if (hotWallpapers.size()>0){
            listener.WallPapersDataChangeNotify(HOT_WALLPAPER_ID,hotWallpapers);
        }else{
        	listener.WallPapersDataChangeNotify(HOT_WALLPAPER_ID,placeholderItems);
        	LoadRequest 		request =new LoadRequest(HOT_WALLPAPER_ID, 0, HOT_TODAY_NUMBER, hotWallpapers,new ThumbnailPreloadCallback(this),new WallpaperListCallbackB(this));
        	LoadTask ltask = new LoadTask(HOT_WALLPAPER_ID);
        	ltask.start(request);
        	loadTasks.add(ltask);
    	}
    }

    /**
     * Follows the hot list's pattern without pushing my wallpapers. Its NotifyListCallback sends
     * the fetched list to the listener and removes the task from loadTasks.
     */
    public final void loadTodayWallpapers() {
        cancelPendingTasks();

        if (todayWallpapers.size()>0) {
            listener.WallPapersDataChangeNotify(TODAY_WALLPAPER_ID,todayWallpapers);
        } else {
            listener.WallPapersDataChangeNotify(TODAY_WALLPAPER_ID,placeholderItems);
            LoadRequest 		request =new LoadRequest(TODAY_WALLPAPER_ID, 0,HOT_TODAY_NUMBER , todayWallpapers,new OriginalPreloadCallback(this),new NotifyListCallback(this));
            LoadTask ltask = new LoadTask(TODAY_WALLPAPER_ID);
            ltask.start(request);
            loadTasks.add(ltask);
        }
    }

    /**
     * Cancels all list and image tasks. A filled category list is pushed at once; otherwise a task
     * fetches it through loadData.
     */
    public final void loadCategories(){
        cancelLoadTasks();

        if (categories.size()>0){
            listener.CategoryListsdataChangeNotify(categories);
        }else{
        	// Uses the category-list constructor, so items is null, loadData skips the wallpaper
        	// branch and only categories are filled.
        	LoadRequest request = new LoadRequest(categories,new LoadDataCallback(this), new CategoryListCallback(this));
            LoadTask ltask = new LoadTask(CATEGORY_LIST_ID);
            ltask.start(request);
            loadTasks.add(ltask);
        }
    }

    /**
     * Clears the shared category list and makes one task per page of MAX_PAGE_COUNT items. Page 0
     * starts at once, and the others wait at LOWEST priority until queueIconLoad starts them.
     */
    public final void loadCategoryWallpapers(int category) {
        cancelLoadTasks();
        categoryWallpapers.clear();
        System.gc();
        // check category count and decide pageCount
        int categoryCount = 0;
        for (CategoryItem c : this.categories) {
            if (c.id == category) {
                categoryCount = c.count;
                break;
            }
        }

        // For example, 250 items give 3 pages sized 100, 100 and 50, while 200 items give 2 pages
        // of 100 each.
        int pages = (categoryCount % MAX_PAGE_COUNT == 0) ? categoryCount
				/ MAX_PAGE_COUNT : categoryCount / MAX_PAGE_COUNT + 1;
		int item_sum_per_page = (categoryCount % MAX_PAGE_COUNT == 0) ? MAX_PAGE_COUNT
				: categoryCount % MAX_PAGE_COUNT;
		LoadRequest 	request = null;

		for (int i = 0; i < pages; i++) {
			request = new LoadRequest(
					category,
					i,
					(i < (pages - 1)) ? MAX_PAGE_COUNT : item_sum_per_page,
					categoryWallpapers, new PreviewPreloadCallback(this), 
					new WallpaperListCallback(this));
			// The task's loadType is the category id itself, so queueIconLoad's sweep treats it
			// like any non-hot, non-today task.
			LoadTask ltask = new LoadTask(category);
			// Only page 0 runs now; the later pages share categoryWallpapers and append to it once
			// they start.
			if (i == 0) {
				ltask.start(request);
			} else {
				ltask.setPending(request);
				// queueIconLoad uses the LOWEST priority to recognise pending pages and to keep
				// them from being cancelled.
				ltask.setPriority(Process.THREAD_PRIORITY_LOWEST);
			}
			loadTasks.add(ltask);
		}		
    }

    /**
     * Finds the item for the category id and position and sends its icon at once if the soft
     * reference still holds a bitmap; otherwise it queues a thumbnail load. Out-of-range positions
     * are ignored, and any id other than the four built-in ones reads categoryWallpapers.
     */
    public final void loadIcon(int category, int position) {
    	if (category == HOT_WALLPAPER_ID) {
    		if(position >= 0 && position < hotWallpapers.size()) {
    			
    			WallpaperItem wallpaper = hotWallpapers.get(position);
    			if(wallpaper.thumbRef != null && wallpaper.thumbRef.get() != null)
    				listener.ItemIconChangeNotify(category,position, wallpaper.thumbRef.get());
    			else
    				queueIconLoad(category, position, wallpaper.thumbUrl, wallpaper);
    		}
    	} else if(category == TODAY_WALLPAPER_ID) {
    		        		
    		if(position >= 0 && position < todayWallpapers.size()) {
    			WallpaperItem wallpaper = todayWallpapers.get(position);
    			if(wallpaper.thumbRef != null 
    					&& wallpaper.thumbRef.get() != null)
    	   			listener.ItemIconChangeNotify(category,position, wallpaper.thumbRef.get());
    			else
    				queueIconLoad(category, position, wallpaper.thumbUrl,wallpaper);
    		}
    	} else if(category == MY_WALLPAPER_ID) {
    		if(position >= 0 && position < myWallpapers.size()) {
    			
    			WallpaperItem wallpaper = myWallpapers.get(position);
    			if(wallpaper.thumbRef != null 
    					&& wallpaper.thumbRef.get() != null)
    	   			listener.ItemIconChangeNotify(category,position, wallpaper.thumbRef.get());
    			else
    				queueIconLoad(category, position, wallpaper.thumbUrl,wallpaper);
    		}
    	} else if(category == CATEGORY_LIST_ID) {
    		// Category rows use iconUrl and iconRef in place of the wallpaper thumbnail fields.
    		if(position >= 0 && position < categories.size()) {
    			
    			CategoryItem c = categories.get(position);
    			if(c.iconRef != null 
    					&& c.iconRef.get() != null)
    	   			listener.ItemIconChangeNotify(category,position, c.iconRef.get());
    			else
    				queueIconLoad(category, position, c.iconUrl,c);
    		}
    	} else {
    		if(position >= 0 && position < categoryWallpapers.size()) {
    			
    			WallpaperItem wallpaper = categoryWallpapers.get(position);
    			if(wallpaper.thumbRef != null 
    					&& wallpaper.thumbRef.get() != null)
    				
    			{
    				listener.ItemIconChangeNotify(category, position, wallpaper.thumbRef.get());
    			}else{
                    queueIconLoad(category, position, wallpaper.thumbUrl,wallpaper);
                }
    		}
    	}
    }

    /**
     * Cancels, with interruption, every task in loadTasks and removes it from the list; initTasks
     * is left untouched.
     */
    private static void cancelLoadTasks() {
    	Iterator taskIterator = loadTasks.iterator();
    	while(taskIterator.hasNext()) {
    		LoadTask task = (LoadTask)taskIterator.next();
    		task.cancel(true);
    		taskIterator.remove();
    	}
    }

    /**
     * Cancels and removes every task in initTasks; the constructor calls it when tasks are left
     * over.
     */
    private static void cancelInitTasks() {
        Iterator taskIterator = initTasks.iterator();
        while(taskIterator.hasNext()) {
            LoadTask task = (LoadTask)taskIterator.next();
            task.cancel(true);
            taskIterator.remove();
        }
    }

    /**
     * Cancels every loadTasks entry except hot and today list tasks, including pending category
     * pages and full-size images.
     */
    private static void cancelPendingTasks() {
    	Iterator taskIterator = loadTasks.iterator();
    	while(taskIterator.hasNext()) {
    		LoadTask task = (LoadTask)taskIterator.next();
    		if(task.loadType == HOT_WALLPAPER_ID || 
    				task.loadType == TODAY_WALLPAPER_ID)
    			continue;
    		task.cancel(true);
    		taskIterator.remove();
    	}
    }

    /**
     cancel all running load tasks
     */
    public static void cancelAll() {
        cancelLoadTasks();
    }

    /**
     set wallpaper index by "sliding direction"
     */
    public final int navigate(int catID,int pos, SlideDirection direction) {
        this.navDirection = direction;
        WallpaperItem wallpaper;
        int index;

        if ( direction == SlideDirection.PREVIOUS){
            pos = pos - 1 ;
        } else if ( direction == SlideDirection.NEXT){
            pos = pos + 1;
        }
        // An empty list, detected through index 0, returns 0 without loading anything;
        // navDirection has still been updated.
        if (getWallpaper(catID, 0) == null)
            return 0;
        if(catID == HOT_WALLPAPER_ID) {
            // Wrap-around example: with 10 items, pos -1 becomes 9 and pos 10 becomes 0.
            index = pos >= 0 ? pos : hotWallpapers.size() - 1;
            index = index < hotWallpapers.size() ? index : 0;
            wallpaper = hotWallpapers.get(index);
        } else if(catID == TODAY_WALLPAPER_ID) {
            index =  pos >= 0 ? pos : todayWallpapers.size() - 1;
            index = index < todayWallpapers.size() ? index : 0;
            wallpaper = todayWallpapers.get(index);
        } else if (catID == MY_WALLPAPER_ID){
            index = pos >= 0 ?pos : myWallpapers.size() - 1;
            index = index < myWallpapers.size() ? index : 0;
            wallpaper = myWallpapers.get(index);
        } else {
            index = pos >= 0 ? pos : categoryWallpapers.size() - 1;
            index = index < categoryWallpapers.size() ? index : 0;
            wallpaper = categoryWallpapers.get(index);
        }

        if(wallpaper.previewRef != null && wallpaper.previewRef.get() != null){
            listener.PreviewIconChangeNotify(catID,index,wallpaper.previewRef.get());
        }else{
        	// Passing localPath makes queueIconLoad treat this as a full-size image and cancel any
        	// other full-size load.
        	queueIconLoad(catID, index, wallpaper.localPath,wallpaper);
        }
        return index;
    }
    
    /**
     * Returns the item at index in the list for the category, or null when the index is out of
     * range; unknown ids read categoryWallpapers.
     */
    public final WallpaperItem getWallpaper(int category, int index){
        WallpaperItem item=null;
        if(category == HOT_WALLPAPER_ID) {
            if(index >= 0 && index < hotWallpapers.size())
                item=hotWallpapers.get(index);

        } else if(category == TODAY_WALLPAPER_ID) {
            if(index >= 0 && index < todayWallpapers.size())
                item=todayWallpapers.get(index);
        } else if(category == MY_WALLPAPER_ID){
            if(index >= 0 && index < myWallpapers.size())
                item=myWallpapers.get(index);
        } else {
            if(index >= 0 && index < categoryWallpapers.size())
                item=categoryWallpapers.get(index);
        }
        return item;
    }
    
    /**
     * Built-in lists use string resources. Other ids return the matching category name, or null
     * when categories are not loaded or the id is absent.
     */
    public final String getTitle(int category){
        if(category == HOT_WALLPAPER_ID) {
            return this.context.getResources().getString(R.string.label_hot);
        } else if(category == TODAY_WALLPAPER_ID) {
            return this.context.getResources().getString(R.string.label_today);
        }else if(category == MY_WALLPAPER_ID){
            return this.context.getResources().getString(R.string.label_my_wallpapers);
        } else {
            for(CategoryItem c :this.categories){
                if(c.id==category)
                    return c.name;
            }
        }
        return null;
    }
   
    /**
     * mode is stored and returned here and read nowhere else in the class; LAUNCHER_WALLPAPER_MODE
     * and LOCKSCREEN_WALLPAPER_MODE are its named values.
     */
    public final int getMode() {
        return mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }
}
