// Stand-in for the ad SDK's (com.google.ads) listener type; see AdView.
package com.google.ads;

/** What an AdView reports: a() an ad was received, a(e) none could be had, b() the user opened it. */
public interface AdListener {
    void a();

    void a(e error);

    void b();
}
