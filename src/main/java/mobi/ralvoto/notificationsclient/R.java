package mobi.ralvoto.notificationsclient;

public final class R {
}
