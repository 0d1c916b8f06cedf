/*
 * A ContentProvider for tests, registered under the media authority, that keeps images as files in
 * the app's files directory. insert only reserves the next id and file name, and addPhoto then
 * writes a JPEG there. query answers only for the external images collection, listing items newest
 * first. delete leaves a null hole so other ids keep their positions.
 */
package com.melnotia.emagic;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The device's media store as the photo screens (and the program's start) use it: images as files, newest first, and no thumbnails. */
public class FakeMediaStore extends ContentProvider {
    /**
     * The entry at index i belongs to id i + 1, and null marks a deleted item.
     */
    private final List<File> files = new ArrayList<>();

    /** Registers a fresh store for the "media" authority. */
    public static FakeMediaStore install() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds a JPEG photo of the given size and colour, as a camera would have saved it. */
    public Uri addPhoto(int width, int height, int color) throws IOException {
        // insert creates no file on disk, so the write that follows is what makes the photo exist.
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        write(fileOf(uri), width, height, color);
        return uri;
    }

    public static void write(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public File fileOf(Uri uri) {
        // Example: id 3 maps to index 2. A deleted id yields null.
        return files.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Without a projection, the cursor has just the _ID and DATA columns.
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Any other Uri, such as a thumbnail query, gets an empty cursor with the requested
        // columns.
        if (!uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
            return cursor; // no thumbnails or other collections
        }
        // Walking ids downward puts the highest, most recently inserted id first.
        for (int id = files.size(); id >= 1; id--) {
            File file = files.get(id - 1);
            // A Uri ending in a number such as ".../5" selects only id 5. The collection Uri lists
            // every item still present.
            if (file == null || (isItem(uri) && ContentUris.parseId(uri) != id)) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Columns other than _ID, DATA and MIME_TYPE, for example sizes or dates, are
                // filled with 0.
                row[i] = MediaStore.Images.Media._ID.equals(columns[i]) ? (Object) id
                        : MediaStore.Images.Media.DATA.equals(columns[i]) ? file.getAbsolutePath()
                        : MediaStore.Images.Media.MIME_TYPE.equals(columns[i]) ? "image/jpeg" : 0;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Names follow the list size, so the third insert makes "media3.jpg". Deleted entries
        // still count, so names never repeat within one store.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "media" + (files.size() + 1) + ".jpg");
        files.add(file);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the list slot is cleared: the file stays on disk, and 1 is returned for any Uri.
        files.set((int) ContentUris.parseId(uri) - 1, null);
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates are ignored and report 0 rows changed.
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the file behind the id in the mode the caller asks for.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
