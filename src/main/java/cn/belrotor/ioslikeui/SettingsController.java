package cn.belrotor.ioslikeui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Builds the settings lists from resources. infoRes holds the item definitions: an xml file of
 * {@code <item key id title kind class/>}, or a string array of five entries per item (key, id,
 * title, kind, class). A group is a list of item keys: an xml file of {@code <item key/>}, a
 * {@code <group id="@+id/...">} inside the xml file listRes, or a string array (listRes then is
 * the array of those groups). An id or title may be a string resource; the title defaults to the
 * id. The class names the row's SettingCallback or the Activity it starts.
 * One controller hands out the same List for a key each time; getInstance and reload() make
 * fresh, complete ones.
 */
public class SettingsController {

	private static SettingsController instance;

	private final Context context;
	private final int listRes;
	private final int infoRes;
	private final Map<Integer, List> lists = new HashMap<Integer, List>();
	private Map<String, String[]> definitions;

	private SettingsController(Context context, int listRes, int infoRes) {
		this.context = context;
		this.listRes = listRes;
		this.infoRes = infoRes;
	}

	public static SettingsController getInstance(Context context, int listRes, int infoRes) {
		instance = new SettingsController(context.getApplicationContext(), listRes, infoRes);
		return instance;
	}

	/** Drops the lists built so far, so that the next ones read the item states again. */
	public static void reload() {
		if (instance != null) {
			instance.lists.clear();
		}
	}

	public List getSettingInfoList(int key) {
		List list = lists.get(key);
		if (list == null) {
			list = new ArrayList();
			for (String itemKey : readGroup(key)) {
				list.add(createInfo(itemKey));
			}
			lists.put(key, list);
		}
		return list;
	}

	private List<String> readGroup(int key) {
		Resources res = context.getResources();
		String type = res.getResourceTypeName(key);
		if ("array".equals(type)) {
			return Arrays.asList(res.getStringArray(key));
		}
		List<String> keys = new ArrayList<String>();
		// a whole xml file is one group; an id names a group inside listRes
		XmlResourceParser parser = res.getXml("xml".equals(type) ? key : listRes);
		boolean inGroup = "xml".equals(type);
		try {
			for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
				if (e == XmlPullParser.START_TAG && "group".equals(parser.getName())) {
					inGroup |= parser.getAttributeResourceValue(null, "id", 0) == key;
				} else if (e == XmlPullParser.END_TAG && "group".equals(parser.getName()) && !"xml".equals(type)) {
					inGroup = false;
				} else if (e == XmlPullParser.START_TAG && inGroup && "item".equals(parser.getName())) {
					keys.add(parser.getAttributeValue(null, "key"));
				}
			}
		} catch (Exception ex) {
			throw new IllegalStateException("settings group " + res.getResourceName(key), ex);
		} finally {
			parser.close();
		}
		return keys;
	}

	// key -> {id, title, kind, class}
	private Map<String, String[]> definitions() {
		if (definitions != null) {
			return definitions;
		}
		definitions = new HashMap<String, String[]>();
		Resources res = context.getResources();
		if ("array".equals(res.getResourceTypeName(infoRes))) {
			String[] entries = res.getStringArray(infoRes);
			for (int i = 0; i + 4 < entries.length; i += 5) {
				definitions.put(entries[i], new String[] { entries[i + 1], entries[i + 2], entries[i + 3], entries[i + 4] });
			}
			return definitions;
		}
		XmlResourceParser parser = res.getXml(infoRes);
		try {
			for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
				if (e == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
					definitions.put(parser.getAttributeValue(null, "key"), new String[] { attribute(parser, "id"),
							attribute(parser, "title"), attribute(parser, "kind"), attribute(parser, "class") });
				}
			}
		} catch (Exception ex) {
			throw new IllegalStateException("settings items " + res.getResourceName(infoRes), ex);
		} finally {
			parser.close();
		}
		return definitions;
	}

	private String attribute(XmlResourceParser parser, String name) {
		int resId = parser.getAttributeResourceValue(null, name, 0);
		return resId != 0 ? context.getString(resId) : parser.getAttributeValue(null, name);
	}

	private CommonSettingInfo createInfo(String key) {
		String[] def = definitions().get(key);
		if (def == null) {
			throw new IllegalArgumentException("no settings item " + key);
		}
		String kind = def[2] == null ? "" : def[2];
		CommonSettingInfo.SettingCallback callback = null;
		Class activityClass = null;
		if (def[3] != null && def[3].length() > 0) {
			try {
				Class c = Class.forName(def[3], true, context.getClassLoader());
				if (Activity.class.isAssignableFrom(c)) {
					activityClass = c;
				} else {
					callback = (CommonSettingInfo.SettingCallback) c.getDeclaredConstructor().newInstance();
				}
			} catch (Exception ex) {
				throw new IllegalArgumentException("settings item " + key + ": " + def[3], ex);
			}
		}
		// the title defaults to the id
		return new CommonSettingInfo(def[0], def[1] != null && def[1].length() > 0 ? def[1] : def[0], kind, callback,
				activityClass);
	}
}
