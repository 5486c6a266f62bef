/*
 * Static download helpers. One checks connectivity across all listed networks. One trims completed
 * cached downloads through a content provider, deleting both files and rows. One checks that a
 * target file's folder is one of two allowed download folders.
 */
package mobi.ralvoto.apkdownloader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.Random;
import java.util.regex.Pattern;

public final class DownloadUtils {

    /**
     * Shared Random seeded with the milliseconds since boot.
     */
    public static Random random = new Random(SystemClock.uptimeMillis());

    /**
     * Extracts the quoted name from a Content-Disposition value. For attachment; filename="a.apk",
     * group 1 is a.apk; values with an unquoted name or no attachment prefix do not match.
     */
    private static final Pattern contentDispositionPattern = Pattern.compile("attachment;\\s*filename\\s*=\\s*\"([^\"]*)\"");

    /**
     * @return whether the network is currently connected
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns true as soon as any listed network reports CONNECTED. Returns false when the
        // service or its list is missing, or when none is connected.
        ConnectivityManager connectivity 
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            Log.w("DownloadManager", "couldn't get connectivity manager");
        } else {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final boolean trimDownloadCache(Context context)
    {
		// Selects rows with status 200 and destination 2, ordered by lastmod ascending (the SQL
		// default), so the oldest files are removed first.
		Cursor cursor = context.getContentResolver().query(DownloadContract.contentUri,
                null, "( status = '200' AND destination = '2' )", null, "lastmod");
		if(cursor == null) return false;
		
		long totalSize = 0;
		
		try {
			cursor.moveToFirst();
			// The 4096-byte limit is checked before each row, so the last file can overshoot it:
			// files of 3000 and 2000 bytes are both deleted, for a total of 5000. An empty cursor
			// skips the loop and the method returns false.
			while(!cursor.isAfterLast() && totalSize < 1024 * 4)
			{
				//根据路径进行文件删除
				File tmpFile = new File(cursor.getString(cursor.getColumnIndex("_data")));
				// Length is read before the delete, since a deleted file reports 0.
				totalSize += tmpFile.length();
				tmpFile.delete();
				//删除数据库中的记录
				long id = cursor.getLong(cursor.getColumnIndex("_id"));
				context.getContentResolver().delete(ContentUris.withAppendedId(DownloadContract.contentUri, id), null, null);
				
				cursor.moveToNext();
			}
		} finally
		{
			cursor.close();
		}
		
		// Returns true only if some bytes were freed. Rows for missing or empty files are still
		// deleted but add nothing.
		return (totalSize > 0);
    }

    /**
     * @return whether the file's parent directory is an allowed download directory.
     *          Attempts to create that directory if it doesn't exist.
     */
    public static boolean ensureDownloadDirectory(String path) {
    	// Only the parent folder is checked, by exact path string, against the download cache
    	// folder or external storage plus /download. For example, .../download/sub/x.apk fails.
    	File dir = new File(path);
    	dir = dir.getParentFile();
    	
    	boolean path_ok = false;
    	
    	if(dir.getPath().equals(Environment.getDownloadCacheDirectory().getPath()) 
    			|| dir.getPath().equals(Environment.getExternalStorageDirectory() + "/download"))
    		path_ok = true;
    	
    	if(path_ok)
    	{
    		if(!dir.exists())
    		{
    			// mkdir creates only the final folder, so its own parent must already exist.
    			dir.mkdir();
    			path_ok = true;
    		}
    	}
    	
        return path_ok;
    }

}
