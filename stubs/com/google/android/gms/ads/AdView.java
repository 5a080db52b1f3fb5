// Stand-in for the ads SDK (play-services-ads), which no registry here serves and whose ad service
// is not rebuilt: ads initialise, and every load answers that no ad is available.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot that stays empty, since no ad is ever available. */
public class AdView extends FrameLayout {
  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Does nothing here; the real SDK requests an ad.
   */
  public void loadAd(AdRequest request) {}
}
