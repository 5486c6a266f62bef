package mobi.ralvoto.wallpaper.loader;

import java.util.ArrayList;

/**
 * Parameters of one background load, with the callbacks run before and after it.
 */
final class LoadRequest {
    TaskCallback doneCallback;
    int page;
    int pageSize;
    ArrayList items;
    TaskCallback runCallback;
    ArrayList categories;
    int categoryId;

    // request for a page of wallpapers
    LoadRequest(int catID,int p, int pSize, ArrayList items, TaskCallback onRun, TaskCallback cb){
        // The run callback is called off the UI thread, the done callback on it.
        runCallback = onRun;
        doneCallback = cb;
        page=p;
        pageSize=pSize;
        this.items=items;
        categoryId=catID;
    }

    // request for the category list
    LoadRequest(ArrayList categories,TaskCallback onRun,
            TaskCallback cb) {
        runCallback =onRun;
        doneCallback =cb;
        this.categories=categories;
        // Same value as WallpaperLoader.CATEGORY_LIST_ID, which marks a category list request.
        categoryId=-300;
    }


}
