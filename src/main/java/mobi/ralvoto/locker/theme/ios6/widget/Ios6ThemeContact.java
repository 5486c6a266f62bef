/*
 * Holds the lock screen's middle content: a battery indicator, a notification list and a
 * music-volume seek bar. ThemeListener events are forwarded: notifications go to the list, and
 * battery levels and power connect or disconnect update the battery view. Screen off clears the
 * stored unlock intent, and unlock sends that intent, then clears the list. adjustAdLayout adds or
 * removes extra bottom padding relative to the padding captured after inflation.
 */
package mobi.ralvoto.locker.theme.ios6.widget;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import mobi.ralvoto.locker.R;
import mobi.ralvoto.locker.settings2.LockScreenHost;
import mobi.ralvoto.locker.theme.ThemeListener;

public class Ios6ThemeContact extends FrameLayout implements ThemeListener {

    /**
     * Kept for the dimension lookup in adjustAdLayout.
     */
    private final Context context;

    private LockScreenHost lockerController = null;
    private FmBattery battery = null;
    private FmLockNotificationView notificationView = null;

    private LinearLayout seekBarLayout;
    private SeekBar seekBar;
    /**
     * Bottom padding as inflated, the baseline adjustAdLayout compares against.
     */
    private int defaultPaddingBottom;

    public Ios6ThemeContact(Context context) {
        super(context);
        this.context=context;
    }

    public Ios6ThemeContact(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public Ios6ThemeContact(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        battery = (FmBattery) findViewById(R.id.lock_battery);
        notificationView = (FmLockNotificationView) findViewById(R.id.fmlockscreen_notification_view);
        seekBar = (SeekBar)findViewById(R.id.seekBar);
        seekBarLayout = (LinearLayout)findViewById(R.id.voice_container);
        // The volume controls start hidden; callers reach them through getSeekBarLayout.
        seekBarLayout.setVisibility(GONE);

        audioManager = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
        int maxValue = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        System.out.println("max value  "+maxValue+"  currentValue  "+currentValue);
        // The seek range is 0 to the music stream maximum, starting at the current music volume.
        seekBar.setMax(maxValue);
        seekBar.setProgress(currentValue);

        seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

        // Captured after inflation, so it holds the layout's padding before any ad adjustment.
        defaultPaddingBottom = getPaddingBottom();
    }

    AudioManager audioManager;
    @Override
    public void setLockerController(LockScreenHost controller) {
        lockerController = controller;
    }

    @Override
    public void onNotification(String packageName, Notification notification) {
        notificationView.onNotification(packageName, notification);
    }

    @Override
    public void onPackageChange(String oldPackageName, String newPackageName) {
    }

    public void playSound(float volume) {

    }

    @Override
    public void onScreenOn() {

    }

    @Override
    public void onScreenOff() {
        // Dropping the stored intent here means an unlock after the screen turns off sends nothing
        // until a new one is stored.
        notificationView.clearUnlockPendingIntent();
    }

    @Override
    public void onBatteryChange(int level, int scale) {
        battery.setBatteryPower(level, scale);
    }

    @Override
    public void onBetteryOk() {

    }

    @Override
    public void onPowerConnected() {
        battery.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPowerDisConnected() {
        battery.setVisibility(View.GONE);
    }

    @Override
    public void onLock() {

    }

    @Override
    public void onForceLock() {

    }

    @Override
    public void onUnlock() {
        // 去拿Notification的PengdingIntent
        PendingIntent intent = notificationView.getUnlockPendingIntent();
        // 尝试去启动
        if (intent != null) {
            try {
                // send can fail, e.g. on a cancelled intent; the failure is printed and the list
                // is still cleared below.
                intent.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 清除Notification的数据
        notificationView.clear();
    }

    @Override
    public void onHalfUnlock() {

    }

    public int getNotificationSize(){
        return notificationView.getNotificationSize();
    }

    public void setOnNotificationSlidListener(FmLockNotificationView.OnNotificationSlidListener listener){
        notificationView.setOnNotificationSlidListener(listener);
    }

    public void setBatteryVisibale(int visibale){
        battery.setVisibility(visibale);
    }

    public LinearLayout getSeekBarLayout(){
        return seekBarLayout;
    }

    public SeekBar getSeekBar(){
        return seekBar;
    }

    public void adjustAdLayout(boolean isAdShow){
        int paddinLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // Adds the toolbar height only once: e.g. default 10 and toolbar 48.0 give 58, and a
        // second call sees 58 and leaves it.
        if(isAdShow){
            if(paddingBottom == defaultPaddingBottom){
                setPadding(paddinLeft,paddingTop,paddingRight,(int) (defaultPaddingBottom + context.getResources().getDimension(R.dimen.toolbar_height)));
            }
        }else{
            // Restores the default only when an earlier call changed it.
            if(paddingBottom != defaultPaddingBottom){
                setPadding(paddinLeft,paddingTop,paddingRight,defaultPaddingBottom);
            }
        }
    }
}
