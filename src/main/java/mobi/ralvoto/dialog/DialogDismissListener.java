package mobi.ralvoto.dialog;

import android.content.DialogInterface;

/**
 * On dismiss, notifies DialogBuilder instead of the owning dialog.
 */
final class DialogDismissListener implements DialogInterface.OnDismissListener {
  final IPhoneDialog owner;

  DialogDismissListener(IPhoneDialog IPhoneDialog) {
    this.owner = IPhoneDialog;
  }

  @Override
  public final void onDismiss(DialogInterface builder) {
    // A static call, so the owner field is not used here.
    DialogBuilder.releaseDialog();
  }
}
