package F4;

import messaging.StandardMessageCodec;

public class c_2 extends StandardMessageCodec {
    public static final c_2 d = new c_2();
}
