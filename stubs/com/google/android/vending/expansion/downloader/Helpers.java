/*
 * Stand-in for Google Play's downloader library, which no registry serves: expansion file names and
 * their place in the obb folder.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Helpers {
	public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode) {
		return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
	}

	/** Whether fileName lies in the app's obb folder with fileSize bytes. */
	public static boolean doesFileExist(Context c, String fileName, long fileSize) {
		File file = new File(Environment.getExternalStorageDirectory(), "Android/obb/"
				+ c.getPackageName() + File.separator + fileName);
		return file.isFile() && file.length() == fileSize;
	}
}
