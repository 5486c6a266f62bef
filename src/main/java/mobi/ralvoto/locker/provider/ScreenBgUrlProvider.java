/*
 * Read-only content provider that tells other apps where the lock screen wallpaper file lives in
 * this app's files directory. Only the screen_bg_url path under the authority is matched. query
 * answers it with a one-row cursor holding the full path, the directory and the file name. Insert,
 * update, delete and getType do nothing, so callers can read the location but not change it.
 */
package mobi.ralvoto.locker.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * lockscreen外挂锁屏插件设置锁屏壁纸提供的provider
 */
public class ScreenBgUrlProvider extends ContentProvider{

	 /**
     * The authority for the app ContentProvider
     */
    private static final String AUTHORITY = "mobi.ralvoto.launcher.plugin.screenlocker";

    /**
     * The content URI for the app Content Provider.
     */
    public static final Uri contentUri = Uri.parse("content://" + AUTHORITY);
    
    private static final int URI_MATCH_URL = 0;

    /**
     * A UriMatcher instance
     */
    private static final UriMatcher uriMatcher;
    
    static {
    	uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "screen_bg_url", URI_MATCH_URL);
    }
    
	/**
	 * Write operations report zero rows affected; nothing is stored.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		 // Projection, selection, arguments and sort order are ignored, so the column set is
		 // always url, dir, name.
		 int match = uriMatcher.match(uri);
	        
	        final String[] column = {"url", "dir", "name"};

	        switch (match){
	            case URI_MATCH_URL: {
	                MatrixCursor cursor = new MatrixCursor(column);
	                
	                String[] result = new String[3];
	                
            		// For example, if the files directory path is /data/data/pkg/files, the row is
            		// "/data/data/pkg/files/lockscreen-wallpaper.png", "/data/data/pkg/files",
            		// "lockscreen-wallpaper.png". The file is not checked for existence.
            		String urlDir = getContext().getFilesDir().getPath();
            		result[0] = urlDir + "/lockscreen-wallpaper.png";
            		result[1] = urlDir;
	                result[2] = "lockscreen-wallpaper.png";
            		cursor.addRow(result);

	                return cursor;
	            }
	            default:
	                // Any unregistered URI, including contentUri itself, ends here instead of
	                // returning an empty cursor.
	                throw new IllegalArgumentException("Unknown URL");
	        }
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

}
