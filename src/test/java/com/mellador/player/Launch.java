/*
 * Replays the app's start-up chain in one Robolectric test. Each started component is built and
 * run, the main looper is drained, and the next started activity, or else the next service, is
 * taken until none is left. A service never replaces screen, so after one the printed texts are
 * still those of the last activity.
 */
package com.mellador.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start: runs the app under Robolectric from the manifest's launcher intent, doing the system's
 * part and no more, and prints each activity and service started and each screen's texts.
 * mvn -q test -Dtest=Launch [-Dobb=FILE] copies FILE into the obb folder first, as Google Play does.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String obb = System.getProperty("obb", "");
		// An empty property, the default, skips the copy. The copied file keeps its own name, so
		// it must already be named as Helpers.getExpansionAPKFileName would name it, like
		// main.3.com.mellador.player.obb.
		if (!obb.isEmpty()) {
			File dir = new File(Environment.getExternalStorageDirectory(), "Android/obb/"
					+ app.getPackageName());
			dir.mkdirs();
			Files.copy(new File(obb).toPath(), new File(dir, new File(obb).getName()).toPath());
		}
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = null;
		while (intent != null) {
			Class<?> started = Class.forName(intent.getComponent().getClassName());
			if (Service.class.isAssignableFrom(started)) {
				System.out.println("service: " + started.getName());
				Robolectric.buildService(started.asSubclass(Service.class), intent).create()
						.startCommand(0, 1);
			} else {
				System.out.println("activity: " + started.getName());
				screen = Robolectric.buildActivity(started.asSubclass(Activity.class), intent)
						.setup().get();
			}
			// Idling delivers the state messages that the download service posts to its client, so
			// the status text is current before it is printed.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("screen: " + screen.getClass().getName());
			printTexts(screen.getWindow().getDecorView());
			// Activities are taken before services, so a service started alongside an activity
			// runs only after that activity's screen is printed.
			intent = shadowOf(app).getNextStartedActivity();
			if (intent == null)
				intent = shadowOf(app).getNextStartedService();
		}
	}

	private static void printTexts(View view) {
		// Skips empty TextViews and walks every ViewGroup depth-first, in child order.
		if (view instanceof TextView && ((TextView) view).length() > 0)
			System.out.println("  text: " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
