/*
 * Keeps string values on disk, one file per key inside a directory. Each file holds an absolute
 * expiry in milliseconds, a newline, then the value. get hands out one shared instance per
 * absolute directory path. put writes the expiry and the value. getAsString reads the whole file,
 * returns the value while it is still fresh, and deletes the file otherwise. File names come from
 * the key's hashCode, so two keys with the same hash share one file.
 */
package com.melnotia.emagic.yxbang.data.cache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 磁盘缓存：每个 key 一个文件，首行是过期时间（毫秒），其后是缓存的字符串
 */
public final class DiskCacheFactory {

    /**
     * Keyed by absolute path, so different File objects naming the same directory resolve to one
     * instance; access is guarded by the synchronized get.
     */
    private static final Map<String, DiskCacheFactory> instances = new HashMap<>();

    private final File dir;

    private DiskCacheFactory(File dir) {
        this.dir = dir;
        // Creates any missing parent directories too; an existing directory is left as it is.
        dir.mkdirs();
    }

    /**
     * One instance per directory.
     */
    public static synchronized DiskCacheFactory get(File dir) {
        DiskCacheFactory cache = instances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new DiskCacheFactory(dir);
            instances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public File getFile(String key) {
        // The file name is the decimal hash code: key "a" becomes file "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * @param saveTime seconds the value stays readable
     */
    public void put(String key, String value, int saveTime) {
        // The 1000L literal makes the product a long, so a large saveTime does not overflow int;
        // saveTime 60 sets the expiry 60000 ms ahead.
        long expiry = System.currentTimeMillis() + saveTime * 1000L;
        try (OutputStream out = new FileOutputStream(getFile(key))) {
            out.write((expiry + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write removes any partial file, so a later read finds nothing rather than a
            // truncated entry.
            getFile(key).delete();
        }
    }

    /**
     * Returns null when nothing is stored under key or the entry has expired; an expired entry is
     * deleted.
     */
    public String getAsString(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            String content = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            int split = content.indexOf('\n');
            // split > 0 requires a non-empty expiry prefix, and the value is returned only while
            // the current time is strictly before the expiry.
            if (split > 0 && System.currentTimeMillis() < Long.parseLong(content.substring(0, split))) {
                return content.substring(split + 1);
            }
        } catch (IOException | NumberFormatException e) {
            // unreadable entries are dropped like expired ones
        }
        // Reached for expired, malformed and unreadable entries alike, so each of these is removed
        // from disk.
        file.delete();
        return null;
    }
}
