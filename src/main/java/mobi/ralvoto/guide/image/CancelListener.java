/*
 * Callback that LoadingDialog invokes with true when a key press dismisses it.
 */
package mobi.ralvoto.guide.image;

public interface CancelListener {
	public void onResult(Boolean cancel);
}
