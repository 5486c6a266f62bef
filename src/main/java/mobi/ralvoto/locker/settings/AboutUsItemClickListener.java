/*
 * Handles taps on the About list by reading the tapped SettingInfo's id and matching it
 * case-insensitively against AboutUsActivity's id constants and the literal "validation".
 * Depending on the match it starts the updater, shares the app, opens the website, asks
 * LicenseManager for a popup check, opens the guide or opens a web page. The version item treats
 * the activity's versionClickTimes array as a sliding window of recent tap times. Ids that match
 * nothing are ignored.
 */
package mobi.ralvoto.locker.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import cn.belrotor.ioslikeui.SettingInfo;

import mobi.ralvoto.license.LicenseManager;
import mobi.ralvoto.guide.Guide_Activity;
import org.ralvoto.analytics.AppUpdater;

final class AboutUsItemClickListener implements AdapterView.OnItemClickListener {

    final AboutUsActivity activity;

    AboutUsItemClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SettingInfo item = (SettingInfo) parent.getItemAtPosition(position);
        String settingId = item.getId();

        // equalsIgnoreCase is called on the constant, so a null id matches no branch instead of
        // throwing.
        if(AboutUsActivity.ABOUT_ID_UPDATE.equalsIgnoreCase(settingId)) {
            AppUpdater updater = new AppUpdater(activity);
            updater.enableManualCheck();
            updater.startUpload();
        } else if(AboutUsActivity.ABOUT_ID_SHARE.equalsIgnoreCase(settingId)) {
            // share
            AboutUsActivity.shareApp(activity);
        } else if(AboutUsActivity.ABOUT_ID_FEEDBACK.equalsIgnoreCase(settingId)) {
            // feedback
            AboutUsActivity.openWebsite(activity);
        } else if("validation".equalsIgnoreCase(settingId)) {
            // popup validation dialog
            LicenseManager.getInstance(activity.getApplicationContext()).requestPopupCheck();
        } else if(AboutUsActivity.ABOUT_ID_MORE_RALVOTO_APPS.equalsIgnoreCase(settingId)) {
            new AppUpdater(activity).openAboutPage();
        } else if(AboutUsActivity.ABOUT_ID_VERSION.equalsIgnoreCase(settingId)) {
            // keep the latest click times; act when they all fall within 500 ms
            System.arraycopy(activity.versionClickTimes, 1, activity.versionClickTimes, 0, activity.versionClickTimes.length - 1);
            // uptimeMillis counts from boot and is unaffected by wall-clock changes, so the time
            // window cannot jump.
            activity.versionClickTimes[activity.versionClickTimes.length - 1] = SystemClock.uptimeMillis();
            // Worked example with a 3-slot array: taps at 1000, 1200 and 1400 ms leave [1000,
            // 1200, 1400]. At 1400 the check 1000 >= 1400 - 500 passes and the build info shows.
            // If the first tap was at 800, the check fails.
            if (activity.versionClickTimes[0] >= SystemClock.uptimeMillis() - 500) {
                AboutUsActivity.showBuildInfo(activity);
            }
        } else if(AboutUsActivity.ABOUT_ID_USER_GUIDE.equalsIgnoreCase(settingId)) {
            activity.startActivity(new Intent(activity, Guide_Activity.class));
        } else if(AboutUsActivity.ABOUT_COPYRIGHT.equalsIgnoreCase(settingId)) {
            // open the website
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://m.vendor.example"));
            // startActivity throws when no app can view the Uri. The exception is only printed and
            // the tap has no other effect.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
