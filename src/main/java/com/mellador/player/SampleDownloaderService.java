/*
 * Hands the downloader base class the static BASE64_PUBLIC_KEY, which stays null until something
 * sets it, as launching with an ini's LicenseBase64 does.
 */
package com.mellador.player;

import com.google.android.vending.expansion.downloader.DownloaderService;

/**
 * Downloads the expansion files in SampleDownloaderActivity.xAPKS, licensed by BASE64_PUBLIC_KEY.
 */
public class SampleDownloaderService extends DownloaderService {
	public static String BASE64_PUBLIC_KEY;

	@Override
	public String getPublicKey() {
		return BASE64_PUBLIC_KEY;
	}
}
