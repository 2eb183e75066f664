package fentania.encoding;

public final class R {
    private R() {

    }
}
