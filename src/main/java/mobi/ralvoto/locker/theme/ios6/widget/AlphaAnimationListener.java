package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * UnlockAnimationListener's twin for the top view's fades.
 */
final class AlphaAnimationListener implements Animation.AnimationListener {
	final Ios6ThemeTop top;
	final View targetView;
	final int visibility;

	AlphaAnimationListener(Ios6ThemeTop top, int visibility, View targetView) {
		this.top = top;
		this.visibility = visibility;
		this.targetView = targetView;
	}

	public final void onAnimationStart(Animation ani) {

	}

	public final void onAnimationRepeat(Animation ani) {

	}

	/**
	 * Only a GONE target is hidden at the end; a view that fades in was made visible before.
	 */
	public final void onAnimationEnd(Animation ani) {
		if (visibility == View.GONE) {
			targetView.setVisibility(View.GONE);
		}
	}
}
