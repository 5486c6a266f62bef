/*
 * Mutable record of one wallpaper as WallpaperLoader.loadData fills it, with soft references for
 * its thumbnail and preview bitmaps. saveToPictures copies the file cached for localPath into the
 * public Pictures directory and asks the media scanner to index the copy. It then shows a short
 * toast with the caller's success or fail text.
 */
package mobi.ralvoto.wallpaper.loader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;

public final class WallpaperItem {
    public String localPath;
    public String thumbUrl;
    public int id;
    public SoftReference<Bitmap> thumbRef;
    public SoftReference<Bitmap> previewRef;
    public String title;
    public String description;
    public String sizeText;
    public String resolution;
    public int rate;
    public String imageType;
    /**
     * Filled from the server's adURL in loadData; protected access still lets code in this package
     * set it.
     */
    protected String adUrl;//ad url

    /**
     * The adUrl check has an empty body, so this returns true for any adUrl value.
     */
    public final boolean isValid(){
        if ((adUrl!= null)&& (adUrl.length() > 0))
        ;
        return true;
    }

    public final void saveToPictures(Context context ,final String success,final String fail){
    	// Gives up early, showing the fail toast, when there is no path or external storage is not
    	// mounted for reading and writing.
    	if(localPath == null || !Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
    		Toast.makeText(context, fail, Toast.LENGTH_SHORT).show();
    		return;
    	}
        if(copyToPictures(context,localPath)){
            //show success
            Toast.makeText(context, success, Toast.LENGTH_SHORT).show();

        }else{
            //show failed
            Toast.makeText(context, fail, Toast.LENGTH_SHORT).show();
        }

    }
    
    /**
     * Returns false when no cached file exists for the path or the path has no extension.
     * FileNotFoundException and IOException are printed and also give false.
     */
    private static Boolean copyToPictures(Context context,String path){
    	
        File picturesDir =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!picturesDir.exists())
        {
            picturesDir.mkdir();
        }// make sure the pictures directory exists

        File checkCached= WallpaperFileCache.getCachedFile(context, path);
        if(checkCached==null)
            return false;
        // The extension is carried over to the copy; for example, a path ending in "x.jpg" gives
        // ext ".jpg".
        int pos = path.lastIndexOf(".");
        String ext;
        if(pos==-1)
            return false;
        else
            ext=path.substring(pos);

        // The name is the path's hash code plus the extension, so saving the same path again
        // writes over the earlier copy. The hash can be negative, which gives the name a leading
        // minus sign.
        File dstFile=new File(picturesDir,path.hashCode() + ext);
        try {
			dstFile.createNewFile();
			copyFile(checkCached, dstFile);
			// Asking the media scanner to scan the copy makes it show in the gallery.
			MediaScannerConnection.scanFile(context, new String[]{dstFile.getAbsolutePath()}, null, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
		
    }
    
    /**
     * Copies src to dst in 5 KB chunks, writing only the number of bytes each read returns, then
     * flushes before closing both streams.
     */
    private static void copyFile(File src,File dst)
            throws IOException
    {
        BufferedInputStream bufIn = new BufferedInputStream(new FileInputStream(src));
        BufferedOutputStream bufOut = new BufferedOutputStream(new FileOutputStream(dst));
        byte[] buffer = new byte[1024*5];
        int nRead;
        while((nRead = bufIn.read(buffer)) != -1)
            bufOut.write(buffer, 0, nRead);
        bufOut.flush();
        bufIn.close();
        bufOut.close();
    }
}
