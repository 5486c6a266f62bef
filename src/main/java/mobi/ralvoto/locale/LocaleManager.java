/*
 * Finds a separately installed language package for locales the app does not carry itself and
 * wraps its resources in LocalizedResources, caching the result in static fields. en_US and zh_CN
 * use the app's own resources: for them null is returned and the cache is cleared. Other locales
 * map to the package prefix plus language_country. The wrapper is rebuilt only when the locale
 * string changes or nothing is cached. getFactory hands out one shared TextAttributeFactory for
 * layout inflation.
 */
package mobi.ralvoto.locale;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class LocaleManager {
	
	private static LocaleManager instance;
	
	private static final Set SUPPORTED_LOCALES = new HashSet(Arrays.asList("en_US","zh_CN"));
	
	private static final String MULTILANGUAGE_PACKAGE_PREFIX = "mobi.ralvoto.launcher.language.";
	
	private static LayoutInflater.Factory factory = new TextAttributeFactory();
	
	private static Resources localizedResources = null;

	private static String currentLocale = null;
	
	/**
	 * Clearing the static cache here means the first getInstance call throws away whatever
	 * getLocalizedResources cached before it.
	 */
	private LocaleManager(){
		localizedResources = null;
		currentLocale = null;
	}
	
	public static LayoutInflater.Factory getFactory() {
		return factory;
	}

	public static LocaleManager getInstance(){
		if(instance == null){
			instance = new LocaleManager();
		}
		return instance;
	}
	
	public static Resources getLocalizedResources(Locale locale, PackageManager pm, Resources resources) {
		if(locale == null) {
			return null;
		}
		
		// e.g. French Canada gives "fr_CA" and the package prefix + "fr_CA"; a locale with no
		// country gives "fr_".
		String lan_con = locale.getLanguage()+"_"+locale.getCountry();
		
		String pkg = null;
		if(SUPPORTED_LOCALES.contains(lan_con)){
			pkg = null;
		} else {
			pkg = MULTILANGUAGE_PACKAGE_PREFIX + lan_con;
		}
		
		if(pkg == null) {
			localizedResources = null;
			return null;
		}
		
		String newLocale = locale.toString();
		if(currentLocale==null){
			currentLocale = newLocale;
		} else {
			// A cache hit needs both an identical locale string and an existing wrapper. After a
			// failed lookup the cache is null, so the same locale is looked up again on each call.
			if(newLocale.equals(currentLocale) && localizedResources != null) {
				return localizedResources;
			} else {
				currentLocale = newLocale;
			}
		}
		
		try {
			// If the language package is not installed, the exception clears the cache and null is
			// returned.
			Resources aoeResources = pm.getResourcesForApplication(pkg);
			if(aoeResources != null) {
				localizedResources = new LocalizedResources(resources, aoeResources, pkg);
			}
		} catch(PackageManager.NameNotFoundException ex) {
			localizedResources = null;
		}

		return localizedResources;
	}
}
