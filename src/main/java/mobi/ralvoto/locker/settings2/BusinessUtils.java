/*
 * Resolves a readable title for a ringtone URI. The URI's last path segment is matched against the
 * _ID column of external audio media, and a matching row's TITLE wins; otherwise RingtoneManager
 * supplies the title.
 */
package mobi.ralvoto.locker.settings2;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

public final class BusinessUtils {
	
	 private static final String TAG = "BusinessUtils";
	
		public static String getRingtoneTitle(Context context, Uri uri) {
		    	String name = uri.toString();
		    	// last path segment of the uri is the media row id
		    	name = name.substring(name.lastIndexOf("/")+1);
		    	System.out.println("name " + " ddd  :" + uri + "   uriName " + name);
		    	// No selection is given, so the whole table is scanned, with rows sorted by title
		    	// key.
		    	Cursor cursor = context.getContentResolver().query( MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,  null, null, null, MediaStore.Audio.Media.TITLE_KEY);	
		    	if (cursor != null && cursor.getCount() > 0)
		    	{
		    		System.out.println(" is cursor is not null");
		    		cursor.moveToFirst();
		    		int count= cursor.getCount();
		    		// The matching row supplies the title and stops the loop; if no row matches,
		    		// the name is replaced with the ringtone title.
		    		for(int row=0;row<count;row++)
		    		{
		    			if (name.equals(cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID)))) {
		                		System.out.println("for");
		                   name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE));
		                   System.out.println("name .....  "+cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE)));
		                   break;
		                } else if (row == count - 1) {
		                	System.out.println("else");
		                	name = RingtoneManager.getRingtone(context, uri).getTitle(context);
		                	break;
		                	 }
		    			cursor.moveToNext();
		    		}
		            cursor.close();	    		
		    	}else {
		    		
					try {
						// If this throws, the exception is only logged, and the bare id segment
						// from above is returned.
						name =  RingtoneManager.getRingtone(context, uri).getTitle(context);
						System.out.println(" else"+"   uriName " + name);
					} catch (Exception e) {
						Log.e(TAG, " cursor is null  Excetion  message "+e.getMessage());
					}
		    	}  
		    
		    // The result is the media title, the ringtone title, or the raw last path segment.
		    return name;
	}
}
