/*
 * Gathers device identifiers and environment details: Android ID, IMEI, Wi-Fi MAC, subscriber ID,
 * time zone, locale, OS release and the channel meta-data. getClientId ties these to IdFileCache.
 * It returns a cached ID when one exists. Otherwise it locks the cache file, takes the MAC, falls
 * back to the IMEI and then to the Android ID, hashes the choice with digestToHex, and saves the
 * result. scramble salts a value, XORs it with the hex digest of a key and Base64-encodes the
 * bytes.
 */
package mobi.ralvoto.license2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 获取设备信息的类，包括MAC地址，IMEI号
 * 
 * 
 */
public final class DeviceInfo {
	/**
	 * Returned by getImei and getMacAddress3 in place of a missing value, so callers test for
	 * emptiness rather than for null.
	 */
	static final String NA = "";

	public static final String AUTHORITIES = "mobi.ralvoto.launcher";

	public static final String USER_INFO_TYPE_CLIENTID = "clientid";
	public static final Uri USER_INFO_URI = Uri.parse("content://"
			+ AUTHORITIES + "/userinfo");

	public static final String KEY_TYPE = "type";
	public static final String KEY_EXTRA = "extra";

	// Invalid mac address patterns
	public static String[] invalidMacPatterns = { "", "" };

	/**
	 * 得到机器的唯一ID
	 * 
	 * @param context
	 * @return
	 */
	public static String getClientId(Context context) {
		// A null context yields null before any cache or hardware lookup.
		if (context == null)
			return null;
		String ret = null;

		String androidId = getAndroidId(context);
		if (TextUtils.isEmpty(androidId)) {
			// 为了防止androidId为null
			androidId = String.valueOf("ralvoto".hashCode());
		}

		// A cached ID ends the method early, so hardware identifiers are read only when the cache
		// holds nothing.
		IdFileCache cache = new IdFileCache(context);
		ret = cache.getCachedId();
		if (ret != null && !"".equals(ret)) {
			return ret;
		}
		// The cache file is locked before the identifiers are read; saveId writes through this
		// lock, and releaseLock frees it afterwards.
		cache.openLock();
		String mac = getMacAddress3(context);
		// An empty MAC falls back to the IMEI, and a MAC found by any entry of invalidMacPatterns
		// (matched case-insensitively) falls back the same way.
		if ((mac == null) || ("".equals(mac))) {
			mac = getImei(context);
		} else {
			boolean invalid = false;
			for (String macPattern : invalidMacPatterns) {
				Pattern pattern = Pattern.compile(macPattern,
						Pattern.CASE_INSENSITIVE);
				Matcher matcher = pattern.matcher(mac);

				if (matcher.find()) {
					invalid = true;
					break;
				}
			}
			if (invalid) {
				mac = getImei(context);
			}
		}
		// If both MAC and IMEI are empty, the Android ID is hashed instead, so the stored ID is
		// always a digest and never a raw identifier.
		mac = digestToHex(mac != null && !"".equals(mac) ? mac
				: getAndroidId(context));
		// 如果mac获取不到，并且androidid也失败
		if (TextUtils.isEmpty(mac)) {
			ret = "";
			return ret;
		}
		ret = cache.saveId(mac);
		cache.releaseLock();
		return ret;
	}

	/**
	 * 获取Settings.Secure.ANDROID_ID
	 * 
	 * @param context
	 * @return
	 */
	public static String getAndroidId(Context context) {
		if (context == null)
			return null;
		String ret = null;

		// Concatenating with an empty string turns a null setting into the text null, so a
		// non-null context never gets a null result here.
		final String androidId = "" + Settings.Secure.getString(
				context.getContentResolver(), Settings.Secure.ANDROID_ID);
		ret = (androidId != null ? androidId : null);
		return ret;
	}

