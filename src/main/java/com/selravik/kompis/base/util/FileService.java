/*
 * Downloads a file over HTTPS into the app's external cache directory and hands the resulting File
 * to a callback, reusing a cached copy when one exists. The public saveFileInCache derives the
 * file name from the URL, and the private overload does the work as a task on a shared executor.
 * Requests in flight are kept in a list keyed by URL and file name and guarded by mLock. A repeat
 * request for the same pair does not start a second download but moves its callback into the
 * pending entry. init must run once before getInstance, which otherwise throws.
 */
package com.selravik.kompis.base.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;

import timber.log.Timber;

/**
 * Utility to fetch file from WEB and just return the file, no operations is done on the buffer.
 */
public final class FileService {

    // 1 << 20 = 1048576
    private static final int BUFFER_SIZE = 1 << 20;

    private static FileService sInstance;
    private final Object mLock = new Object();
    /**
     * Requests currently being served; every read and change goes through mLock, since downloads
     * run on executor threads.
     */
    private final List<PendingFileRequest> mPendingFileRequests = new LinkedList<>();
    private final ExecutorService mExecutorService;

    private FileService() {
        mExecutorService = AppExecutors.stdPrio();
    }

    /**
     * @return instance of this services class or {@link IllegalStateException}
     */
    @NonNull
    public static FileService getInstance() {
        if (null == sInstance) {
            throw new IllegalStateException("FileService is not initialised, this should be done in your Application class");
        }
        return sInstance;
    }

    /**
     * Synchronized so concurrent first calls create only one instance; later calls leave it
     * unchanged.
     */
    public static synchronized void init() {
        if (null == sInstance) {
            sInstance = new FileService();
        }
    }

