package D4;

import messaging.StandardMessageCodec;

public class h extends StandardMessageCodec {
    public static final h d = new h();
}
