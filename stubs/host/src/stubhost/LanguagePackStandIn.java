/*
 * Stand-in for a language pack: another app, "mobi.ralvoto.launcher.language.<lang>_<COUNTRY>", whose resources
 * hold the app's texts in one language. Installed through Robolectric's package manager with the strings given.
 */
package stubhost;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

public final class LanguagePackStandIn extends Resources {
    private static final int FIRST_ID = 0x7f0a0000;

    private final String packageName;
    private final List<String> names = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    private LanguagePackStandIn(Application app, String packageName) {
        super(app.getAssets(), app.getResources().getDisplayMetrics(), app.getResources().getConfiguration());
        this.packageName = packageName;
    }

    /** Installs the pack for the locale; strings are name, text pairs. */
    public static void install(Application app, String locale, String... strings) {
        String pkg = "mobi.ralvoto.launcher.language." + locale;
        LanguagePackStandIn pack = new LanguagePackStandIn(app, pkg);
        for (int i = 0; i + 1 < strings.length; i += 2) {
            pack.names.add(strings[i]);
            pack.texts.add(strings[i + 1]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        ShadowPackageManager.resources.put(pkg, pack);
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        int i = names.indexOf(name);
        return "string".equals(defType) && packageName.equals(defPackage) && i >= 0 ? FIRST_ID + i : 0;
    }

    @Override
    public CharSequence getText(int id) {
        return texts.get(id - FIRST_ID);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        int i = id - FIRST_ID;
        return i >= 0 && i < texts.size() ? texts.get(i) : def;
    }
}
