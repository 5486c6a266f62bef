/*
 * Mutable pair of a signature slice and its start offset within the full signature.
 */
package mobi.ralvoto.license2;

public final class LicenseSignature {
	// 签名截取的起始位置
	public int randomIndex = 0;
	// 截取的签名片段
	public String signature = null;
}
