// Stand-in for the ad that the Save screen loads, which no registry here serves: it shows no ad.
package com.pad.android.iappad;

import android.content.Context;

public class AdController {
	public AdController(Context context, String adId) {
	}

	public void loadAd() {
	}
}
