/*
 * Stand-in for Google Play's downloader library, which no registry serves: starts the download service
 * and connects it to its client, which it tells each state on the main thread.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

public class DownloaderClientMarshaller {
	static final String EXTRA_MESSENGER = "messenger";

	public static void startDownloadService(Context context, IDownloaderClient client,
			Class<?> serviceClass) {
		Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
			client.onDownloadStateChanged(msg.arg1);
			return true;
		}));
		// Always starts it, unlike the library's startDownloadServiceIfRequired, which checks need
		// first.
		context.startService(new Intent(context, serviceClass).putExtra(EXTRA_MESSENGER, messenger));
	}
}
