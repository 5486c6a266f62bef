package mobi.ralvoto.launcher.plugin.screenlocker;

/**
 * Attribute index table for reading styled attributes. Each *_android_button constant is a
 * position in the matching int array, so the two must change together.
 */
public final class R$styleable {
	/**
	 * <p>
	 * This symbol is the offset where the <code>android.R.attr.button</code>
	 * attribute's value can be found in the {@link #CompoundButton} array.
	 */
	public static final int CompoundButton_android_button = 0;
	/**
	 * Attributes that can be used with a CompoundButton. <p>
	 * Includes the following attributes:</p> <table>
	 * <colgroup align="left" /><colgroup align="left" />
	 * <tr><th>Attribute</th><th>Description</th></tr> <tr>
	 * <td><code>{@link #CompoundButton_android_button android:button}</code></td>
	 * <td>Drawable used for the compound button.</td></tr> </table>
	 * 
	 * @attr android:button
	 */
	public static final int[] CompoundButton = { android.R.attr.button };
}
