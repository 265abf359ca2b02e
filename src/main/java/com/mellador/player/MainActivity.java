/*
 * Decides at launch between the expansion-file downloader and the SDL player, then later supplies
 * native code with its paths. onCreate calls readIniAndOptions, which reads key/value lines from
 * assets/expansions.ini inside the APK and, on success, fills the downloader's static xAPKS table
 * and public key. _initEnv reads that table back to find the expansion file, falling back to the
 * APK itself, before calling the native initEnv. The static ApkPath, SavePath and instance fields
 * are the state shared across these steps.
 */
package com.mellador.player;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.libsdl.app.SDLActivity;

public class MainActivity extends Activity {
	/**
	 * Set by _initEnv: the expansion file path when one is found, otherwise the APK's public
	 * source path.
	 */
	static public String ApkPath;
	static public String SavePath;

	public native void initEnv();

	public static MainActivity instance;

	/**
	 * The APK is opened as a jar archive. Returns null when the entry does not exist.
	 * Closing the returned stream closes the archive.
	 */
	public static InputStream getInputStreamFromApkResource(String apkFile,
			String resName) throws IOException {
		JarFile jar = new JarFile(apkFile);
		JarEntry entry = jar.getJarEntry(resName);
		if (entry == null) {
			jar.close();
			return null;
		}
		// The stream wrapper closes the JarFile after its own stream, so the caller releases both
		// with one close.
		return new FilterInputStream(jar.getInputStream(entry)) {
			@Override
			public void close() throws IOException {
				super.close();
				jar.close();
			}
		};
	}

	/**
	 * Returns true only when LicenseBase64 is non-empty and both numeric keys are non-zero. On an
	 * IOException the defaults remain, so the result is false.
	 */
	public Boolean readIniAndOptions() {
		int eFileVersion = 0;
		int eFileSize = 0;
		String licence = "";

		File f = new File(getApk());
		if (f.exists()) {
			try {
				InputStream ini = getInputStreamFromApkResource(f.toString(),
						"assets/expansions.ini");

				if (ini == null) {
					return false;
				}

				BufferedReader br = new BufferedReader(
						new InputStreamReader(ini));
				String curLine;

				while ((curLine = br.readLine()) != null) {
					int j = curLine.indexOf('=');
					// lines without a key/value separator carry no option
					if (j < 0) {
						continue;
					}
					// For example, "ExpansionFileSize = 1024" splits at the first '=' into key
					// "ExpansionFileSize" and value "1024". Any later '=' stays in the value.
					String key = curLine.substring(0, j).trim();
					String value = curLine.substring(j + 1, curLine.length())
							.trim();
					if (key.equals("LicenseBase64")) {
						licence = value;
					}
					if (key.equals("ExpansionFileVersion")) {
						eFileVersion = Integer.parseInt(value);
					}
					if (key.equals("ExpansionFileSize")) {
						eFileSize = Integer.parseInt(value);
					}
				}
				br.close();

			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			return false;
		}

		// Missing keys leave their defaults, so any absent key makes this check fail and writes no
		// static state.
		if (licence.isEmpty() || eFileSize == 0 || eFileVersion == 0) {
			return false;
		}

		SampleDownloaderActivity.XAPKFile eFile = new SampleDownloaderActivity.XAPKFile(true, eFileVersion, eFileSize);
		SampleDownloaderActivity.xAPKS = new SampleDownloaderActivity.XAPKFile[] { eFile };
		SampleDownloaderService.BASE64_PUBLIC_KEY = licence;
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		instance = this;
		super.onCreate(savedInstanceState);
		// The downloader runs only when an expansion file is configured and not yet marked
		// delivered. In every other case the player starts directly.
		if (readIniAndOptions() && !SampleDownloaderActivity.delivered) {
			Intent downloaderIntent = new Intent(this,
					SampleDownloaderActivity.class);
			this.startActivity(downloaderIntent);
		} else {
			Intent intent = new Intent(this, SDLActivity.class);
			startActivity(intent);
		}
	}

	private static final String EXP_PATH = "/Android/obb/";

	public static String getAPKExpansionFiles(Context context, int mainVersion,
			int patchVersion) {
		String packageName = context.getPackageName();
		Vector<String> ret = new Vector<String>();
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// Build the full path to the app's expansion files
			File root = Environment.getExternalStorageDirectory();
			File expPath = new File(root.toString() + EXP_PATH + packageName);

			// Check that expansion file path exists
			if (expPath.exists()) {
				String strMainPath;
				String strPatchPath = "";

				if (mainVersion > 0) {
					// For example, mainVersion 3 gives "<storage
					// root>/Android/obb/com.mellador.player/main.3.com.mellador.player.obb". A
					// main file that exists is returned at once.
					strMainPath = expPath + File.separator + "main."
							+ mainVersion + "." + packageName + ".obb";
					if (new File(strMainPath).isFile()) {
						ret.add(strMainPath);
						return strMainPath;
					}
				}

				// This is reached only when no main file was returned. A patch file found here is
				// the only entry in ret.
				if (patchVersion > 0) {
					strPatchPath = expPath + File.separator + "patch."
							+ patchVersion + "." + packageName + ".obb";
					if (new File(strPatchPath).isFile()) {
						ret.add(strPatchPath);
					}
				}
			}
		}
		// Returns an empty string when storage is unmounted, the folder is missing or neither file
		// exists.
		return ret.isEmpty() ? "" : ret.get(0);
	}

	public String getApk() {
		PackageManager manager = this.getPackageManager();
		ApplicationInfo info;
		try {
			info = manager.getApplicationInfo(this.getPackageName(), 0);
			return info.publicSourceDir;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// An empty path makes readIniAndOptions see a non-existent file and return false.
		return "";
	}

	public String getSaveDir() {
		// Uses SDLActivity's context, so SDLActivity must already be set up.
		return SDLActivity.getContext().getFilesDir().getAbsolutePath();
	}

	static public void startBrowser(String url) {
		try {
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			SDLActivity.mSingleton.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(SDLActivity.mSingleton,
					"No application can handle this request."
							+ " Please install a webbrowser", Toast.LENGTH_LONG)
					.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void _initEnv() {
		// Uses the single configured entry's version as the main version and passes 0 so that no
		// patch file is looked up.
		if (SampleDownloaderActivity.xAPKS.length == 1) {
			ApkPath = getAPKExpansionFiles(getApplication()
					.getApplicationContext(),
					SampleDownloaderActivity.xAPKS[0].mFileVersion, 0);
		}
		// Falls back to the APK when no expansion file path was found.
		if (ApkPath == null || ApkPath == "") {
			ApkPath = getApk();
		}
		SavePath = getSaveDir();
		initEnv();
	}
}
