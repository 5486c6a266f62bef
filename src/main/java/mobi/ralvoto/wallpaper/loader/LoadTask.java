package mobi.ralvoto.wallpaper.loader;

import android.os.AsyncTask;
import android.os.Process;

/**
 * AsyncTask that runs one LoadRequest; loadType names what is loaded and decides whether progress
 * is forwarded.
 */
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
		// Any request count other than one does nothing and returns null, so no done callback
		// runs.
		LoadRequest[] tasks = (LoadRequest[]) requests;
		LoadRequest trequest = null;
		if(tasks.length != 1 ){
			trequest = null;
		}else{
			tasks[0].runCallback.onTask(this,tasks[0]);
			trequest=tasks[0];
		}		
		return trequest;
	}
	
	@Override
	protected final void onPostExecute(Object rq) {
		LoadRequest request = (LoadRequest) rq;
        // Only skipped when doInBackground returned null; a cancelled task never reaches this
        // method.
        if (request!=null){
            request.doneCallback.onTask(this, request);
        }
    }
	
	@Override
	protected final void onProgressUpdate(Object[] progress) {
		Integer[] result=(Integer[])progress;
		// Only full-size image loads report progress to the listener.
		if (loadType==WallpaperLoader.GET_ORIGIN_ICON && listener!=null){
			listener.ProgressUpdateNotify(result[0]);
		}
	}
	
	final void publish(Integer... progress) {
		publishProgress(progress);
	}
	
	/**
	 * Also sets the priority of the calling thread, which is the caller's thread, not the task's
	 * worker.
	 */
	final void setPriority(int priority) {
		this.threadPriority = priority;
		Process.setThreadPriority(priority);
	}
	
	/**
	 * An AsyncTask runs only once, so start and startPending must not both execute the same task.
	 */
	final void start(LoadRequest request) {
		execute(new LoadRequest[] {request});
		started = true;
	}
	
	/**
	 * Runs the stored request at most once; with no pending request the task is still marked
	 * started.
	 */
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

	final int getPriority() {
		return this.threadPriority;
	}
	
}
