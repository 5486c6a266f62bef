package mobi.ralvoto.RalvotoMobilePortal.helper;

public final class R {
}
