package mobi.ralvoto.android;

public final class R {
}
