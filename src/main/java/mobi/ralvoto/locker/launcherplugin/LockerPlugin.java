/*
 * Plugin subclass whose start hook is empty, so all its behavior comes from LauncherPlugin.
 */
package mobi.ralvoto.locker.launcherplugin;

import mobi.ralvoto.launchercommon.plugin.LauncherPlugin;

public class LockerPlugin extends LauncherPlugin {

	public LockerPlugin(){
		super();
	}

	@Override
	protected final void onPluginStart(){
	}
	
}
