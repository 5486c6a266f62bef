package mobi.ralvoto.apkdownloader;

import static mobi.ralvoto.guide.GuideActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TestDownloadMainActivityTest {
    private TestDownloadMainActivity activity;
    private byte[] served;

    @Before
    public void open() throws Exception {
        StubServer.start();
        served = Files.readAllBytes(StubServer.dataDir().resolve("guide/launcher.plugin.screenlocker7-1.0.2.apk"));
        activity = Robolectric.buildActivity(TestDownloadMainActivity.class).setup().get();
    }

    private String download(String path) {
        ((EditText) activity.findViewById(R$id.editText2)).setText(path);
        activity.findViewById(R$id.button1).performClick();
        TextView status = activity.findViewById(R$id.textView2);
        waitFor(() -> !activity.running);
        return status.getText().toString();
    }

    @Test
    public void downloadsTheDefaultUrlToThePathGivenAndOpensTheInstaller() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "download/given.apk");
        assertEquals("download finish...200", download(apk.getPath()));
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("file://" + apk.getPath(), install.getDataString());
    }

    @Test
    public void resumesWhatAPauseLeft() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "download/resumed.apk");
        apk.getParentFile().mkdirs();
        Files.write(new File(apk.getPath() + ".tmp").toPath(), new byte[1000]);
        assertEquals("download finish...200", download(apk.getPath()));
        // the first 1000 bytes stay as the pause left them; the server sent only the rest
        byte[] expected = served.clone();
        Arrays.fill(expected, 0, 1000, (byte) 0);
        assertArrayEquals(expected, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void refusesAPathOutsideTheDownloadFolderOrNotAnApk() {
        assertEquals("请使用有效路径！", download("/elsewhere/x.apk"));
        File text = new File(Environment.getExternalStorageDirectory(), "download/x.txt");
        assertEquals("请使用有效的安装包！", download(text.getPath()));
        assertFalse(text.exists());
        assertEquals(0, activity.controller.downloadThreads.size());
    }
}
