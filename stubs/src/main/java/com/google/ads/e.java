// Stand-in for the ad SDK's (com.google.ads) error value handed to AdListener.a(e); see AdView.
package com.google.ads;

public final class e {
    private final String reason;

    public e(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
