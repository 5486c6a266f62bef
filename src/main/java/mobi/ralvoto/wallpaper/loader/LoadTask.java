/*
 * AsyncTask that runs one LoadRequest. doInBackground calls the request's runCallback off the UI
 * thread and returns the request, and onPostExecute then passes it to doneCallback. A task starts
 * at once through start, or later through startPending with a request stored by setPending. start
 * also sets started, so a later startPending does nothing, and startPending itself acts at most
 * once. Progress values sent through publish reach the listener only for GET_ORIGIN_ICON tasks.
 */
package mobi.ralvoto.wallpaper.loader;

import android.os.AsyncTask;
import android.os.Process;

public final class LoadTask extends AsyncTask {

	WallpaperListener listener;
	int threadPriority;
	int loadType;
	boolean started = false;
	LoadRequest pendingRequest = null;
	
	LoadTask(int loadType) {
		this.loadType = loadType;
	}
	
	@Override
	protected final Object doInBackground(Object[] requests) {
		LoadRequest[] loadRequests = (LoadRequest[]) requests;
		LoadRequest result = null;
		// Only a single request is handled; any other count returns null, so onPostExecute skips
		// the done callback.
		if(loadRequests.length != 1 ){
			result = null;
		}else{
			loadRequests[0].runCallback.onTask(this,loadRequests[0]);
			result=loadRequests[0];
		}		
		return result;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		LoadRequest request = (LoadRequest) result;
        if (request!=null){
            request.doneCallback.onTask(this, request);
        }
    }
	
	@Override
	protected final void onProgressUpdate(Object[] progress) {
		Integer[] values=(Integer[])progress;
		if (loadType==WallpaperLoader.GET_ORIGIN_ICON && listener!=null){
			listener.ProgressUpdateNotify(values[0]);
		}
	}
	
	final void publish(Integer... progress) {
		publishProgress(progress);
	}
	
	final void setPriority(int priority) {
		this.threadPriority = priority;
		Process.setThreadPriority(priority);
	}
	
	final void start(LoadRequest request) {
		execute(new LoadRequest[] {request});
		started = true;
	}
	
	final void startPending() {
		if(!started){
			if (pendingRequest!=null){
				execute(new LoadRequest[] {pendingRequest});
			}
			started = true;
		}
	}
	
	final void setPending(LoadRequest request) {
		this.pendingRequest = request;
	}

    final void setListener(WallpaperListener listener){
		this.listener = listener;
	 }

	/**
	 * Returns the value stored by setPriority; WallpaperLoader compares it with
	 * THREAD_PRIORITY_LOWEST to tell pending category pages apart.
	 */
	final int getPriority() {
		return this.threadPriority;
	}
	
}
