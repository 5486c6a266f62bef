/*
 * Names one of three swipe outcomes: previous, current or next.
 */
package mobi.ralvoto.wallpaper.loader;

/**
 * 描述滑屏的动作
 * 
 *
 */
public enum SlideDirection{
	PREVIOUS, CURRENT, NEXT;
}
