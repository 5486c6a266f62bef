package org.ralvoto.uihelper.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The handle arrow animates to up, to down and back to normal, one handler tick per drawn frame. */
@RunWith(RobolectricTestRunner.class)
public class HandleViewTest {

    private static void animate(HandleView view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 50 && view.state != 1 && view.state != 32 && view.state != 64; i++) {
            view.draw(canvas);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void movesUpDownAndBackToNormal() {
        HandleView view = new HandleView(RuntimeEnvironment.getApplication());
        view.toUp();
        animate(view);
        assertEquals(view.upPoint.y, view.currentPoint.y, 0.001f);

        view.toDown();
        animate(view);
        assertEquals(view.downPoint.y, view.currentPoint.y, 0.001f);

        view.toNormal();
        animate(view);
        assertTrue(view.isNormal());
        assertEquals(view.normalPoint.y, view.currentPoint.y, 0.001f);
    }
}
