/*
 * Picks a "fullshare-data" folder inside the app cache directory, creating it when absent, and
 * falls back to the cache directory itself if creation fails.
 */
package com.melnotia.emagic.yxbang.data.cache;

import android.content.Context;

import java.io.File;

public class CacheDirs {
  private static File getShareDataDir(Context context) {
    File shareDir = context.getCacheDir();
    String shareCacheDirName = "fullshare-data";
    File shareCacheDir = new File(shareDir, shareCacheDirName);
    if (shareCacheDir.exists() || shareCacheDir.mkdir()) {
      shareDir = shareCacheDir;
    }

    return shareDir;
  }
}
