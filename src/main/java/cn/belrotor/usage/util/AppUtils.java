package cn.belrotor.usage.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mobi.ralvoto.license2.DeviceInfo;

/**
 * App and device facts shared by the usage statistics, the update check and the settings screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The RALVOTO_CHANNEL meta-data of the app; never null. */
    public static String getChannel(Context context) {
        String channel = DeviceInfo.getChannel(context);
        return channel == null ? "" : channel;
    }

    /** Opens the store page of the package; without a store app nothing opens. */
    public static void openCommunity(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The client id kept by IdStore; the first call makes one and stores it. */
    public static String getUserId(Context context) {
        IdStore store = new IdStore(context);
        String id = store.getClientId();
        if (TextUtils.isEmpty(id)) {
            store.lockFile();
            id = store.writeClientId(UUID.randomUUID().toString().replace("-", ""));
            store.unlockFile();
        }
        return id;
    }

    /** The activities shown in the launcher's app list; never null. */
    public static List<ResolveInfo> getLauncherActivities(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        return infos == null ? new ArrayList<ResolveInfo>() : infos;
    }

    /** The authority of an installed provider whose read permission is the given one, or null. */
    public static String findProviderAuthority(Context context, String readPermission) {
        List<PackageInfo> packages = context.getPackageManager()
                .getInstalledPackages(PackageManager.GET_PROVIDERS);
        for (PackageInfo pkg : packages) {
            if (pkg.providers == null) {
                continue;
            }
            for (ProviderInfo provider : pkg.providers) {
                if (readPermission.equals(provider.readPermission)) {
                    return provider.authority;
                }
            }
        }
        return null;
    }

    public static String getAndroidId(Context context) {
        return DeviceInfo.getAndroidId(context);
    }

    /** The app's own version name, or "" when it has none. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
