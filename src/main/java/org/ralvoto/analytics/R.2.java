package org.ralvoto.analytics;

public final class R {
}
