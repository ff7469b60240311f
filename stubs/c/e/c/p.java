// Stand-in for Gson's JsonIOException (shrunk names); the real one is final.
package c.e.c;

import com.google.gson.JsonParseException;

public class p extends JsonParseException {
    public p(String msg) {
        super(msg);
    }

    public p(Throwable cause) {
        super(cause);
    }
}
