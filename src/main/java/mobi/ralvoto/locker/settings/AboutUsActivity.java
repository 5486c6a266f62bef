/*
 * Builds the about screen: initViews() fills an iOS-style list from the about_us_group resource
 * array, routes item clicks to an AboutUsItemClickListener, and appends an inflated EULA row, 40
 * dp high, to the tab_line_layout container. The package-visible static helpers each take the
 * activity and either open a share chooser, open the feedback URL in a viewer, or show the build
 * strings in a short toast.
 */
package mobi.ralvoto.locker.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.belrotor.ioslikeui.AbsSettingsActivity;
import cn.belrotor.ioslikeui.IosLikeListContainer;
import cn.belrotor.ioslikeui.SettingsController;

import mobi.ralvoto.locker.R;

public class AboutUsActivity extends AbsSettingsActivity {

    static final String ABOUT_ID_VERSION = "version";
    static final String ABOUT_ID_UPDATE = "update";
    private static final String ABOUT_ID_VALIDATION = "validation";
    static final String ABOUT_COPYRIGHT = "copyright";
    static final String ABOUT_ID_FEEDBACK = "feedback";
    static final String ABOUT_ID_MORE_RALVOTO_APPS = "more_ralvoto_apps";
    static final String ABOUT_ID_SHARE = "share";
    static final String ABOUT_ID_USER_GUIDE = "user_guide";

    // 分享应用：随机选取一条分享文案
    static void shareApp(AboutUsActivity activity) {
        // Any failure while building or starting the share intent, such as an empty share_contents
        // array or no app to handle it, is only printed and the screen stays as it was.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The subject is the about title and the app name joined with no separator.
            intent.putExtra(Intent.EXTRA_SUBJECT,
                    activity.getString(R.string.about_us_title) + activity.getString(R.string.elp_screenlocker_app_name));
            String[] shareTexts = activity.getResources().getStringArray(R.array.share_contents);
            // Math.random() is below 1, so the index stays in 0..length-1; with 4 texts a draw of
            // 0.99 gives 3.96, cast to 3.
            int index = (int) (Math.random() * shareTexts.length);
            String appName = activity.getString(R.string.elp_screenlocker_app_name);
            // The app name is passed twice, so a share text may use up to two %s placeholders;
            // unused arguments are ignored by String.format.
            intent.putExtra(Intent.EXTRA_TEXT, String.format(shareTexts[index], appName, appName));
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 用浏览器打开资源中配置的网址
    static void openWebsite(AboutUsActivity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Only startActivity is guarded, so a missing handler for the URL is printed rather than
        // thrown.
        intent.setData(Uri.parse(activity.getResources().getString(R.string.user_feedback_url)));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示编译者和编译时间
    static void showBuildInfo(AboutUsActivity activity) {
        // Both values come from string resources, and the toast shows them on two lines.
        String info = String.format("Builder: %s\nTime:%s", activity.getString(R.string.build_log_bulder), activity.getString(R.string.build_log_time));
        Toast.makeText(activity.getApplicationContext(), info, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected final void initViews() {
        this.setTitle(R.string.about_us_title);

        // The same settings_items and category_items arrays are passed by the other settings
        // screens in this package.
        SettingsController controller = SettingsController.getInstance(this,
                R.array.settings_items, R.array.category_items);
        IosLikeListContainer listContainer = new IosLikeListContainer(this);
        
        listContainer.genListView(controller.getSettingInfoList(R.array.about_us_group));
        listContainer.getListView().setOnItemClickListener(new AboutUsItemClickListener(this));
        
        addView(listContainer);
        
        // Inflated with no parent, so the root's layout params are dropped; the params built below
        // are applied when it is added.
        View eulaView = LayoutInflater.from(AboutUsActivity.this).inflate(
                R.layout.app_eula, null);
        eulaView.findViewById(R.id.app_eula);

        eulaView.setOnClickListener(new EulaClickListener(this));

        // tab_line_layout must exist in the current content view, or addView below fails with a
        // NullPointerException.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.tab_line_layout);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Overrides WRAP_CONTENT with a fixed 40 dp height converted to pixels.
        p.height = dip2px(AboutUsActivity.this, 40);
        linearLayout.addView(eulaView, p);
    }

    // 根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    long[] versionClickTimes = new long[3];
}
