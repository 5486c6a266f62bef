// Stand-in for the ad SDK's (com.google.ads) ad request; see AdView.
package com.google.ads;

public class AdRequest {
}
