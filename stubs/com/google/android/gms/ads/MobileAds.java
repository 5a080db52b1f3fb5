// Stand-in for the ads SDK (play-services-ads), which no registry here serves and whose ad service
// is not rebuilt: ads initialise, and every load answers that no ad is available.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Calls back synchronously here; the real SDK calls back later.
    listener.onInitializationComplete(new InitializationStatus() {});
  }
}
