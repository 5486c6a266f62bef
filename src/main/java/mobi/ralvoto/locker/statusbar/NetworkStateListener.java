/*
 * Relays telephony callbacks into the NetworkController it is constructed with. Each callback
 * first stores its raw argument in a controller field, then calls the controller's update methods,
 * and ends with refreshViews, so the recomputation and the redraw both see the new input.
 * Call-state changes are acted on only when the controller reports CDMA.
 */
package mobi.ralvoto.locker.statusbar;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

/**
 * Telephony状态监听
 */
final class NetworkStateListener extends PhoneStateListener {

    /**
     * The controller whose package-visible fields each callback writes directly. It is set once in
     * the constructor.
     */
    final NetworkController networkController;

    NetworkStateListener(NetworkController controller) {
        super();
        networkController = controller;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        networkController.signalStrength = signalStrength;
        networkController.updateTelephonySignalStrength();
        networkController.refreshViews();
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        networkController.serviceState = serviceState;
        networkController.updateTelephonySignalStrength();
        networkController.updateDataNetType();
        networkController.updateDataIcon();
        networkController.refreshViews();
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        // The call state itself is never stored. On CDMA, only the signal level is recomputed and
        // redrawn.
        if (networkController.isCdma()) {
            networkController.updateTelephonySignalStrength();
            networkController.refreshViews();
        }
    }

    @Override
    public final void onDataConnectionStateChanged(int state, int networkType) {
        // Both values are stored first, so the update calls that follow run with the new state and
        // type already in place.
        networkController.dataState = state;
        networkController.dataNetworkType = networkType;
        networkController.updateDataNetType();
        networkController.updateDataIcon();
        networkController.refreshViews();
    }

    @Override
    public final void onDataActivity(int direction) {
        networkController.dataActivity = direction;
        networkController.updateDataIcon();
        networkController.refreshViews();
    }
}
