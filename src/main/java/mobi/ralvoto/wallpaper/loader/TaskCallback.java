package mobi.ralvoto.wallpaper.loader;

/**
 * 任务回调接口，用于接收任务的处理结果
 * 
 *
 */
interface TaskCallback {
	/**
	 * 任务执行完成后回调，用于获取请求结果
	 * 
	 * @param target  任务本身，可以用其isCancelled()来判断是否已取消
	 * @param request 请求被处理完毕后的结果数据
	 */
	void onTask(LoadTask target, LoadRequest request);
}
