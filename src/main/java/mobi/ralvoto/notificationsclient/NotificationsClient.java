/*
 * Joins several status bar service bindings into one client. connectService creates one
 * ServiceBinding per enabled action string, reusing it on later calls, and binds each one;
 * disconnectService unbinds them all. Every binding registers the same callback instance, so
 * notifications from any bound service flow through ClientCallback and ClientHandler to the
 * listeners set here. The enable flags are read only inside connectService. The two old-service
 * flags start false and are switched on only by enableOldServices. The lock serialises connect and
 * disconnect, but not the setters.
 */
package mobi.ralvoto.notificationsclient;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * 把EspierStatusBar系列所有的通知服务连接集合成一个类
 *
 */
public final class NotificationsClient {
	
	private static final String TAG = "NotificationsClient";
	private static final String ACTION_STRING = "mobi.ralvoto.launcher.plugin.notifications.service.RalvotoStatusBarService";
	private static final String ACTION_STRING6_NEW = "mobi.ralvoto.launcher.plugin.notifications.service.RalvotoStatusBarService6";
    private static final String ACTION_STRING7 = "mobi.ralvoto.notifications.service.RalvotoStatusBarService7g";
    private static final String ACTION_STRING_PRO = "mobi.ralvoto.launcher.plugin.notifications.service.RalvotoStatusBarServicePro";
    private static final String ACTION_STRING6_PRO_NEW = "mobi.ralvoto.launcher.plugin.notifications.service.RalvotoStatusBarService6Pro";
    private static final String ACTION_STRING7_PRO = "mobi.ralvoto.notifications.service.RalvotoStatusBarService7gPro";
    private static final String ACTION_STRING7_OLD = "mobi.ralvoto.notifications.service.RalvotoStatusBarService";
    private static final String ACTION_STRING7_PRO_OLD = "mobi.ralvoto.notifications.service.RalvotoStatusBarServicePro";
    /**
     * These are the Message what codes that ClientCallback posts and ClientHandler switches on;
     * the two must stay distinct.
     */
    static final int MSG_NOTIFICATION = 10001;
    static final int MSG_PACKAGE_CHANGE = 10002;
    private static final String PKG_NAME_KEY = "package_name";
    private static final String NOTIFICATION_KEY = "notification";
    private static final String OLD_PKG_NAME_KEY = "old_package_name";
    private static final String NEW_PKG_NAME_KEY = "new_package_name";
	
	Context context = null;//用于bind server
	NotificationListener listener = null;
	/**
	 * Set once from the context in the constructor. It is returned to services through
	 * ClientCallback.getClientPackageName and appears in log lines.
	 */
	String packageName = null;
	PackageChangeListener packageChangeListener = null;
	
	/**
	 * Held by connectService and disconnectService, so the creation, binding and unbinding of the
	 * connection fields never interleave.
	 */
	final Object lock = new Object();
	private boolean connected = false;
	
	/**
	 * Both flags are checked by ClientHandler when a message is delivered, not when it is posted.
	 */
	boolean notificationsEnabled = true;
	boolean packageChangeEnabled = true;
	
	private ServiceBinding connection6 = null;
	private boolean enable6 = true;
	
	private ServiceBinding connection6Pro = null;
	private boolean enable6Pro = true;
	
	private ServiceBinding connection7g = null;
	private boolean enable7g = true;
	
	private ServiceBinding connection7gPro = null;
	private boolean enable7gPro = true;
	
	/**
	 * The old-service bindings stay null until enableOldServices sets these flags and
	 * connectService is then called.
	 */
	private ServiceBinding connection7Old = null;
	private boolean enable7Old = false;
	
	private ServiceBinding connection7OldPro = null;
	private boolean enable7OldPro = false;
	
	private ServiceBinding connection6New = null;
	private boolean enable6New = true;
	
	private ServiceBinding connection6NewPro = null;
	private boolean enable6NewPro = true;

    /**
     * This single instance is registered with every service and later unregistered by
     * ServiceBinding. The same object is used for both calls across the client's lifetime.
     */
    final NotificationCallbackStub callback = new ClientCallback(this);
    /**
     * Built on the constructing thread, so that thread needs a Looper and is where the listeners
     * are called.
     */
    final Handler handler = new ClientHandler(this);
	
