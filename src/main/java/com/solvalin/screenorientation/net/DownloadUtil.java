/*
 * Downloads a URL to a file on disk asynchronously through one shared OkHttpClient, which is held
 * by the instance that get() creates on first use. download() enqueues the request and returns at
 * once. Failure, percent progress and the finished File then come back through OnDownloadListener
 * from OkHttp's callback thread, not the caller's.
 */
package com.solvalin.screenorientation.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    /**
     * The single instance handed out by get(); it stays null until the first call.
     */
    private static DownloadUtil downloadUtil;
    /**
     * One client reused by every download, so all of them share its connection pool and
     * dispatcher.
     */
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DownloadUtil get() {
       if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Private, so instances come only from get().
     */
    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url 下载连接
     * @param saveDir 储存下载文件的目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns immediately and the request runs on an OkHttp worker thread, so every
        // listener method below is invoked on that thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            // Called when no usable response arrived, for example no network or a timeout; no file
            // is opened in that case.
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Declared outside the try so the finally block can close whatever was actually
                // opened.
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(saveDir);
                // The mkdirs result is not checked; if the directory cannot be made, opening the
                // output stream throws and the catch reports it through onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try {
                    is = response.body().byteStream();
                    // An error status (404, 500...) carries an error page, not the file.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // OkHttp gives -1 here when the server sends no length, which the progress
                    // guard below depends on.
                    long total = response.body().contentLength();
                    // Opened only after the status check, so an error response leaves an existing
                    // file of this name untouched, while a success truncates and overwrites it.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // Copies up to 2048 bytes per read until read returns -1 at end of stream.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of bytes received so far. For example, 1024 of 4096 bytes gives
                        // 25. Without a content length (-1) there is no percent to report.
                        int progress = (int) (sum * 1.0f / total * 100);
                        if (total > 0) listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Any exception from the try, including one thrown by a listener callback, is
                    // reported here instead of propagating to OkHttp.
                    listener.onDownloadFailed(e);
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Callbacks for one download, all called on OkHttp's worker thread rather than the thread that
     * called download().
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
