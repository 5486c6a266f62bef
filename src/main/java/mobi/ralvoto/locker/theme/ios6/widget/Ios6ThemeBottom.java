/*
 * Runs the bottom half of a lock screen theme: the slide-to-unlock bar, the camera shortcut, two
 * side panels and the showing or hiding of the passcode pad. init, run from onFinishInflate, finds
 * the child views and registers a broadcast receiver. setLockerController then attaches the
 * controller that the status and unlock methods read. Vertical moves go through smoothScrollTo,
 * which records start and target from the Scroller's final Y and posts a runnable. scrollPanels
 * turns that progress into horizontal panel offsets whose direction depends on isPadShown, and
 * checkCanSlide starts a countdown timer while a lockout end lies ahead.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.app.Notification;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings.settingcb.CameraOpenSwitchCb;
import mobi.ralvoto.locker.settings2.LockScreenHost;
import mobi.ralvoto.locker.settings2.LockSettings;
import mobi.ralvoto.locker.theme.ThemeListener;

public class Ios6ThemeBottom extends LinearLayout implements ThemeListener {

    /**
     * Milliseconds between scrolls above which computeScroll picks the long duration.
     */
    private static final int MAXTIME = 40;
    /**
     * Duration handed to smoothScrollTo by showPad and hidePad.
     */
    private static final int ANIMATIONDURATION = 40;
    static String tag = "Ios6ThemeBottom";
    RelativeLayout leftPanel;
    RelativeLayout rightPanel;
    /**
     * Static, so the flag read by getPasswordEnable is shared by every instance and holds the last
     * refresh from any of them.
     */
    private static  boolean passcodeEnabled = false;
    boolean enabled = true;
    private UnlockAnimation unlockAnimation;
    private TouchInput touchInput;

    Ios6ThemeMain themeMain;
    private FmUnlockView unlockView = null;
    private ImageView cameraImage;

    /**
     * Vertical distance the view scrolls to hide the bottom content, set in init.
     */
    private int slideDistance;

    LockScreenHost lockerController = null;
    private PasscodeChangeReceiver unlockReceiver;

    public Ios6ThemeBottom(Context context) {
        super(context);
    }

    public Ios6ThemeBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Scroller scroller = null;
    /**
     * While true, scrollPanels leaves the panels where reset put them; showPad and hidePad clear
     * it.
     */
    boolean scrollLocked = false;
    boolean isPadShown = true;
    private static int  shortDuration = 10;
    private static int longDuration = 15;
    /**
     * Static and shared across instances; computeScroll switches it between shortDuration and
     * longDuration.
     */
    static int currentDuration = shortDuration;
    int scrollWidth;
    private boolean touchInputDisabled;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
            init();
    }

    public void init() {
        // Four times the bottom_top_height dimension, e.g. 200 px for a 50 px dimension.
        slideDistance = getContext().getResources().getDimensionPixelSize(R.dimen.bottom_top_height)*4;

           scroller = new Scroller(getContext());
            this.setDrawingCacheEnabled(true);

    if(this.themeMain == null)
        themeMain = (Ios6ThemeMain)this.getParent();

        cameraImage = (ImageView)findViewById(R.id.fmlockscreen_camera);
        unlockView = (FmUnlockView)findViewById(R.id.fmlockscreen_slider_view);
        unlockView.getFmSliderView().setOnTriggerListener(new UnlockTriggerListener(this));
        leftPanel = (RelativeLayout)findViewById(R.id.left_panel_id);
        rightPanel = (RelativeLayout)findViewById(R.id.right_panel_id);
        // The receiver stays registered until onDestroy unregisters it, so each init needs a
        // matching onDestroy.
        unlockReceiver = new PasscodeChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(CameraOpenSwitchCb.SWITHC_OR_HIT_CAMERA_ACTION);
        filter.addAction("mobil.ralvoto.launcher.screenlocker.PASSCODE_ENABLE_CHANGED_ACTION");
        getContext().registerReceiver(unlockReceiver, filter);
    }

    @Override
    public void setLockerController(LockScreenHost controller) {
        this.lockerController = controller;

        // Falls back to the grandparent when init found no theme parent; the cast fails if that
        // view is not an Ios6ThemeMain.
        if (this.themeMain == null)
            themeMain = (Ios6ThemeMain) this.getParent().getParent();

        // The animation and input helpers are created here. reset, showPad, hidePad and unLock all
        // need this to have run first.
        unlockAnimation = new UnlockAnimation(getContext(), themeMain, this);
        touchInput = new TouchInput(getContext(), themeMain, lockerController, this);
        touchInput.checkCanEntrue();

        resetCameraShowEnable();
        refreshPasscodeEnabledStatus();
        checkCanSlide();
    }

    public void setTouchInput(TouchInput touchInput) {
        this.touchInput = touchInput;
    }

    public void setUnlockAnimation(UnlockAnimation unlockAnimation) {
        this.unlockAnimation = unlockAnimation;
    }

    public void reset() {
        // Locks the panels first so the scroll below can't move them off the positions set next.
        scrollLocked = true;
        unlockAnimation.setPadHidden(true);

        // Puts the left panel a full screen width to the side and the right panel at its origin,
        // the same layout scrollPanels reaches at the end of a hide.
        leftPanel.scrollTo(LockSettings.getScreenWidth(getContext()), 0);
        rightPanel.scrollTo(0, 0);
        // A zero duration moves straight to the hidden position.
        this.smoothScrollTo(0, -slideDistance, 0);

        resetCameraShowEnable();
        refreshPasscodeEnabledStatus();
        unlockView.getFmSliderView().reset();
        touchInput.resetEdits();
        themeMain.findViewById(R.id.galaxys4_wave_view).setVisibility(View.GONE);
        themeMain.findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
        // checkCanSlide runs before the background choice because it may clear isRest during a
        // lockout.
        checkCanSlide();
        setTopViewBackground(isRest);
    }

    public void hidePad(int duration) {
            scrollLocked = false;
            // With isPadShown false, scrollPanels moves the left panel from 0 to a screen width
            // and the right panel from minus a screen width to 0 as the scroll proceeds.
            isPadShown = false;
            themeMain.getIosTopView().setShowPad(false);
            unlockView.getFmSliderView().reset();
            unlockAnimation.hidePad(duration);
            smoothScrollTo(0, -slideDistance, ANIMATIONDURATION);
            themeMain.setLockScreenBackground(true);
            Log.e(tag,"  hitPad  ...............");
            themeMain.setClockVisbility(View.GONE);
    }

    public void showPad(int duration) {
        scrollLocked = false;
        // For a shown pad, scrollPanels runs the other way: the left panel goes from a screen
        // width to 0 and the right panel from 0 to minus a screen width.
        isPadShown = true;
        themeMain.getIosTopView().removeCallbackHandler();
        themeMain.getIosTopView().setShowPad(true);
        unlockAnimation.showPad(duration);
        // Target Y 0 undoes the -slideDistance offset that hidePad and reset scroll to.
        smoothScrollTo(0, 0, ANIMATIONDURATION);
        touchInput.setEnable(true);
        themeMain.setLockScreenBackground(false);
        Log.e(tag,"  showPad  ...............");
        themeMain.setClockVisbility(View.VISIBLE);

        touchInput.updateConfiguration();
    }

    public FmUnlockView getFmUnlockView(){
        return unlockView;
    }

    public void setTouchInputEnable(boolean value) {
        //禁用解锁
        touchInput.setEnable(value);
        // The text view's change mode is on exactly when touch input is off, and
        // touchInputDisabled keeps that state for unLock.
        boolean glowPadEnable = !value;
        unlockView.setTextChangeEnable(glowPadEnable);

        touchInputDisabled = glowPadEnable;

        // The camera shortcut shows only when input is enabled and the controller reports the
        // shortcut; on one specific 1080 px, density 3+ model the image also gets 30 px left
        // padding.
        if (value && lockerController.isCameraShortcutShown()) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            int densityInt = (int)dm.density;
            if(dm.widthPixels==1080&&densityInt>=3){
                String phoneModel = Build.MODEL;
                if(phoneModel.equals("HTC 802w")){
                    cameraImage.setPadding(30, 0, 0, 0);
                }
            }
            // findViewById on the image with its own id returns the image itself.
            cameraImage.findViewById(R.id.fmlockscreen_camera).setVisibility(View.VISIBLE);
            unlockView.setCameraShowEnable(true);
        } else {
            cameraImage.findViewById(R.id.fmlockscreen_camera).setVisibility(View.GONE);
            unlockView.setCameraShowEnable(false);
        }
        checkCanSlide();
    }

    public void refreshPasscodeEnabledStatus(){
        passcodeEnabled = lockerController.isPasswordLockEnabled();
    }

    public void resetCameraShowEnable(){
        // The camera is shown only when the shortcut is enabled and the text view is not in change
        // mode.
        boolean cameraShowEnable = lockerController.isCameraShortcutShown()&&!unlockView.getTextChangeEnable();
        unlockView.setCameraShowEnable(cameraShowEnable);
        cameraImage.setVisibility(cameraShowEnable ? View.VISIBLE: View.GONE);
    }

    public boolean getPasswordEnable() {
        return passcodeEnabled;
    }

    public void onDestroy(){
        if(unlockReceiver!=null)
            getContext().unregisterReceiver(unlockReceiver);
        unlockReceiver = null;
    }

    /**
     * Nothing in the lock view attaches a window of its own, so there is none to take off here.
     */
    void deattachMyWindowManager() {
    }

    public void resume(){
        resetCameraShowEnable();
        touchInput.checkCanEntrue();
    }

    public void checkCanSlide(){
        Long now = System.currentTimeMillis();
        // Both values are boxed Longs; the subtractions below unbox them to milliseconds
        // remaining.
        Long unlockTime = lockerController.getLockoutEnd(now);
        // With 6 unlock errors, while the lockout end has not passed, the wave backgrounds are
        // shown and the rest flag is cleared.
        if(lockerController.getUnlockErrorCount() == 6  && unlockTime - now >= 0){
            themeMain.findViewById(R.id.bottom_layout).setBackgroundResource(R.drawable.galaxys4_wave_top_bg);
            themeMain.findViewById(2131558497).setBackgroundResource(R.drawable.galaxys4_wave_base);
            themeMain.getIosTopView().refreshDate(true);
            themeMain.getIosTopView().setShowPad(false);
            isRest = false;
        }

        // Starts a timer for the remaining lockout, e.g. 30000 ms when the end is 30 s ahead; each
        // call starts a new timer.
        if(unlockTime - now > 0){
            new BottomUnlockTimer(this,unlockTime - now).start();
        }

    }


    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 5 dp at density 1.5 gives 7.5
     * + 0.5 = 8 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    int frameCount;
    Runnable scrollRunnable = new BottomScrollRunnable(this);
    /**
     * The no-argument Handler binds to the constructing thread's Looper, which then runs the
     * scrollRunnable posts from smoothScrollTo.
     */
    Handler handler = new Handler();
    int deltaY;
    int startY;
    int targetY;
    int duration;
    /**
     * Cleared by checkCanSlide during a lockout; it picks the top background in reset.
     */
    boolean isRest = true;

    public void setSlideText(int resId){
        unlockView.getFmHighlightTextView().setTextResId(resId);
    }

    public void unLock() {
        // With no passcode required now, it skips the slider and pad and finishes with the animation.
        if (lockerController.isPasscodeRequired()) {
            // With input disabled, an unlock goes to emergency dialing instead of the pad.
            if(this.touchInputDisabled) {
                lockerController.prepareEmergencyDial();
                unlockView.getFmSliderView().reset();
                lockerController.dialEmergency();
            } else
                showPad(400);
        } else {
            themeMain.finishWithAnim();
        }
    }

    public void playSound(float volume) {

    }

    @Override
    public void onNotification(String packageName, Notification notification) {

    }

    @Override
    public void onPackageChange(String oldPackageName, String newPackageName) {
    }

    @Override
    public void onScreenOn() {

    }

    @Override
    public void onScreenOff() {
    }

    @Override
    public void onBatteryChange(int level, int scale) {
    }

    @Override
    public void onBetteryOk() {
    }

    @Override
    public void onPowerConnected() {
    }

    @Override
    public void onPowerDisConnected() {
    }

    @Override
    public void onLock() {
    }

    @Override
    public void onForceLock() {
    }

    @Override
    public void onUnlock() {
    }

    @Override
    public void onHalfUnlock() {
    }

    public boolean isPadHidden() {
        return unlockAnimation.isPadHidden();
    }

    /**
     * Compared with the current time in computeScroll to pick the duration.
     */
    long lastScrollTime = 0;

    public void setTopViewBackground(boolean isRest){
        Log.e(tag,"isRest  "+isRest);
        if(isRest){
            themeMain.getIosTopView().setPasswordTitleLayoutBg(R.drawable.mobvoi_unlocker_top_background);
            themeMain.getStatusBarView().setBackgroundResource(R.drawable.galaxys4_lockscreen_bg_status);
        }else{
            themeMain.getIosTopView().setPasswordTitleLayoutBg(R.drawable.galaxys4_wave_top_bg);
            themeMain.getStatusBarView().setBackgroundResource(R.drawable.galaxys4_wave_base);
        }
    }

    // Moves the side panels in step with the progress of the current scroll.
    void scrollPanels() {
        // Example: start 0, target -200 and final -100 give percent 50, and on a 720 px screen an
        // offset of 360.
        int finalY = scroller.getFinalY();
        int distance = Math.abs(targetY - startY);
        int percent = (int) (Math.abs(finalY - startY) * 100.0 / distance);
        int screenWidth = LockSettings.getScreenWidth(getContext());
        int offset = (int) (percent * screenWidth / 100.0);
        if (!scrollLocked) {
            if (isPadShown) {
                leftPanel.scrollTo(screenWidth - offset, 0);
                rightPanel.scrollTo(-offset, 0);
            } else {
                leftPanel.scrollTo(offset, 0);
                rightPanel.scrollTo(-(screenWidth - offset), 0);
            }
        }
    }

    public void smoothScrollTo(int x, int y, int duration) {
        // Clears the theme background before every scroll; x is unused, and only the vertical
        // target is stored.
        this.themeMain.setBackgroundDrawable(null);
        deltaY = y - scroller.getFinalY();
        // Start is the Scroller's final Y rather than its current Y, so a new scroll begins where
        // the previous one was heading.
        startY = scroller.getFinalY();
        targetY = y;
        this.duration = duration;
        frameCount = 0;
        // The posted runnable works from these fields and frameCount, so they must be set before
        // posting.
        handler.post(scrollRunnable);
    }
    public void smoothScrollBy(int dx, int dy, int duration) {
        // Starts from the final position of any running scroll; invalidate makes the framework
        // call computeScroll.
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, duration);
        invalidate();
    }

    boolean hasBeenInvoked = false;
    private long currentTime = 0;

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Only while the Scroller is still running, and only once each time hasBeenInvoked is set,
        // is the next duration picked.
        if (scroller.computeScrollOffset()) {
            if (hasBeenInvoked) {
                hasBeenInvoked = false;
                currentTime = System.currentTimeMillis();
                // Example: last scroll at 1000 ms and now 1050 ms gives 50 - 40 = 10 > 0, so the
                // long duration.
                if ((currentTime - lastScrollTime - MAXTIME) > 0) {
                    currentDuration = longDuration;
                } else {
                    currentDuration = shortDuration;
                }
            }
        }

    }
}
