package mobi.ralvoto.license2;

/**
 * base64的编码
 * 
 * 
 */
public final class Base64Encoder {

	// Mapping table from 6-bit nibbles to Base64 characters.
	private static final char[] BASE_64_MAP = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	/**
	 * Encodes a byte array into Base64 format. A blank is inserted after every
	 * 60 output characters.
	 * 
	 * @param in
	 *            An array containing the data bytes to be encoded.
	 * @return A String with the Base64 encoded data.
	 */
	public static String encodeBase64(byte[] in) {
		StringBuffer out = new StringBuffer(in.length * 3 / 2);
		int ip = 0;
		int iEnd = in.length - 3;
		// number of 4-char groups written since the last blank
		int i = 0;
		while (ip <= iEnd) {
			int i0 = in[ip++] & 0xff;
			int i1 = in[ip++] & 0xff;
			int i2 = in[ip++] & 0xff;
			int o0 = i0 >>> 2;
			int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
			int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
			int o3 = i2 & 0x3F;
			out.append(BASE_64_MAP[o0]);
			out.append(BASE_64_MAP[o1]);
			out.append(BASE_64_MAP[o2]);
			out.append(BASE_64_MAP[o3]);

			if (i >= 14) {
				out.append(" ");
				i = 0;
			} else {
				i++;
			}
		}
		if (ip == iEnd + 3 - 2) { // 0, 1, or 2 input bytes remaining
			int i0 = in[ip++] & 0xff;
			int i1 = in[ip++] & 0xff;
			int o0 = i0 >>> 2;
			int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
			int o2 = ((i1 & 0xf) << 2);
			out.append(BASE_64_MAP[o0]);
			out.append(BASE_64_MAP[o1]);
			out.append(BASE_64_MAP[o2]);
			out.append("=");
		} else if (ip == iEnd + 3 - 1) {
			int i0 = in[ip++] & 0xff;
			int o0 = i0 >>> 2;
			int o1 = ((i0 & 3) << 4);
			out.append(BASE_64_MAP[o0]);
			out.append(BASE_64_MAP[o1]);
			out.append("==");
		}

		return out.toString();
	}
}
