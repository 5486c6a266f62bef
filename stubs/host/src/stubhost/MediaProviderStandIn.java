/*
 * Stand-in for the device's media provider (authority "media"), whose rows the gallery and the ringtone picker
 * hand out as their picks. A test adds files with add(); a query answers the files of the uri's kind (images or
 * audio) as rows of _id, _data (the file's path) and title (its name without the extension), or the one row whose
 * id ends the uri.
 */
package stubhost;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

public class MediaProviderStandIn extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "title"};
    private final List<Uri> uris = new ArrayList<Uri>();
    private final List<File> files = new ArrayList<File>();

    /** Registers the stand-in with Robolectric as the provider of "media". */
    public static MediaProviderStandIn install() {
        return Robolectric.setupContentProvider(MediaProviderStandIn.class, "media");
    }

    /** Adds a file of this kind ("images" or "audio") and returns its content uri. */
    public Uri add(String kind, File file) {
        Uri uri = Uri.parse("content://media/external/" + kind + "/media/" + (files.size() + 1));
        uris.add(uri);
        files.add(file);
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        for (int i = 0; i < files.size(); i++) {
            Uri row = uris.get(i);
            if (row.equals(uri) || row.toString().startsWith(uri.toString() + "/")) {
                String name = files.get(i).getName();
                MatrixCursor.RowBuilder builder = cursor.newRow();
                builder.add("_id", row.getLastPathSegment());
                builder.add("_data", files.get(i).getPath());
                builder.add("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
