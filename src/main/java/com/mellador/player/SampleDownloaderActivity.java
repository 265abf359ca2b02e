/*
 * Decides whether the expansion files named in xAPKS are already in place, then either hands
 * control back to MainActivity or downloads them. onCreate checks each file's name and size. If
 * all match, it sets delivered, restarts MainActivity and finishes. Otherwise it shows the status
 * layout and starts SampleDownloaderService with itself as client, and the service's state reports
 * change the text and, on completion, deliver the same way. xAPKS and delivered are static, so
 * they outlive this activity and are read by other activities.
 */
package com.mellador.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

public class SampleDownloaderActivity extends Activity implements IDownloaderClient {
	static public class XAPKFile {
		public final boolean mIsMain;
		public final int mFileVersion;
		public final long mFileSize;

		XAPKFile(boolean isMain, int fileVersion, long fileSize) {
			mIsMain = isMain;
			mFileVersion = fileVersion;
			mFileSize = fileSize;
		}
	}

	// Set by MainActivity.readIniAndOptions; empty while no expansion file is configured.
	static public XAPKFile[] xAPKS = {};
	static public boolean delivered;

	private TextView mStatusText;

	/**
	 * Every file must match both its name and its exact size. An empty xAPKS gives true, so with
	 * nothing configured the activity delivers at once.
	 */
	boolean expansionFilesDelivered() {
		for (XAPKFile xf : xAPKS) {
			String fileName = Helpers.getExpansionAPKFileName(this, xf.mIsMain,
					xf.mFileVersion);
			if (!Helpers.doesFileExist(this, fileName, xf.mFileSize))
				return false;
		}
		return true;
	}

	// MainActivity, started again, now opens the player.
	private void deliver() {
		delivered = true;
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (expansionFilesDelivered()) {
			deliver();
			return;
		}
		setContentView(R.layout.main);
		mStatusText = findViewById(R.id.statusText);
		DownloaderClientMarshaller.startDownloadService(this, this,
				SampleDownloaderService.class);
	}

	@Override
	public void onDownloadStateChanged(int newState) {
		switch (newState) {
		case STATE_FETCHING_URL:
			mStatusText.setText(R.string.state_fetching_url);
			break;
		case STATE_FAILED_UNLICENSED:
			mStatusText.setText(R.string.state_failed_unlicensed);
			break;
		case STATE_COMPLETED:
			mStatusText.setText(R.string.state_completed);
			deliver();
		}
	}
}
