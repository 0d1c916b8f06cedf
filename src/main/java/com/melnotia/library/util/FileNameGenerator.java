package com.melnotia.library.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Names the files that are uploaded or kept as temporary copies, and holds the small file helpers
 * the screens share. Temporary files live under the external storage folder "emagic/tmp".
 */
public final class FileNameGenerator {

    /**
     * What a file holds; each kind has the extension its generated names end with.
     */
    public enum FileType {
        FILE_TYPE_IMAGE(".png"),
        FILE_TYPE_VIDEO(".mp4"),
        FILE_TYPE_AUDIO(".amr"),
        FILE_TYPE_TMP(".tmp");

        private final String extension;

        FileType(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private FileNameGenerator() {
    }

    /**
     * A random name with the type's extension, e.g. "3f2a...9c.png" for an image.
     */
    public static String generate(FileType type) {
        return UUID.randomUUID().toString().replace("-", "").concat(type.getExtension());
    }

    /**
     * The absolute path of a new, not yet created file of this type in the temporary folder.
     */
    public static String generateFileName(FileType type) {
        return new File(getTempDir(), generate(type)).getAbsolutePath();
    }

    /**
     * Creates the file (and its folders) if it does not exist yet. A bare name is placed in the
     * temporary folder. Returns null when the file cannot be created.
     */
    public static File createFile(String path) throws IOException {
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(getTempDir(), path);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        if (!file.exists() && !file.createNewFile()) {
            return null;
        }
        return file;
    }

    /**
     * The extension with its dot, taken from the last path segment: "a/b.mp4" gives ".mp4", and a
     * name without a dot (or null) gives "".
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    /**
     * The file path behind a file or content Uri, or null when it cannot be resolved.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return FileUtils.getPath(context, uri);
    }

    public static File getFile(Context context, Uri uri) {
        String path = getPath(context, uri);
        return path != null ? new File(path) : null;
    }

    /**
     * Deletes the contents of the app's cache folders and of the temporary folder.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        deleteContents(getTempDir());
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    private static File getTempDir() {
        return new File(Environment.getExternalStorageDirectory(), "emagic" + File.separator + "tmp");
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
