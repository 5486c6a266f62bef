package mobi.ralvoto.locker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the locker is on (LockerApp starts and stops it), so the system keeps the process,
 * and with it the screen receivers, alive, and starts it again after it has been killed.
 */
public class LockerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
