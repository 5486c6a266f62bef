/*
 * Resources wrapper that looks up text in a language package first and falls back to the app's own
 * resources. Assets, metrics and configuration come from the local Resources, so anything not
 * overridden behaves like the app's resources. Text, string-array and quantity-text calls map a
 * local id to the remote package by entry name and type. For example, a local string named title
 * becomes the remote id of string/title in that package. When there is no match the remote id is 0
 * and the local value is used.
 */
package mobi.ralvoto.locale;

import android.content.res.Resources;

/**
  * 说明：系统语言支持的包中自己管理自己的语言文本和资源,所以需要将应用中的Resources替换为支持包的Resources对象。
  */
public final class LocalizedResources extends Resources {
	private final Resources remoteResources;
	private final String packageName;

	public LocalizedResources(Resources localResources, Resources remoteResources, String packageName) {
		super(localResources.getAssets(), localResources.getDisplayMetrics(), localResources.getConfiguration());
		this.remoteResources = remoteResources;
		this.packageName = packageName;
	}

	@Override
	public final CharSequence getText(int id, CharSequence def) {
		final int remoteId = getResourceId(id);
		if (remoteId != 0) {
			return remoteResources.getText(remoteId, def);
		}

		return super.getText(id, def);
	}

	@Override
	public final CharSequence getText(int id) {
		final int remoteId = getResourceId(id);
		if (remoteId != 0) {
			return remoteResources.getText(remoteId);
		}

		return super.getText(id);
	}

	@Override
	public final String[] getStringArray(int id) {
		final int remoteId = getResourceId(id);
		if (remoteId != 0) {
			return remoteResources.getStringArray(remoteId);
		}

		return super.getStringArray(id);
	}

	@Override
	public final CharSequence getQuantityText(int id, int quantity) {
		final int remoteId = getResourceId(id);
		if (remoteId != 0) {
			return remoteResources.getQuantityText(remoteId, quantity);
		}

		return super.getQuantityText(id, quantity);
	}

	/**
	 * @param resource
	 *            the resource id that was requested
	 * @return the resource id that should be loaded
	 */
	private int getResourceId(int resource) {
		// Ids of 0 or below, or a null remote source, skip the lookup. getIdentifier also returns
		// 0 when the remote package has no entry with that name and type. The name and type are
		// read from the local table, so an id unknown locally throws Resources.NotFoundException
		// instead of returning 0.
		if (resource <= 0 || remoteResources == null) {
			return 0;
		}
		return remoteResources.getIdentifier(getResourceEntryName(resource), getResourceTypeName(resource), packageName);
	}
}
