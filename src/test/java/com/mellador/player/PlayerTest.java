/*
 * Tests the start-up path from MainActivity through the downloader to SDLActivity under
 * Robolectric. A test installs a fake APK by zipping an ini and pointing publicSourceDir at it,
 * may write an obb into the shadow external storage, then walks the activity chain with follow.
 * Static state in MainActivity and SampleDownloaderActivity survives between tests, so
 * freshProcess resets it first, as a new process would.
 */
package com.mellador.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.libsdl.app.SDLActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	/**
	 * Configures a main expansion file of version 3 and exactly 4 bytes, so obb(4) counts as
	 * delivered and obb(3), one byte short, does not.
	 */
	private static final String INI = "LicenseBase64=S2V5==\nExpansionFileVersion=3\nExpansionFileSize=4\n";
	private final Application app = RuntimeEnvironment.getApplication();
	private Activity screen;

	@Before
	public void freshProcess() {
		MainActivity.ApkPath = null;
		SampleDownloaderActivity.xAPKS = new SampleDownloaderActivity.XAPKFile[0];
		SampleDownloaderActivity.delivered = false;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Installs an APK that holds ini as its assets/expansions.ini, or no ini when null. */
	private void install(String ini) throws Exception {
		File apk = File.createTempFile("app", ".apk", app.getCacheDir());
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			// Without an ini the zip still gets one entry, an empty classes.dex, because
			// ZipOutputStream refuses to close a zip that has no entries.
			zip.putNextEntry(new ZipEntry(ini == null ? "classes.dex" : "assets/expansions.ini"));
			zip.write(ini == null ? new byte[0] : ini.getBytes());
		}
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.publicSourceDir = apk.getPath();
	}

	/** Fails while the process still holds the installed APK open. */
	private void assertApkClosed() throws Exception {
		String apk = app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).publicSourceDir;
		// Lists this JVM's open file descriptors, which needs /proc as on Linux. A descriptor that
		// resolves to the APK means MainActivity left it open after reading the ini.
		for (File fd : new File("/proc/self/fd").listFiles())
			assertFalse(apk.equals(fd.getCanonicalPath()));
	}

	private File obb(int size) throws Exception {
		File obb = new File(Environment.getExternalStorageDirectory(),
				"Android/obb/com.mellador.player/main.3.com.mellador.player.obb");
		obb.getParentFile().mkdirs();
		Files.write(obb.toPath(), new byte[size]);
		return obb;
	}

	/** Starts what intent names and returns the next activity started, as the system would. */
	private Intent follow(Intent intent) throws Exception {
		screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		// setup runs create, start and resume, so a startActivity made in onCreate is recorded
		// before it is read here. Null means nothing was started.
		return shadowOf(app).getNextStartedActivity();
	}

	private Intent launch() throws Exception {
		return follow(new Intent(app, MainActivity.class));
	}

	@Test
	public void startUpOpensThePlayerUnlessTheIniConfiguresAnExpansionFile() throws Exception {
		// the shipped ini, whose settings are zero
		assertEquals(SDLActivity.class.getName(), launch().getComponent().getClassName());
		install(null);
		assertEquals(SDLActivity.class.getName(), launch().getComponent().getClassName());
		assertApkClosed();
		install(INI);
		assertEquals(SampleDownloaderActivity.class.getName(), launch().getComponent().getClassName());
		assertApkClosed();
		assertEquals(3, SampleDownloaderActivity.xAPKS[0].mFileVersion);
		assertEquals("S2V5==", SampleDownloaderService.BASE64_PUBLIC_KEY);
	}

	@Test
	public void aDeliveredExpansionFileIsGivenToTheEngine() throws Exception {
		install(INI);
		File obb = obb(4);
		// launch reaches the downloader activity, and following it finds the 4-byte obb, delivers,
		// and returns the restarted MainActivity.
		Intent main = follow(launch());
		assertTrue(SampleDownloaderActivity.delivered);
		// MainActivity, now seeing delivered set, starts SDLActivity, which the outer follow
		// builds.
		follow(follow(main));
		assertEquals(obb.getPath(), MainActivity.ApkPath);
		assertEquals(app.getFilesDir().getAbsolutePath(), MainActivity.SavePath);
		// a patch file alone, with its own version
		File patch = new File(obb.getParentFile(), "patch.5.com.mellador.player.obb");
		Files.write(patch.toPath(), new byte[1]);
		obb.delete();
		// Only patch.5 exists now, and the lookup still finds it, so a main file is not required.
		assertEquals(patch.getPath(), MainActivity.getAPKExpansionFiles(app, 3, 5));
	}

	@Test
	public void withoutExpansionFileTheEngineReadsTheApk() throws Exception {
		follow(launch());
		// With the shipped ini's zero settings, ApkPath falls back to the APK itself.
		assertEquals(app.getApplicationInfo().publicSourceDir, MainActivity.ApkPath);
		assertEquals(app.getFilesDir().getAbsolutePath(), MainActivity.SavePath);
	}

	@Test
	public void anUndeliveredExpansionFileIsDownloadedButTheLicenceIsRefused() throws Exception {
		install(INI);
		follow(launch());
		assertEquals(SampleDownloaderService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		// Three bytes against the configured four, so the size check fails and the file stays
		// undelivered.
		obb(3);
		follow(launch());
		assertFalse(SampleDownloaderActivity.delivered);
		// This is the service the second launch started; the first one was consumed above.
		Intent service = shadowOf(app).getNextStartedService();
		// The service sends FETCHING_URL, then FAILED_UNLICENSED, through the messenger. Idling
		// the main looper delivers both, so the last one's text remains on screen.
		Robolectric.buildService(SampleDownloaderService.class, service).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(app.getString(R.string.state_failed_unlicensed),
				((TextView) screen.findViewById(R.id.statusText)).getText().toString());
	}

	@Test
	public void startBrowserOpensTheUrlOrSaysThatNoBrowserIsThere() throws Exception {
		follow(launch());
		MainActivity.startBrowser("https://example.org/");
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.org/", view.getDataString());
		// Once no activity resolves an intent, startActivity fails, so startBrowser takes its
		// no-browser path and shows a toast.
		shadowOf(app).checkActivities(true);
		MainActivity.startBrowser("https://example.org/");
		assertEquals("No application can handle this request. Please install a webbrowser",
				ShadowToast.getTextOfLatestToast());
	}
}
