// Stand-in for Gson's JsonSyntaxException (shrunk names); the real one is final.
package c.e.c;

import com.google.gson.JsonParseException;

public class w extends JsonParseException {
    public w(Throwable cause) {
        super(cause);
    }
}
