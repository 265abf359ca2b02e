/*
 * Stand-in for Google Play's downloader library, which no registry serves: the client of a download
 * and the states that the player shows.
 */
package com.google.android.vending.expansion.downloader;

public interface IDownloaderClient {
	int STATE_FETCHING_URL = 1;
	int STATE_COMPLETED = 2;
	int STATE_FAILED_UNLICENSED = 3;

	/**
	 * The library's interface also declares onServiceConnected and onDownloadProgress.
	 */
	void onDownloadStateChanged(int newState);
}
