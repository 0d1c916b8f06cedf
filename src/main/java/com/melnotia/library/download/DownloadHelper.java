/*
 * Drives one tracked download through Android's DownloadManager and opens the installer when it
 * finishes. A single shared instance keeps the current download id in default SharedPreferences,
 * so startDownload can find a download from an earlier run: an unfinished one is left running, a
 * finished one goes to the installer, and a failed one is removed and replaced. While downloading,
 * a content observer on the downloads provider starts a task that reads byte counts every 100 ms
 * and passes them to a Handler, which reports a fraction to the ProgressListener. A completion
 * broadcast opens the installer for the tracked id, stops polling and reports -1.
 */
package com.melnotia.library.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 基于 DownloadManager 实现文件下载逻辑管理,
 * <p/>
 * 默认下载路径为 /sdcard/Android/data/package/files/Download/
 * <p/>
 * 使用 release() 清除资源
 */
public class DownloadHelper {

    private static final String TAG = DownloadHelper.class.getSimpleName();
    /**
     * Preference key for the id of the tracked download; -1 stands for no download throughout the
     * class.
     */
    private static final String KEY_DOWNLOAD_ID = "download_id";
    private static final int MSG_PROGRESS = 1;
    /**
     * Passed to onProgress when a completion broadcast arrives, so the listener can tell the end
     * from a real fraction.
     */
    private static final float INVALID_PROGRESS = -1f;
    private static DownloadHelper instance;

