package cn.belrotor.usage.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileLock;

import org.apache.http.util.EncodingUtils;

public final class IdStore {
    
    private Context context = null;
    
    private File cacheDir = null;
    
    private File clientFile = null;
    
    private String androidId = null;
    
    private FileOutputStream outputStream = null;
    
    private FileLock fileLock = null;
    
    private static String clientId = null; 
    
    public IdStore(Context context) {
        this.context = context;
        File cacheDir;
        // External storage is used only when mounted; otherwise the app-private cache dir holds
        // the file, so the id does not outlive a cache clear there.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), ".ralvoto");
        } else {
            cacheDir = context.getCacheDir();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        this.cacheDir = cacheDir;
        
        androidId = AppUtils.getAndroidId(context);
        // With no android id, the file name and stored suffix fall back to the hash of a fixed
        // string, so every such device shares one file name.
        if (TextUtils.isEmpty(androidId)) {
            androidId = String.valueOf("ralvoto".hashCode());
        }
        
        // The file is named by the android id and also ends with it, so getClientId can check that
        // the file belongs to this device.
        clientFile = new File(cacheDir, androidId);
    }
    
    /**
     * <p/>
     * Get the client ID.
     * 
     * @return String the client ID, return null if no valid Client Id file is found
     */
    public final String getClientId() {
    	//如果有静态变量的缓存,直接返回clientid
    	if(!TextUtils.isEmpty(clientId)){
	        Log.i("xsm", ".........................getClientID return static clientid : "+clientId);
	        return clientId;
    	}
    	
        // the file holds the 32-character client id followed by the android id
        if (clientFile.exists()) {
            try {
                FileInputStream fin = new FileInputStream(clientFile);
                
                int length = fin.available();
                
                byte[] buffer = new byte[length];
                // A single read of available() bytes is relied on to fetch the whole file.
                fin.read(buffer);
                
                fin.close();
                String content = EncodingUtils.getString(buffer, "UTF-8");
                
                // The first 32 characters are the client id and the rest must equal the current
                // android id; a file shorter than 32 characters throws here and is skipped by the
                // catch, leaving null.
                String storedAndroidId = content.substring(32);
                Log.i("xsm", "read androidid : "+storedAndroidId+" AndroidID : "+androidId);
                if(storedAndroidId.equals(androidId)) {
                	clientId = content.substring(0, 32);
                	Log.i("xsm", "^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ read clientid check by android ok sClientID "+clientId);
                } else {
                	Log.i("xsm", "^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ read clientid check by android failed");
                }
        
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return clientId;
    }
    
    /*
     * 统计进程锁定文件
     */
    public final void lockFile() {
        try {
            // Opening with append false truncates the file at once, before the lock is held, so a
            // later writeClientId must follow or the stored id is lost.
            this.outputStream = new FileOutputStream(clientFile, false);
            Log.i("xsm","================================================== try lock "+
            		" thread_id = "+Thread.currentThread()+" *");
            // Blocks until no other process holds the lock, serialising writers across processes.
            fileLock = this.outputStream.getChannel().lock();
            Log.i("xsm","================================================== lock ok mFileLock = "+fileLock+" isValid : "+fileLock.isValid()
            		+" thread_id = "+Thread.currentThread()+" *");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public final void unlockFile() {
        if (null != fileLock) {
            try {
                Log.i("xsm", "============================ unlock"+
                		" thread_id = "+Thread.currentThread()+" *");
                fileLock.release();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public final String writeClientId(String cid) {
    	Log.i("xsm", "write client file * length : "+clientFile.length()+" cid : "+cid+" scid : "+clientId);
    	if(TextUtils.isEmpty(clientId)) 
    		clientId = cid;
    	// Skips the write when the file already has content and the id is unchanged; because of
    	// the truncation in lockFile, a length check after locking sees zero and writes again.
    	if(clientFile.length() > 0 && cid.equals(clientId)) {
    		Log.i("xsm", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ * file length > 0 and client equals old client id , do not write");
    		return clientId;
    	}
        clientId = cid;        
        try {
            // Requires lockFile to have succeeded first; a null fileLock throws here and is
            // swallowed, so the id is kept only in memory.
            if (fileLock.isValid() && null != outputStream) {
            	// Writes the id then the android id with the platform default charset, matching
            	// the layout getClientId parses.
            	outputStream.write(clientId.getBytes());
            	outputStream.write(androidId.getBytes());
            	outputStream.flush();
            	Log.i("xsm", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ * do real  write");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return clientId;
    }
    

}
