package mobi.ralvoto.wallpaper;

public final class R {
}