    /**
     * Holds the context of the first getInstance call weakly; later getInstance calls ignore their
     * context.
     */
    private WeakReference<Context> contextRef;
    private DownloadManager downloadManager;
    private DownloadObserver observer;
    private ScheduledExecutorService scheduler;
    private CompleteReceiver completeReceiver;
    private boolean receiverRegistered = false;
    /**
     * Created with the looper of the thread that builds the helper, so onProgress runs there and
     * not on the scheduler thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listener != null && MSG_PROGRESS == msg.what) {
                int bytesDl = msg.arg1;
                int bytesTotal = msg.arg2;
                // A total of zero or less, as when the size is not yet known, sends nothing; for
                // example 512 of 2048 bytes gives 0.25.
                if (bytesDl >= 0 && bytesTotal > 0) {
                    float progress = (float) bytesDl / bytesTotal;
                    listener.onProgress(progress);
                }
            }
        }
    };

    private ProgressListener listener;
    /**
     * Scheduled at a fixed rate by DownloadObserver; each run queries the tracked id and posts one
     * progress message.
     */
    private Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            queryProgress();
        }
    };
    /**
     * Set by startDownload for the current run; null after a restart, which openDownloadedFile
     * handles by asking DownloadManager for the file.
     */
    private File downloadFile;
    private DownloadConfig config;
    private SharedPreferences prefs;

    /**
     * 下载ID
     */
    private long downloadId = -1;

    private DownloadHelper(@NonNull Context context) {
        this.contextRef = new WeakReference<Context>(context);
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Restores the id stored by an earlier startDownload, so checkExistingDownload can see a
        // download from a previous process.
        downloadId = prefs.getLong(KEY_DOWNLOAD_ID, -1);
        completeReceiver = new CompleteReceiver();
        observer = new DownloadObserver();
    }

    public static DownloadHelper getInstance(Context context) {
        // Double-checked creation under the class lock; once made, the instance stays until
        // release clears it.
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    public void setConfig(DownloadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("configuration can not be initialized with null");
        }
        this.config = config;
    }

    /**
     * 开始创建新下载
     *
     * @return true 下载已经存在，开始安装; false 创建新的下载
     * @throws Exception when downloadUrl is empty
     */
    public boolean startDownload(String downloadUrl) throws Exception {
        if (TextUtils.isEmpty(downloadUrl)) throw new IllegalArgumentException("downloadUrl can not be null.");
        // Returns true when the stored download for this URL is unfinished or has just been handed
        // to the installer; a failed one falls through to a new request.
        if (checkExistingDownload(downloadUrl)) return true;
        Log.d(TAG, "download url:" + downloadUrl);
        String fileName = fileNameFromUrl(downloadUrl);

        // Requires setConfig first, as every request setting below is read from config; the file
        // sits in the app's external files directory under config.destinationDirectory.
        File storageDir = contextRef.get().getExternalFilesDir(config.destinationDirectory);
        downloadFile = new File(storageDir, fileName);
        // A leftover file of the same name is deleted before the new request targets that path.
        if (downloadFile.exists()) downloadFile.delete();

        // stopPolling shuts the scheduler down, so a new one is made for a download that follows a
        // completion or release.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        registerObserver();

        Uri resource = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(resource);
        request.setAllowedNetworkTypes(config.allowedNetworkTypes);

        request.setTitle(config.title);
        request.setDescription(config.description);
        request.setMimeType(config.mimeType);

        // Uses the same directory and name as downloadFile above, which openDownloadedFile
        // installs on Android N and above.
        request.setDestinationInExternalFilesDir(contextRef.get(), config.destinationDirectory, fileName);

        request.setNotificationVisibility(config.notificationVisibility);

        request.setVisibleInDownloadsUi(config.visibleInDownloadsUi);
        downloadId = downloadManager.enqueue(request);

        // Persisted so the id outlives the process and so CompleteReceiver can match the broadcast
        // id against it.
        prefs.edit().putLong(KEY_DOWNLOAD_ID, downloadId).apply();

        //动态注册下载接收器，接收下载完成广播，
        //接收点击通知栏下载中事件，打开动作
        registerReceiver2();
        return false;
    }

    public void removeDownloads(long... ids) {
        downloadManager.remove(ids);
    }

    public void release() {
        unregisterReceiver2();
        unregisterObserver();
        stopPolling();
        // Drops the singleton so the next getInstance builds a fresh helper; the enqueued download
        // and the stored id remain.
        instance = null;
    }

    private boolean checkExistingDownload(String downloadUrl) {
        boolean completed = false;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // The stored download counts only for the same URL; a newer version is downloaded anew.
        if (cursor.moveToFirst() && downloadUrl.equals(
                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)))) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // PAUSED and PENDING have no break, so they fall through to the RUNNING case: each
            // later log line prints, the receiver is registered if needed and true is returned.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.d(TAG, "download status: paused");
                case DownloadManager.STATUS_PENDING:
                    Log.d(TAG, "download status: pending");
                case DownloadManager.STATUS_RUNNING:
                    Log.d(TAG, "download status: running");
                    // The flag avoids registering the same receiver twice when startDownload is
                    // called again.
                    if (!receiverRegistered) registerReceiver2();
                    completed = true;
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.d(TAG, "download status: successful");
                    //安装逻辑
                    openDownloadedFile(downloadId);
                    completed = true;
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.d(TAG, "download status: failed");
                    // Clearing the failed entry and the stored id lets startDownload go on to
                    // enqueue a new request.
                    removeDownloads(downloadId);
                    downloadId = -1L;
                    prefs.edit().remove(KEY_DOWNLOAD_ID).apply();
                    break;
            }
        }
        cursor.close();
        return completed;
    }

    private String fileNameFromUrl(String url) {
        String fileName;
        Uri uri = Uri.parse(url);
        fileName = uri.getLastPathSegment();
        // An address without a file name downloads under the configured one.
        if (TextUtils.isEmpty(fileName)) fileName = config.fileName;
        Log.d(TAG, "download file name: " + fileName);
        return fileName;
    }

    private void registerObserver() {
        if (observer != null) {
            // notifyForDescendants is true, so changes under child URIs of this path notify too.
            contextRef.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, observer);
        }
    }

    private void unregisterObserver() {
        if (observer != null) {
            contextRef.get().getContentResolver().unregisterContentObserver(observer);
        }
    }

    /**
     * Listens for both completion and notification clicks; receiverRegistered records the
     * registration for unregisterReceiver2.
     */
    private void registerReceiver2() {
        if (completeReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            contextRef.get().registerReceiver(completeReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    private void unregisterReceiver2() {
        if (completeReceiver != null && receiverRegistered) {
            contextRef.get().unregisterReceiver(completeReceiver);
            receiverRegistered = false;
        }
    }

    private void queryProgress() {
        int[] progressBytes = queryStatus(downloadId);
        // arg1 and arg2 carry bytes done and total, obj the status; with no row they are -1, -1
        // and 0, which the handler ignores.
        progressHandler
                .sendMessage(progressHandler.obtainMessage(MSG_PROGRESS, progressBytes[0], progressBytes[1], progressBytes[2]));
    }

    private void stopPolling() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        if (progressHandler != null) {
            // A null token removes every pending message and callback, so no stale progress
            // arrives after completion.
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    private int[] queryStatus(long id) {
        // Returned when no row matches the id: unknown byte counts and status 0.
        int[] result = new int[]{
                -1, -1, 0
        };
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int sofar = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int stat = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                result = new int[]{
                        sofar, total, stat
                };
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private void openDownloadedFile(long downId) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri data;
        // Below M the DownloadManager URI is used; from M to below N a file URI of the local path;
        // from N a FileProvider URI with access grants.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            data = downloadManager.getUriForDownloadedFile(downId);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(getLocalFile(downId));
        } else {
            if (downloadFile == null) {
                // After a restart the file of the stored download is looked up again.
                downloadFile = getLocalFile(downId);
            }
            // No file for the id, such as a download that is not successful, means no installer is
            // started.
            if (downloadFile == null) {
                return;
            }
            data = FileProvider.getUriForFile(contextRef.get(), config.authority, downloadFile);
            // Grants the receiving activity read and write access to this content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The type is always the package-archive type, whatever config.mimeType holds.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        contextRef.get().startActivity(intent);
    }

    private File getLocalFile(long downloadId) {
        File f = null;
        // An id of -1, or no successful row with a local URI, yields null.
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = null;
            if (downloadManager != null) {
                cur = downloadManager.query(query);
            }
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        f = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return f;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    private class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            // Change callbacks run on progressHandler's thread; the constructor also makes the
            // first scheduler.
            super(progressHandler);
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            if (scheduler != null) {
                if (!scheduler.isShutdown()) {
                    // Each change notification schedules another fixed-rate run every 100 ms,
                    // starting at once, while the scheduler is open.
                    scheduler.scheduleAtFixedRate(progressPoller, 0, 100, TimeUnit.MILLISECONDS);
                }
            }
        }
    }


    public interface ProgressListener {

        void onProgress(float progress);
    }

    class CompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    Log.d(TAG, "download complete");
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    long savedId = prefs.getLong(KEY_DOWNLOAD_ID, -1);
                    // Completion broadcasts can carry other ids; only the id stored in preferences
                    // opens the installer, and -1 never does.
                    if (id == savedId && id != -1) {
                        openDownloadedFile(id);
                    }

                    //停止查询进度线程
                    stopPolling();

                    // Polling stops and the -1 marker is sent for every completion broadcast,
                    // matched id or not.
                    if (listener != null) {
                        listener.onProgress(INVALID_PROGRESS);
                    }
                    break;
                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    // Notification clicks are received but take no action.
                    break;
            }
        }
    }
}
