package mobi.ralvoto.apkdownloader;

public final class R {
}
