/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. getTotalCacheSize sums both trees through recursive getFolderSize
 * calls and renders the byte count with formatSize. clearAllCache runs the recursive
 * deleteDirectory on the same two directories and ignores whether deletion succeeded.
 */
package com.melnotia.emagic.yxbang.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * 获取缓存的总大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    /**
     * 清除内部缓存和外部缓存
     */
    public static void clearAllCache(Context context) {
        deleteDirectory(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDirectory(context.getExternalCacheDir());
        }
    }

    private static boolean deleteDirectory(File directory) {
        // Deletes depth-first, children before their parent, because a directory must be empty
        // before it can be removed. The first child that fails to delete stops the walk and
        // returns false, leaving the rest in place. A null directory also returns false.
        if (directory != null && directory.isDirectory()) {
            String[] children = directory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(directory, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return directory != null && directory.delete();
    }

    /**
     * 根据路径获取文件夹的大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        // Any exception here, such as one from a null file or a null listing, is caught. The
        // method then returns the bytes summed so far instead of throwing.
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
             com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
        return size;
    }

    public static String formatSize(double size) {
        // Sizes use 1024-based units and round half-up to two places: 1536 bytes gives 1.5 and so
        // "1.50K", and 5242880 gives "5.00M". Anything under 1024 bytes, including zero and
        // negatives, shows as "0K".
        String fileSizeString = "0K";
        // 获得K大小
        if (size / 1024 < 1) {
            fileSizeString = "0K";
        } else if (size / 1024 / 1024 < 1) {
            BigDecimal file = new BigDecimal(
                    Double.toString(size / 1024));
            fileSizeString = file.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "K";
        }
        // 获得M大小
        else if (size / 1024 / 1024 / 1024 < 1) {
            BigDecimal file = new BigDecimal(Double.toString(
                    (size / 1024) / 1024));
            fileSizeString = file.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
        }
        // 获得GB大小
        else if (size / 1024 / 1024 / 1024 / 1024 < 1) {
            BigDecimal file = new BigDecimal(
                    Double.toString(
                            ((size / 1024) / 1024 / 1024)));
            fileSizeString = file.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // 获得TB大小
        else {
            BigDecimal file = new BigDecimal(((size / 1024) / 1024 / 1024 / 1024));
            fileSizeString = file.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "TB";
        }
        return fileSizeString;
    }
}
