/*
 * Moves the HandleView arrow one step per message with what 1. Each message shifts the view's
 * current point by step toward the target of its animating state, clamps it once it passes that
 * target and switches to the matching resting state, then redraws. While the state is still
 * animating, onDraw posts the next delayed message, so the loop ends on its own.
 */
package org.ralvoto.uihelper.widget;

import android.os.Handler;
import android.os.Message;

final class HandleViewHandler extends Handler{
	
	final HandleView view;
	
	HandleViewHandler(HandleView view){
		 this.view = view;
	}
	
	@Override
	public final void handleMessage(Message msg){
		
		if (msg.what == 1) {
			
			switch (view.state) {
			case HandleView.ANIM_TO_UP:
				view.currentPoint.y -= view.step;
				// The clamp stops any overshoot, since step may not land exactly on the target;
				// only passing the target ends the animation.
				if (view.currentPoint.y < view.upPoint.y) {
					view.currentPoint.y = view.upPoint.y;
					view.state = HandleView.UP_STATE;
				}
				break;
			case HandleView.ANIM_UP_TO_NORMAL:
				view.currentPoint.y += view.step;
				if (view.currentPoint.y > view.normalPoint.y) {
					view.currentPoint.y = view.normalPoint.y;
					view.state = HandleView.NORMAL_STATE;
				}
				break;
			// Resting states only re-pin the point, and onDraw posts nothing further for them.
			case HandleView.UP_STATE:
				view.currentPoint.set(view.upPoint);
				break;
			case HandleView.DOWN_STATE:
				view.currentPoint.set(view.downPoint);
				break;
			case HandleView.ANIM_TO_DOWN:
				view.currentPoint.y += view.step;
				if (view.currentPoint.y > view.downPoint.y) {
					view.currentPoint.y = view.downPoint.y;
					view.state = HandleView.DOWN_STATE;
				}
				break;
			case HandleView.NORMAL_STATE:
				view.currentPoint.set(view.normalPoint);
				break;
			case HandleView.ANIM_DOWN_TO_NORMAL:
				view.currentPoint.y -= view.step;
				if (view.currentPoint.y < view.normalPoint.y) {
					view.currentPoint.y = view.normalPoint.y;
					view.state = HandleView.NORMAL_STATE;
				}
				break;
			}
			
			// This redraw runs onDraw, which keeps the animation loop going.
			view.invalidate();
		}
		super.handleMessage(msg);
	}
}