	/**
	 * @param 获取设备的IMEI序列号
	 * @return
	 */
	public static String getImei(Context context) {
		if (context == null)
			return null;
		String ret = null;
		// 获取telephony服务
		final TelephonyManager telephonyService = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyService == null) {
			ret = NA;
		} else {
			ret = telephonyService.getDeviceId();
			if (ret == null) {
				ret = NA;
			}
		}
		return ret;
	}

	/**
	 * @param 获取设备的MAC地址
	 * @return
	 */
	public static String getMacAddress3(Context context) {
		if (context == null)
			return null;
		String ret = null;
		// 获取wifi服务
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		ret = info.getMacAddress();
		if (ret == null) {
			ret = NA;
		}
		return ret;
	}

	/**
	 * Renders each digest byte, masked with 0xFF, as two lowercase hex digits; for example, byte
	 * 0x0A becomes 0a. Any exception during digesting makes the method return null.
	 */
	private static String digestToHex(String str) {
		String hashString = null;
		if (str.length() >= 0) {
			try {
				String signatureAlgorithm = "";
				MessageDigest messageDigest = MessageDigest
						.getInstance(signatureAlgorithm);
				byte[] bytes = str.getBytes();
				byte[] digest = messageDigest.digest(bytes);
				hashString = "";
				for (int i = 0; i < digest.length; i++) {
					String hexDigit = Integer.toHexString((0xFF) & digest[i]);
					if (hexDigit.length() == 1)
						hashString += "0" + hexDigit;
					else
						hashString += hexDigit;
				}
			} catch (Exception exception) {
				hashString = null;
			}
		}
		return hashString;
	}

	/**
	 * Keys an HmacMD5 Mac with the key's bytes, runs it over the value's bytes and joins a
	 * formatted piece for each digest byte; an unknown algorithm or a rejected key returns an
	 * empty string.
	 */
	public static String hmacMd5(String value, String key) {
		try {
			// Get an hmac_md5 key from the raw key bytes
			// 得到一个HMAC_MD5密钥
			Mac mac;
			mac = Mac.getInstance("HmacMD5");
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(),
					mac.getAlgorithm());
			mac.init(secretKeySpec);
			byte[] digest = mac.doFinal(value.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Salts with the hex digest of a random number below 32000. For each character it emits a salt
	 * character followed by that character XOR the same salt character, cycling through the salt,
	 * so the result is twice the input length. For example, 'a' (0x61) with salt '3' (0x33) gives
	 * 3 then 0x52 ('R'). That text is then XORed with the key digest and Base64-encoded.
	 */
	public static String scramble(String aVal, String aKey) {

		String salt = DeviceInfo
				.digestToHex(String.valueOf(new Random().nextInt(32 * 1000)));
		String text = aVal;
		StringBuilder scrambled = new StringBuilder();
		int saltIdx = 0;
		for (int idx = 0; idx < text.length(); ++idx) {
			if (saltIdx == salt.length()) {
				saltIdx = 0;
			}
			scrambled.append(String.valueOf(salt.charAt(saltIdx)));
			scrambled
					.append(String.valueOf((char) (text.charAt(idx) ^ salt.charAt(saltIdx))));
			++saltIdx;
		}

		return Base64Encoder.encodeBase64(DeviceInfo.xorWithKey(
				scrambled.toString(), aKey).getBytes());
	}

	/*
	 * Xor's the text with the hex digest of the key, repeating it as often as
	 * needed.
	 */
	private static String xorWithKey(String aVal, String aKey) {
		// The key's hex digest repeats as needed; for example, with a 32-character digest,
		// character 33 of the value reuses key index 0.
		String key = digestToHex(aKey);
		StringBuilder result = new StringBuilder();
		int keyIdx = 0;
		for (int idx = 0; idx < aVal.length(); ++idx) {
			if (keyIdx == key.length()) {
				keyIdx = 0;
			}
			result.append(String
					.valueOf((char) (aVal.charAt(idx) ^ key.charAt(keyIdx))));
			++keyIdx;
		}
		return result.toString();
	}

	/**
	 * 获取移动用户识别码
	 * 
	 * @param context
	 * @return
	 */
	public static String getSubscriberId(Context context) {
		String ret = null;
		// 获取telephony服务
		final TelephonyManager telephonyService = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyService == null) {
			ret = "Unknow";
		} else {
			ret = telephonyService.getSubscriberId();
			if (ret == null || "".equals(ret)) {
				ret = "";
			}
		}
		return ret;
	}

	/**
	 * 获取时区信息
	 * 
	 * @return
	 */
	public static String getTimeZoneInfo() {
		// ZONE_OFFSET is in milliseconds, so dividing by 3,600,000 truncates to whole hours; an
		// offset of 19,800,000 ms gives ID+5.
		final Calendar cal = Calendar.getInstance();
		final int offset = cal.get(Calendar.ZONE_OFFSET);
		final TimeZone displayTimeZone = cal.getTimeZone();
		return displayTimeZone.getID() + "+"
				+ String.valueOf((offset / 60 / 60 / 1000));

	}

	/**
	 * 获取Locale信息
	 * 
	 * @return
	 */
	public static String getLocaleName() {
		// ISO3 codes give three letters each, so en_US becomes eng_USA.
		final Locale aLocal = Locale.getDefault();
		return aLocal.getISO3Language() + "_" + aLocal.getISO3Country();
	}

	public static String getOsVersion() {
		return "Android " + android.os.Build.VERSION.RELEASE;
	}

	/** 获取签名包的编码 */
	public static String getChannel(Context context) {
		// The google default survives only when the lookup throws (for example, with no meta-data
		// bundle); a missing RALVOTO_CHANNEL key yields null.
		String channel = "google";
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			channel = appInfo.metaData.getString("RALVOTO_CHANNEL");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return channel;
	}
}
