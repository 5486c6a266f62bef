package cn.belrotor.ioslikeui.multilangsupport;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import mobi.ralvoto.locale.LocaleManager;

/**
 * An activity whose resources come from the language pack installed for the current locale, when
 * there is one, and else are its own; its layouts are inflated through the locale's text factory,
 * so their texts come from the same place.
 */
public class MultiLanguageBaseActivity extends Activity {

    private Resources localizedResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getLayoutInflater().setFactory(LocaleManager.getFactory());
        updateLanguage();
        super.onCreate(savedInstanceState);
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
