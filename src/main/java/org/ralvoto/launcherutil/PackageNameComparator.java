package org.ralvoto.launcherutil;

import java.util.Comparator;

final class PackageNameComparator implements Comparator<Object> {
	@Override
	public final int compare(Object p1, Object p2) {
		String a = (String) p1;
		String b = (String) p2;
		int al = a.length();
		int bl = b.length();
		// Shorter names sort first, so "mobi.ralvoto.launcher7" (21 chars) ranks after
		// "mobi.ralvoto.launcher" (20).
		if (al < bl) {
			return -1;
		} else if (al > bl) {
			return 1;
		}
		// Equal lengths fall back to String order.
		return a.compareTo(b);
	}
}