    private boolean removeFile(Context context, String pdfUrl) {
        boolean isDeleted = false;
        // Uses the same name derivation as the public saveFileInCache, so it targets the file the
        // download was writing.
        String pdfFileName = pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1, pdfUrl.length());
        File file = new File(context.getExternalCacheDir(), pdfFileName);
        if (file.exists()) {
            Timber.i("File removed %s", pdfFileName);
            isDeleted = file.delete();
        }
        return isDeleted;
    }

    private void saveFileInCache(
            final Context context,
            final String pdfUrl,
            final String pdfFileName,
            final ServiceCallback<File> callback) {

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fileOutputStream = null;
                InputStream inputStream = null;
                BufferedInputStream bufferedInputStream = null;
                try {
                    File file = null;
                    synchronized (mLock) {
                        // Registration happens on the executor thread. If the same URL and name
                        // are already pending, this task only replaces that entry's callback and
                        // exits. The running download then reports to the new callback, and the
                        // earlier one is no longer invoked.
                        if (updatePendingRequestCallback(pdfUrl, pdfFileName, callback)) {
                            return;
                        }
                        mPendingFileRequests.add(new PendingFileRequest(pdfUrl, pdfFileName, callback));
                    }
                    Timber.i("Download start");
                    file = new File(context.getExternalCacheDir(), pdfFileName);
                    Timber.i("Download pdfFileName %s", pdfFileName);
                    // an already cached file is returned without downloading it again
                    if (file.exists()) {
                        Timber.i("Download file exists");
                        synchronized (mLock) {
                            PendingFileRequest pendingRequest = getPendingRequest(pdfUrl, pdfFileName);
                            if (null != pendingRequest) {
                                // The entry is removed before calling back, so a later request for
                                // the same file is registered afresh and finds the cached copy.
                                mPendingFileRequests.remove(pendingRequest);
                                pendingRequest.getCallback().callbackDone(file, null);
                            }
                            return;
                        }
                    }
                    // The connection is cast to HttpsURLConnection, so a URL that opens any other
                    // kind of connection throws ClassCastException and ends in the catch block;
                    // the connection is first wrapped by FirebasePerfUrlConnection.instrument for
                    // performance monitoring.
                    HttpsURLConnection conn =  (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(pdfUrl).openConnection());
                    conn.connect();

                    int responseCode = conn.getResponseCode();
                    // Any status outside 200 to 299 reports a null file without touching the
                    // cache.
                    if (responseCode < 200 || responseCode >= 300) {
                        sendCallbackResult(null, pdfUrl, pdfFileName, null);
                        return;
                    }

                    inputStream = conn.getInputStream();
                    bufferedInputStream = new BufferedInputStream(inputStream);
                    // If the file appeared after the exists check, createNewFile returns false;
                    // nothing is written, and that existing file is still reported to the
                    // callback.
                    if (file.createNewFile()) {
                        fileOutputStream = new FileOutputStream(file);
                    } else {
                        fileOutputStream = null;
                    }

                    if (fileOutputStream != null && bufferedInputStream != null) {
                        // A 1 MiB buffer is allocated per download; read returns -1 at the end of
                        // the stream, which ends the loop.
                        byte[] buffer = new byte[BUFFER_SIZE];
                        int lengthUsedInBuffer;
                        while ((lengthUsedInBuffer = bufferedInputStream.read(buffer)) > 0) {
                            fileOutputStream.write(buffer, 0, lengthUsedInBuffer);
                        }
                        fileOutputStream.flush();
                    }
                    sendCallbackResult(file, pdfUrl, pdfFileName, null);


                } catch (final Exception e) {
                    Timber.e(e, "error in fetching file");
                    // A partial file is deleted so later requests do not mistake it for a complete
                    // cached copy, which the exists check above would otherwise return.
                    removeFile(context, pdfUrl);
                    sendCallbackResult(null, pdfUrl, pdfFileName, e);
                    Timber.e("Download Error");
                } finally {
                    IOUtils.closeQuietly(fileOutputStream);
                    IOUtils.closeQuietly(bufferedInputStream);
                    IOUtils.closeQuietly(inputStream);
                }
            }
        });
    }

    private PendingFileRequest getPendingRequest(String fileUrl, String fileName) {
        if (!mPendingFileRequests.isEmpty()) {
            for (PendingFileRequest pendingFileRequest : mPendingFileRequests) {
                // Matching ignores case on both URL and file name and returns the first match;
                // updatePendingRequestCallback uses the same rule, so the list holds at most one
                // entry per pair.
                if (pendingFileRequest.getFileName().equalsIgnoreCase(fileName)
                        && pendingFileRequest.getFileUrl().equalsIgnoreCase(fileUrl)) {
                    return pendingFileRequest;
                }
            }
        }
        return null;
    }

    private boolean updatePendingRequestCallback(String pdfUrl, String pdfFileName, ServiceCallback<File> callback) {
        if (!mPendingFileRequests.isEmpty()) {
            for (PendingFileRequest pendingFileRequest : mPendingFileRequests) {
                if (pendingFileRequest.getFileName().equalsIgnoreCase(pdfFileName)
                        && pendingFileRequest.getFileUrl().equalsIgnoreCase(pdfUrl)) {
                    pendingFileRequest.setCallback(callback);
                    return true;
                }
            }
        }
        return false;
    }

    public void saveFileInCache(
            final Context context,
            final String pdfUrl,
            final ServiceCallback<File> callback) {
        try {
            // The file name is the text after the last slash, so a URL ending in /docs/guide.pdf
            // gives guide.pdf; a null URL throws here, and the callback then gets null at once on
            // the calling thread.
            saveFileInCache(context, pdfUrl, pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1, pdfUrl.length()), callback);
        } catch (Exception e) {
            Timber.d(e, "error in saving file in cache");
            callback.callbackDone(null, null);
        }
    }

    /**
     * Invokes the callback on the executor thread while still holding mLock; if no entry matches,
     * no callback is called.
     */
    private void sendCallbackResult(File file, String pdfUrl, String pdfFileName, Exception e) {
        synchronized (mLock) {
            PendingFileRequest pendingRequest = getPendingRequest(pdfUrl, pdfFileName);
            if (null != pendingRequest) {
                mPendingFileRequests.remove(pendingRequest);
                pendingRequest.getCallback().callbackDone(file, null);
            }
            return;
        }
    }

    /**
     * Pairs a URL and file name with the callback to notify; the callback is mutable so that a
     * repeat request can take it over.
     */
    private static class PendingFileRequest {
        private final String mFileURI;
        private final String mFileName;
        private ServiceCallback<File> mCallback;

        PendingFileRequest(String fileURI, String fileName, ServiceCallback<File> callback) {
            mFileURI = fileURI;
            mFileName = fileName;
            mCallback = callback;
        }

        ServiceCallback<File> getCallback() {
            return mCallback;
        }

        String getFileName() {
            return mFileName;
        }

        String getFileUrl() {
            return mFileURI;
        }

        void setCallback(ServiceCallback<File> callback) {
            mCallback = callback;
        }
    }
}
