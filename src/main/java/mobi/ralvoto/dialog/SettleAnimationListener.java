/*
 * Chains the two dialog scale animations. When a builder's scale-in ends, it starts the static
 * scale-out on that builder's most recent dialog, easing it from 105% back to full size.
 */
package mobi.ralvoto.dialog;

import android.view.animation.Animation;

final class SettleAnimationListener implements Animation.AnimationListener {
	final DialogBuilder builder;

	SettleAnimationListener(DialogBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}

	@Override
	public final void onAnimationEnd(Animation animation) {

		// The scale-out instance is static and shared by every builder, so it is reset before each
		// reuse.
		DialogBuilder.scaleOutAnimation.reset();
		DialogBuilder.scaleOutAnimation.setDuration(DialogBuilder.ANIMATION_DURATION);
		DialogBuilder.scaleOutAnimation.setFillAfter(true);
		builder.dialog.contentView.startAnimation(DialogBuilder.scaleOutAnimation);

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

}
