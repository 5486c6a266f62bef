/*
 * Show callback bound at construction to one IPhoneDialog, which forwards every onShow event to
 * that owner's onShown.
 */
package mobi.ralvoto.dialog;

import android.content.DialogInterface;

// 对话框显示时通知所属的对话框
final class DialogShowListener implements DialogInterface.OnShowListener {
  final IPhoneDialog owner;

  DialogShowListener(IPhoneDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    owner.onShown();
  }
}
