package cn.belrotor.ioslikeui.multilangsupport;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import mobi.ralvoto.locale.LocaleManager;

/**
 * The application whose resources come from the language pack installed for the current locale,
 * when there is one, and else are its own.
 */
public class MultiLanguageBaseApp extends Application {

    private Resources localizedResources;

    @Override
    public void onCreate() {
        super.onCreate();
        updateLanguage();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLanguage();
    }

    public void updateLanguage() {
        Resources own = super.getResources();
        localizedResources = LocaleManager.getLocalizedResources(own.getConfiguration().locale,
                getPackageManager(), own);
    }

    @Override
    public Resources getResources() {
        return localizedResources != null ? localizedResources : super.getResources();
    }
}
