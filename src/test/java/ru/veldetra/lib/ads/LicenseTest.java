/*
 * Robolectric tests for the License activity: one runs the paused main looper forward and checks
 * the state text shows the license error string, the other clicks the home menu item and checks
 * the activity finishes.
 */
package ru.veldetra.lib.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

	/**
	 * JUnit makes a new test instance per method, so each test gets a freshly set-up activity.
	 */
	private final License activity = Robolectric.buildActivity(License.class).setup().get();

	@Test
	public void saysNotLicensedAfterCountdown() {
		// Runs every main-looper task scheduled within fifteen seconds, so delayed updates reach
		// the view before the assertion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		TextView state = activity.findViewById(R.id.state);
		assertEquals(activity.getString(R.string.license_err), state.getText().toString());
	}

	@Test
	public void upFinishes() {
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
