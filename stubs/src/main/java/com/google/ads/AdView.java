// Stand-in for the ad SDK's (com.google.ads) banner view: no ad service is reached. It shows a plain
// placeholder banner and reports to its listener as the SDK would: loadAd -> a() (received) on the
// main thread, or a(e) once destroyed; a click -> b() (the ad's screen is presented).
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView implements View.OnClickListener {
    private AdListener listener;
    private boolean destroyed;

    public AdView(Activity activity, AdSize size, String publisherId) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x30, 0x60, 0xc0));
        setTextColor(Color.WHITE);
        setText("Ad");
        setOnClickListener(this);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (destroyed) {
                    listener.a(new e("ad view destroyed"));
                } else {
                    listener.a();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public void onClick(View v) {
        if (listener != null && !destroyed) {
            listener.b();
        }
    }
}
