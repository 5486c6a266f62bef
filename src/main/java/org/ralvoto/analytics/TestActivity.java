/*
 * Test screen that runs the daily check when it is created and wires two buttons: button4 starts
 * the upload task and button5 opens the app's detail page.
 */
package org.ralvoto.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * 测试
 */
public class TestActivity extends Activity implements View.OnClickListener{
    Button firstButton;
    Button secondButton;

    AppUpdater updater;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.test_main );
        updater = new AppUpdater( this );
        // This runs on every creation, but checkForUpdates only starts tasks once per calendar
        // day.
        updater.checkForUpdates();
        firstButton = (Button) findViewById( R$id.button4 );
        secondButton = (Button) findViewById( R$id.button5 );
        firstButton.setOnClickListener( this );
        secondButton.setOnClickListener( this );
    }

    @Override
    protected void onStop() {
        // Closes the update dialog, if UpdateHandler showed one, before the activity stops.
        if( updater.updateDialog != null && updater.updateDialog.isShowing() )
        {
            updater.updateDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onClick( View v) {
        switch( v.getId() )
        {
            case R$id.button4:
                updater.startUpload();
                break;
            case R$id.button5:
                updater.openDetail();
                break;
        }
    }
}
