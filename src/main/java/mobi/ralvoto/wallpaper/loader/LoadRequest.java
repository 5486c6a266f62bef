/*
 * Bundle of parameters handed to a LoadTask: which category and page to fetch, and into which
 * list. It also holds the callback run on the background thread and the one run afterwards on the
 * UI thread. Category list requests carry CATEGORY_LIST_ID and a categories list and have no items
 * list.
 */
package mobi.ralvoto.wallpaper.loader;

import java.util.ArrayList;

final class LoadRequest {
    TaskCallback doneCallback;
    int page;
    int pageSize;
    ArrayList items;
    TaskCallback runCallback;
    ArrayList categories;
    int categoryId;

    // request for a page of wallpapers
    LoadRequest(int categoryId,int page, int pageSize, ArrayList items, TaskCallback onRun, TaskCallback onDone){
        runCallback = onRun;
        doneCallback = onDone;
        this.page=page;
        this.pageSize=pageSize;
        this.items=items;
        this.categoryId=categoryId;
    }

    // request for the category list
    LoadRequest(ArrayList categories,TaskCallback onRun,
            TaskCallback onDone) {
        runCallback =onRun;
        doneCallback =onDone;
        this.categories=categories;
        // marks a category list request
        categoryId=WallpaperLoader.CATEGORY_LIST_ID;
    }


}
