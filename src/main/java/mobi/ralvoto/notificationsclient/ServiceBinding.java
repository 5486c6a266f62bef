/*
 * Binds to the single service that handles one action string and holds its interface while
 * connected. bind resolves the action to a concrete component and binds with auto-create.
 * onServiceConnected registers the owner's shared callback, and unbind unregisters it before
 * releasing the binding. remoteService also serves as the connected marker: unbind does nothing
 * until onServiceConnected has set it.
 */
package mobi.ralvoto.notificationsclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

final class ServiceBinding implements ServiceConnection {
	
	final NotificationsClient owner;
	private String serviceAction = null;
	private String label = null;
	private RalvotoStatusBarService remoteService = null;
	
	public ServiceBinding(NotificationsClient owner, String serviceAction,
			String label) {
		this.owner = owner;
		this.remoteService = null;
		this.serviceAction = null;
		this.label = null;
		this.serviceAction = serviceAction;
		this.label = label;
	}
	
	public final boolean bind() {
		// The action is resolved here as the platform would, since the host binds explicit intents only.
		Intent intent = new Intent(serviceAction);
		// resolveService returns null when no installed service handles the action. In that case
		// nothing is bound and false is returned.
		ResolveInfo resolveInfo = owner.context.getPackageManager().resolveService(intent, 0);
		boolean bound = false;
		if (resolveInfo != null) {
			// Only the single match chosen by the package manager is bound, even if several
			// packages handle the action.
			intent.setClassName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name);
			bound = owner.context.bindService(intent, this, Context.BIND_AUTO_CREATE);
		}
		Log.i("NotificationsClient", "bind server|server=" + this.label + "|ret=" + bound);
		return bound;
	}
	
	public final void unbind() {
		// Skipped unless onServiceConnected has run. A RemoteException while unregistering is only
		// printed and does not stop the unbind.
		if (this.remoteService != null) {
			try {
				this.remoteService
						.unregisterNotificationCallback(owner.callback);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			owner.context.unbindService(this);
			this.remoteService = null;
			Log.i("NotificationsClient", "unbind server|server=" + this.label);
		}
	}
	
	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		// The raw binder is wrapped as the service interface before the shared callback is
		// registered. A failed registration is only printed, and the binding stays in place.
		this.remoteService = RalvotoStatusBarStub.asInterface(service);
		try {
			this.remoteService.registerNotificationCallback(owner.callback);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		Log.i("NotificationsClient", "onServiceConnected|server=" + this.label);
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName name) {
		try {
			// Called when the service's process goes away. The binding itself remains, so with
			// BIND_AUTO_CREATE the platform may reconnect and call onServiceConnected again, which
			// registers the callback anew.
			remoteService.unregisterNotificationCallback(owner.callback);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		Log.i("NotificationsClient", "onServiceDisconnected|server=" + label);
	}
	
}
