package E4;

import messaging.StandardMessageCodec;

public class b_2 extends StandardMessageCodec {
    public static final b_2 e = new b_2();
}
