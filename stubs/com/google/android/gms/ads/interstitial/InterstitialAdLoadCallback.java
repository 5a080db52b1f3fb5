// Stand-in for the ads SDK (play-services-ads), which no registry here serves and whose ad service
// is not rebuilt: ads initialise, and every load answers that no ad is available.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
  public void onAdLoaded(InterstitialAd interstitialAd) {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
