/*
 * Runs one background DownloadThread per target file path and passes each download's results to
 * the Handler registered for that path. startDownload records the thread and handler under the
 * path, then starts the thread. handleResult looks up the handler and passes most codes through
 * unchanged. On a finished result it clears both entries and turns the status into a final message
 * code, renaming, deleting or restarting as needed. openMarket separately opens a URL through a
 * chooser. Both maps are shared between threads and guarded by locking on the map objects.
 */
package mobi.ralvoto.apkdownloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.HashMap;

/**
 * 下载控制器
 * 
 */
public final class ApkDownloadController {

	String tag = "ApkDownloadController";
	
    // 下载线程集合
    HashMap downloadThreads = null;
    /**
     * Maps each target file path to the Handler that gets its messages. With raw types, values are
     * cast back to Handler on read. Where both locks are held, downloadThreads is taken first and
     * handlers second; keep that order in new code.
     */
    HashMap handlers = null;
    Context context = null;

    
	/**
	 * With a null parent nothing is set up: context stays null, so startDownload and openMarket
	 * return without acting, and both maps stay null.
	 */
	public ApkDownloadController(Context parent)
	{
		if(parent != null)
		{
			context = parent;
			//创建下载线程列表
			downloadThreads = new HashMap();
			handlers = new HashMap();
		}
	}
	
	/**
	 * 
	 * 下载控制
	 */
	public final void startDownload(String url, String filePath, Handler handler)
	{
		if(context == null) return ;
		
        // The parent directory is created with mkdirs, which also makes any missing
        // ancestor directories.
        File dir = new File(filePath);
        // The parent of filePath is used, so the argument must name a file. For example,
        // .../download/test.apk makes .../download.
        dir = dir.getParentFile();
        if(!dir.exists())
        	dir.mkdirs();
        
        synchronized(downloadThreads)
        {
        	// A download already registered for this path wins. The call returns, and the new url
        	// and handler are dropped rather than swapped in.
        	if(downloadThreads.get(filePath) != null)
        	{
        		return ;
        	}
        	//创建下载线程
        	DownloadThread downloadThread = new DownloadThread(this, context, url, filePath);
        	// The thread and its handler are put in the maps before it starts. Under the same
        	// lock, another caller cannot start a duplicate for this path.
        	downloadThreads.put(filePath, downloadThread);
        	synchronized (handlers) {
				handlers.put(filePath, handler);
			}
        	// Started only after both maps hold the entries, so a result reported for this path
        	// can already find its handler.
        	downloadThread.start();
        }
	}

	public final void openMarket(String url)
	{
		if(context != null)
		{
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// NEW_TASK is set on both intents because the chooser is the one actually started, and
			// starting an activity from a Context that is not an Activity needs that flag.
			Intent chooser = Intent.createChooser(intent, "Select market");
			chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(chooser);
		}
	}
	
