/*
 * Stand-in for Google Play's downloader library, which no registry serves: the download service's base
 * class. It hands the app's public key to Google Play's licence check, which is not here either: that
 * check is a plain stand-in that always refuses, so the service reports the unlicensed state to its
 * client and downloads nothing.
 */
package com.google.android.vending.expansion.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public abstract class DownloaderService extends Service {
	public abstract String getPublicKey();

	/** Google Play's licence check of publicKey: a stand-in that always refuses. */
	static boolean isLicensed(String publicKey) {
		return false;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Messenger client = intent.getParcelableExtra(DownloaderClientMarshaller.EXTRA_MESSENGER);
		report(client, IDownloaderClient.STATE_FETCHING_URL);
		if (!isLicensed(getPublicKey())) {
			report(client, IDownloaderClient.STATE_FAILED_UNLICENSED);
		}
		stopSelf();
		return START_NOT_STICKY;
	}

	private static void report(Messenger client, int state) {
		try {
			client.send(Message.obtain(null, 0, state, 0));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Gives no binder, unlike the library's service, whose binder lets clients control
		// downloads.
		return null;
	}
}
