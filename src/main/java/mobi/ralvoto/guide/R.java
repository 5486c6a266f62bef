package mobi.ralvoto.guide;

public final class R {
}
