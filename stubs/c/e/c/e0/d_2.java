// Stand-in for Gson's MalformedJsonException (shrunk names); the real one is final.
package c.e.c.e0;

import java.io.IOException;

public class d_2 extends IOException {
    public d_2(String msg, Throwable cause) {
        super(msg, cause);
    }
}
