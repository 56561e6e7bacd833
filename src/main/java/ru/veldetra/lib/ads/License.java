/*
 * Shows a screen whose progress bar fills over a fifteen-second countdown, then hides the bar and
 * shows a status text based on whether the Play Store installed the package. onCreate sets the
 * layout before starting the countdown, because the timer callbacks look up views in it.
 */
package ru.veldetra.lib.ads;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.c;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class License extends c {

	private void startCountdown() {

		final ProgressBar progress = (ProgressBar) findViewById(R.id.progress);
		CountDownTimer timer = new CountDownTimer(15000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division truncates, so 14999 ms left gives 15 - 14 = 1 and 3000 ms left
				// gives 12, which makes the bar climb by one each second.
				int p = 15 - (int) (millisUntilFinished / 1000);
				progress.setProgress(p);
			}

			@Override
			public void onFinish() {
				// This runs once, after the full 15 seconds, and only then is the status text set.
				showLicenseState();
			}
		};
		timer.start();
	}

	private void showLicenseState() {
		ProgressBar progress = (ProgressBar) findViewById(R.id.progress);
		progress.setVisibility(View.GONE);
		TextView text = (TextView) findViewById(R.id.state);
		text.setText(isInstalledFromPlayStore() ? R.string.license_ok : R.string.license_err);
	}

	// True only when the package was installed by the Play Store; any failure counts as not licensed.
	private boolean isInstalledFromPlayStore() {
		boolean installedFromPlayStore = false;

		try {
			PackageInfo info = getPackageManager().getPackageInfo("ru.veldetra.lib.ads", 0);
			String playStore = "com.android.vending";
			// If the installer name is null, calling equals on it throws, and the catch leaves the
			// false default.
			installedFromPlayStore = getPackageManager().getInstallerPackageName(info.packageName).equals(playStore)
					&& (info != null);
		} catch (Exception e) {
			;
		}

		return installedFromPlayStore;
	}

	// Up navigation in the action bar closes the screen.
	@Override
	public boolean h() {
		finish();
		return super.h();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_license);
		g().a(true);
		startCountdown();
	}
}
