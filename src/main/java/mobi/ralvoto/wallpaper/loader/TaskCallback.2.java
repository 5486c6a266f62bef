/*
 * Step that a LoadTask calls with itself and its request, either in the background or after
 * completion.
 */
package mobi.ralvoto.wallpaper.loader;

interface TaskCallback {
    public abstract void onTask(LoadTask task, LoadRequest request);
}
