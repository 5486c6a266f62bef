/*
 * Fades between the title area and the password title when the pad opens or closes. padHidden
 * makes hidePad act only once after each showPad. hidePad restores the title and then asks bottom
 * to re-check whether sliding is allowed. reset swaps the lock and unlock views without animation
 * and marks the pad as hidden.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import mobi.ralvoto.locker.R;

public class UnlockAnimation {
	
	private Ios6ThemeMain main = null;
	
	private View unlockView;
	private View lockView;
	
	View indicator; 
	LinearLayout passwordTitleLayout;
	private ViewGroup padContainer;
	private Ios6ThemeBottom bottom;
	
	public UnlockAnimation(Context context, Ios6ThemeMain main, Ios6ThemeBottom bottom) {
		this.main = main;
		this.bottom = bottom;

		unlockView = this.main.findViewById(R.id.unlockview_layout);
		lockView = this.main.findViewById(R.id.lockview_layout);
		
		indicator =  this.main.findViewById(R.id.indicator);
		// This is the title_layout view, the same id that Ios6ThemeTop fades as its title.
		padContainer = (ViewGroup) this.main.findViewById(R.id.title_layout);	
		passwordTitleLayout =  (LinearLayout) this.main.findViewById(R.id.password_title_layout);

	}
	
	/**
	 * Fades out the title or, if that is not shown, the widget, and fades in the password title;
	 * padHidden false marks the pad as open.
	 */
	public void showPad(int time){
		padHidden = false;
		
		if(padContainer.isShown()) {
			setAlphaAnimation(padContainer, View.GONE, 1, 0, time);
		} else {
			View widgetLayout = main.findViewById(R.id.widgetLayout);
			setAlphaAnimation(widgetLayout, View.GONE, 1, 0, time);
		}
		setAlphaAnimation(passwordTitleLayout, View.VISIBLE, 0, 1, time);
		indicator.setVisibility(View.INVISIBLE);
	}	
    
    /**
     * Starts true, so a hidePad call before any showPad does nothing.
     */
    private boolean padHidden = true;
    
	public void hidePad(int time){
		// The guard stops repeat calls from re-running the fades and the checkCanSlide call.
		if(!padHidden){
			padHidden = true;
			setAlphaAnimation(padContainer, View.VISIBLE, 0, 1, time);
			setAlphaAnimation(passwordTitleLayout, View.GONE, 1, 0, time);
			bottom.checkCanSlide();
		}
	}
	
	/**
	 * Same fade rule as Ios6ThemeTop.setAlphaAnimation, with non-VISIBLE targets passed to
	 * UnlockAnimationListener instead.
	 */
	public void setAlphaAnimation(final View view, final int visibility, int from, int to, int durationMillis) {
	    AlphaAnimation animation = new AlphaAnimation(from, to);
	    if (visibility == View.VISIBLE) {
	        view.setVisibility(View.VISIBLE);
	    }
	    animation.setAnimationListener(new UnlockAnimationListener(this, visibility, view));
	    animation.setDuration(durationMillis);
	    view.setAnimation(animation);
	}
	
	public void reset() {
		lockView.setVisibility(View.GONE);
    	unlockView.setVisibility(View.VISIBLE);
    	padHidden = true;
	}

	public boolean isPadHidden() {
		return padHidden;
	}

	public void setPadHidden(boolean padHidden) {
		this.padHidden = padHidden;
	}
}