	public NotificationsClient(Context context) {
		this.context = context;
		// The context must be non-null; its package name is read once here.
		packageName = this.context.getPackageName();
	}
	
	/**
	 * 启用老服务
	 */
	public final void enableOldServices(){
		// Takes effect only on the next connectService call; bindings already made are unaffected.
		enable7Old = true;
		enable7OldPro = true;
	}
	
	
	/**
	 * 连接服务
	 */
	public final boolean connectService() {
		// Each binding is created on first use and kept, so repeated calls bind the same
		// ServiceBinding objects again. The boolean returned by each bind is discarded.
		synchronized (lock) {
			if (enable6) {
				if (connection6 == null) {
					connection6 = new ServiceBinding(this, ACTION_STRING,
							"Notifications6");
				}
				connection6.bind();
			}
			if (this.enable6Pro) {
				if (connection6Pro == null) {
					connection6Pro = new ServiceBinding(this,
							ACTION_STRING_PRO, "Notifications6 Pro");
				}
				connection6Pro.bind();
			}
			if (this.enable7g) {
				if (connection7g == null) {
					connection7g = new ServiceBinding(this, ACTION_STRING7,
							"Notifications7");
				}
				connection7g.bind();
			}
			if (this.enable7gPro) {
				if (connection7gPro == null) {
					connection7gPro = new ServiceBinding(this,
							ACTION_STRING7_PRO, "Notifications7 Pro");
				}
				connection7gPro.bind();
			}
			if (this.enable7Old) {
				if (connection7Old == null) {
					connection7Old = new ServiceBinding(this, ACTION_STRING7_OLD, "Notifications7 Old");
				}
				connection7Old.bind();
			}
			if (this.enable7OldPro) {
				if (connection7OldPro == null) {
					connection7OldPro = new ServiceBinding(this, ACTION_STRING7_PRO_OLD, "Notifications7 Old Pro");
				}
				connection7OldPro.bind();
			}
			if (this.enable6New) {
				if (connection6New == null) {
					connection6New = new ServiceBinding(this,
							ACTION_STRING6_NEW, "Notifications6 New");
				}
				connection6New.bind();
			}
			if (this.enable6NewPro) {
				if (connection6NewPro == null) {
					connection6NewPro = new ServiceBinding(this,
							ACTION_STRING6_PRO_NEW,
							"Notifications6 New Pro");
				}
				connection6NewPro.bind();
			}
		}
		// Set without checking any bind result, so the method returns true even when no service
		// was found.
		connected = true;
		return connected;
	}
	
	/**
	 * 断开服务
	 */
	public final void disconnectService() {
		// A binding only unbinds if its service has connected (see ServiceBinding.unbind). The
		// objects are kept, so a later connectService reuses them.
		synchronized (lock) {
			Log.i(TAG, "disConnectService Client =  " +packageName);
			if (this.connection6 != null) {
				this.connection6.unbind();
			}
			if (this.connection6Pro != null) {
				this.connection6Pro.unbind();
			}
			if (this.connection7g != null) {
				this.connection7g.unbind();
			}
			if (this.connection7gPro != null) {
				this.connection7gPro.unbind();
			}
			if (this.connection7Old != null) {
				this.connection7Old.unbind();
			}
			if (this.connection7OldPro != null) {
				this.connection7OldPro.unbind();
			}
			if (this.connection6New != null) {
				this.connection6New.unbind();
			}
			if (this.connection6NewPro != null) {
				this.connection6NewPro.unbind();
			}

			this.connected = false;
		}
	}
	
	
	public final void setNotificationsEnabled(boolean enabled) {
		notificationsEnabled = enabled;
	}
	
	public final void setPackageChangeEnabled(boolean enabled) {
		packageChangeEnabled = enabled;
	}
	
	public final void setListener(NotificationListener listener) {
		this.listener = listener;
	}
	
    public final void setPackageChangeListener(PackageChangeListener listener){
    	this.packageChangeListener = listener;
    }
}
