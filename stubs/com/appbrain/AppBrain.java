// Stand-in for the AppBrain ad service, which no registry here serves: it shows no ad.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class AppBrain {
	private static final Ads ADS = new Ads();

	public static void init(Context context) {
	}

	public static Ads getAds() {
		return ADS;
	}

	/** The interstitial service; it never has an ad to show. */
	public static class Ads {
		public boolean maybeShowInterstitial(Activity activity) {
			return false;
		}
	}
}
