package cn.belrotor.ioslikeui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import mobi.ralvoto.locker.R;

public class IPhoneAlertDialogAdapter extends ArrayAdapter<String>{
	   
	   private final LayoutInflater inflater;
	   
	   public IPhoneAlertDialogAdapter(final Context context, final String [] values) {
		   // Resource id 0 is passed because getView inflates its own layout and never uses the
		   // default one.
		   super(context, 0, values);
		   this.inflater = LayoutInflater.from(context);
		    
     }

     public IPhoneAlertDialogAdapter(final Context context, final List<String> values) {
    	 super(context, 0, values);
		 this.inflater = LayoutInflater.from(context);
     }
   
     @Override
     public View getView(final int position, View view, final ViewGroup parent) {
		   final String item = getItem(position);
		   View currentView = view;
		   // Recycled views are reused; the item layout's root must be a TextView, since the view
		   // is cast directly.
		   if (currentView == null)
		   {
		      currentView = inflater.inflate(R.layout.iphone_alert_dlg_item, parent, false);
		   }

		   ((TextView)currentView).setText(item);
		   return currentView;
   }
       
}
