// Stand-in for the ads SDK (play-services-ads), which no registry here serves and whose ad service
// is not rebuilt: ads initialise, and every load answers that no ad is available.
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {}

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
