/*
 * Shared constants for the guide feature: service endpoints, handler message codes, result status
 * strings, a download path, download state codes, keys for APK and icon extras, and type codes.
 */
package mobi.ralvoto.guide.image;

public final class GuideConstants {
    
	public static final String HELP_TO_PROMOTE_URL = "https://auth.mobile-guide.example/index.php/tools/em/help_to_promote.php";
    // 获取软件导航的接口
    public static final String FETCH_RALVOTO_GUIDE = "http://3g.mobile-guide.example/index.php/tools/fetch_app_guide.php?";

    public static final String FOR_DETIALS_URL = "http://3g.mobile-guide.example/index.php/tools/em_guide.php";
    
    public static final String VERSION_KEY = "version_key";
    
	public static final String ESPERID_REGISTER_URL = "http://3g.mobile-guide.example/index.php/tools/cm/register.php";

	public static final String CHECK_USER_URL = "http://3g.mobile-guide.example/index.php/tools/cm/check_user.php";
	
	public static final String CHECK_EMAIL_HAS_REGISTER = "http://3g.mobile-guide.example/index.php/tools/cm/check_email.php";

	public static final String CHECK_DEVICE_HAS_REGISTER_URL = "http://3g.mobile-guide.example/index.php/tools/cm/check_registration.php";

    /**
     * Message codes for the guide request result and icon updates, compared against what handlers
     * receive.
     */
    public static final int MSG_REQUEST_USER_GUIDE_OK = 0;
    public static final int MSG_REQUEST_USER_GUIDE_ERROR = 1;
    public static final int MSG_REQUEST_UPDATE_ICON =3;

    /**
     * From here on the values are plain static fields, not final, so any code can reassign them at
     * runtime.
     */
    public static String STATUS_ERROR = "error";
    public static String STATUS_OK = "ok";
    public static String STATUS_KEEP = "keep";
    
    public static String DOWNLOAD_PATH = "/download";
    
    /**
     * Download state codes: idle, then running, then either done or failed.
     */
    public static int STATE_IDLE = 0;
    public static int STATE_RUNNING = 1;
    public static int STATE_DONE = 2;
    public static int STATE_FAILED = 3;
    
    /**
     * Keys under which an APK's URL, package, display name and main class are passed around.
     */
    public static String KEY_APK_URL = "url_APK";
    public static String KEY_APK_PACKAGE = "pkg_APK";
    public static String KEY_APK_NAME = "name_APK";
    public static String KEY_MAIN_CLASS = "main_cls";
    
    public static String KEY_ICON_URL = "url_icon";
    
    public static String KEY_DETAIL_ICON = "detail_icon_key";
    
    /**
     * Type codes are kept as strings, so they are compared as text, e.g. with equals, not as
     * numbers.
     */
    public static String TYPE_ONE = "1";

    public static String TYPE_TWO = "2";
    
    public static String TYPE_THREE = "3";
    
    /**
     * Keys for the options, current app and dependency entries.
     */
    public static final String OPTIONS = "options";
    
    public static final String CURR = "curr_app";

    public static final String DEPEND = "depends";
}
