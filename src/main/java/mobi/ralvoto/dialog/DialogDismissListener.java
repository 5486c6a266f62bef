/*
 * Dismiss callback that calls DialogBuilder.releaseDialog each time the dialog it is registered on
 * is dismissed.
 */
package mobi.ralvoto.dialog;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
  final IPhoneDialog owner;

  DialogDismissListener(IPhoneDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    DialogBuilder.releaseDialog();
  }
}
