/*
 * Click handler that opens a fixed web page with ACTION_VIEW in a new task. If no activity can
 * handle the Intent, the exception is only printed.
 */
package mobi.ralvoto.locker.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaClickListener implements View.OnClickListener {
    final AboutUsActivity activity;

    EulaClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://3g.vendor.example/index.php" +
                "/tools/eula.php"));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
