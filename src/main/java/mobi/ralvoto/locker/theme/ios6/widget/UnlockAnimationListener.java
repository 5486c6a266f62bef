/*
 * When the animation ends, hides the target view if GONE was requested; any other visibility value
 * changes nothing. The target and visibility are fixed at construction.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.view.View;
import android.view.animation.Animation;

final class UnlockAnimationListener implements Animation.AnimationListener {
	final UnlockAnimation unlockAnimation;
	final View targetView;
	final int visibility;

	UnlockAnimationListener(UnlockAnimation unlockAnimation,
			int visibility, View targetView) {
		this.unlockAnimation = unlockAnimation;
		this.visibility = visibility;
		this.targetView = targetView;
	}

	public final void onAnimationStart(Animation ani) {

	}

	public final void onAnimationRepeat(Animation ani) {

	}

	public final void onAnimationEnd(Animation ani) {
		if(visibility == View.GONE) {
			targetView.setVisibility(View.GONE);
			// Hiding the password title layout also makes the indicator visible.
			if (targetView == unlockAnimation.passwordTitleLayout) {
				unlockAnimation.indicator.setVisibility(View.VISIBLE);
			}
		}
	}
}
