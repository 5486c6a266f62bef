// Stand-in for the ad SDK's (com.google.ads) listener interface that the app implements; see AdView.
package com.google.ads;

public interface c extends AdListener {
}
