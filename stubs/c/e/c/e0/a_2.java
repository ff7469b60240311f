// Stand-in for Gson's JsonReader (shrunk names), over the real com.google.gson.stream.JsonReader.
package c.e.c.e0;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public boolean d;

    public a_2(Reader in) {
        super(in);
    }

    // peek
    public b_2 s() throws IOException {
        setLenient(d);
        try {
            return b_2.valueOf(peek().name());
        } catch (MalformedJsonException e) {
            throw new d_2(e.getMessage(), e);
        }
    }
}