	/**
	 * Routes a result for filePath to its Handler. Codes other than MSG_DOWNLOAD_FINISHED, such as
	 * progress, go through unchanged with the same Bundle. Only a finished result is rewritten
	 * from the status stored in data.
	 */
	final void handleResult(String filePath, int result, Bundle data)
	{
		// The handler is read before any removal, so the final message can still be delivered
		// after the entries are cleared.
		Handler handler = null;
		
        synchronized (handlers) {
			handler = (Handler) handlers.get(filePath);
		}
        
        if(result == MSG_DOWNLOAD_FINISHED)
        {
        	// Both entries are cleared before the switch. This lets the 210 branch call
        	// startDownload again for the same path without being stopped by its duplicate check.
        	synchronized (handlers) {
				handlers.remove(filePath);
			}
			synchronized (downloadThreads) {
				downloadThreads.remove(filePath);
			}
			// The status picks the final code. Example: status 213 deletes filePath.tmp and
			// reports MSG_DOWNLOAD_STOP, while an unlisted status such as 500 reports
			// MSG_DOWNLOAD_ERROR.
			switch (data.getInt(MSG_DOWNLOAD_DATA_KEY_STATUS)) {
			case 193:
				result = MSG_DOWNLOAD_PAUSE;
				break;
			case 200:
			// Only statuses 200 and 214 keep MSG_DOWNLOAD_FINISHED. The bytes sit in filePath.tmp
			// and are moved to filePath here; the rename is skipped if the temp file is gone.
			case 214:
				//文件重命名
				File file = new File(filePath+".tmp");
				if(file.exists())
				{
					file.renameTo(new File(filePath));
				}
				break;
			case 213:
				file = new File(filePath + ".tmp");
				if(file.exists()) file.delete();
				result = MSG_DOWNLOAD_STOP;
				break;
			case 210:
				//获取跳转地址
				String url = data.getString(MSG_DOWNLOAD_DATA_KEY_URL);
				// Restarts the same path with the URL from the Bundle and the same handler, then
				// returns, so no message is sent for this round. Without a URL the result becomes
				// MSG_DOWNLOAD_ERROR.
				if(url != null)
				{
					startDownload(url, filePath, handler);
					return ;
				}
				else {
					result = MSG_DOWNLOAD_ERROR;
				}
				break;
			case 211:
				result = MSG_DOWNLOAD_NOT_AN_APK;
				break;
			case 212:
				result = MSG_DOWNLOAD_MARKET;
				break;
			default:
				result = MSG_DOWNLOAD_ERROR;
				break;
			}
        }
        
        // With no registered handler, the result is dropped without notice.
        if(handler != null)
        {
        	Message message = handler.obtainMessage();
        	message.what = result;
        	// The Bundle given to handleResult is attached as is, so the receiver sees the status
        	// and any URL it held.
        	message.setData(data);
        	
        	handler.sendMessage(message);
        }
	}
	
	
	//======== 以下为下载器使用的消息，途径本类中定义，但主要面向Handler等处理使用者 ===========
	
	// 下载数据关键字
	public static final String MSG_DOWNLOAD_DATA_KEY_URL = "MSG_DOWNLOAD_DATA_URL";
	public static final String MSG_DOWNLOAD_DATA_KEY_FILENAME = "MSG_DOWNLOAD_DATA_FILENAME";
	/**
	 * handleResult reads the status under this key as an int when a download finishes.
	 */
	public static final String MSG_DOWNLOAD_DATA_KEY_STATUS = "MSG_DOWNLOAD_DATA_KEY_STATUS";
	public static final String MSG_DOWNLOAD_DATA_KEY_PROCESS = "MSG_DOWNLOAD_DATA_KEY_PROCESS";
	public static final String MSG_DOWNLOAD_DATA_KEY_DATA = "MSG_DOWNLOAD_DATA_KEY_DATA";

	//---------------消息种类定义---------------
	
	// 下载进度
	public static final int MSG_DOWNLOAD_PROCESS = 1;
	// 下载开始
	public static final int MSG_DOWNLOAD_START = 2;
	// 下载完成
	public static final int MSG_DOWNLOAD_FINISHED = 3;
	// 下载暂停
	public static final int MSG_DOWNLOAD_PAUSE = 4;
	// 下载恢复
	public static final int MSG_DOWNLOAD_RESUME = 5;
	// 下载停止
	public static final int MSG_DOWNLOAD_STOP = 6;

	//---------------错误类型消息----------------
	
	public static final int MSG_DOWNLOAD_ERROR = 7;
	/**
	 * MSG_DOWNLOAD_NOT_AN_APK and MSG_DOWNLOAD_MARKET are produced by handleResult from statuses
	 * 211 and 212.
	 */
	public static final int MSG_DOWNLOAD_NOT_AN_APK = 8;
	public static final int MSG_DOWNLOAD_MARKET = 9;
	
}
