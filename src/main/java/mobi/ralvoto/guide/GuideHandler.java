/*
 * Applies the outcome of a user-guide request to the guide activity on the handler's thread. It
 * stores the received GuideData in appManager, calls refreshItems, and toggles between the list
 * and the tips text.
 */
package mobi.ralvoto.guide;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import mobi.ralvoto.guide.image.GuideConstants;
import mobi.ralvoto.guide.list.GuideData;

final class GuideHandler extends Handler {

	final Guide_Activity activity;

	GuideHandler(Guide_Activity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// appManager must hold the new data before refreshItems runs. The dialog is cancelled only
		// if it exists and is still showing.
		case GuideConstants.MSG_REQUEST_USER_GUIDE_OK:
			activity.appManager = (GuideData) msg.obj;
			activity.refreshItems();
			if(activity.progressDialog !=null && activity.progressDialog.isShowing()){
				activity.progressDialog.cancel();
			}
			activity.listView.setVisibility(View.VISIBLE );
			activity.tipsText.setVisibility(View.GONE);			
			break;
		// On error the list is hidden and tipsText is shown in its place; appManager keeps
		// whatever value it had before.
		case GuideConstants.MSG_REQUEST_USER_GUIDE_ERROR:
			activity.listView.setVisibility(View.GONE );
			activity.tipsText.setVisibility(View.VISIBLE);
			if(activity.progressDialog !=null && activity.progressDialog.isShowing()){
				activity.progressDialog.cancel();
			}
			break;
		// An icon update replaces the data and refreshes the list without touching the dialog or
		// view visibility.
		case GuideConstants.MSG_REQUEST_UPDATE_ICON:
			activity.appManager = (GuideData) msg.obj;
			activity.refreshItems();						
			break;
		}
	}

}
