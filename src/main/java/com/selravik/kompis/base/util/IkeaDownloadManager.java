/*
 * Builds a DownloadManager request from a URL and enqueues it. The system service then does the
 * download itself, and the app only logs the returned id.
 */
package com.selravik.kompis.base.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import timber.log.Timber;

/**
 * Hands a file, such as a product's assembly instructions, to the system's download manager,
 * which saves it in the public downloads folder and shows its progress as a notification.
 */
public final class IkeaDownloadManager {

    private IkeaDownloadManager() {
    }

    public static void requestDownload(Context context, String url) {
        // The name is guessed from the URL alone, with no content disposition or MIME type, so a
        // URL ending in guide.pdf saves as guide.pdf, which is also the notification title.
        String fileName = URLUtil.guessFileName(url, null, null);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        Timber.d("Download %d requested: %s", downloadId, url);
    }
}
