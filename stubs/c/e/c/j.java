// Stand-in for Gson's Gson (shrunk names), adapting the real com.google.gson.Gson.
package c.e.c;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class j {
    private final Gson g = new Gson();
    public boolean j;

    public JsonWriter a(Writer w) throws IOException {
        JsonWriter out = g.newJsonWriter(w);
        out.setLenient(j);
        return out;
    }

    public void a(q n, JsonWriter w) {
        g.toJson(JsonNull.INSTANCE, w);
    }

    public void a(Object o, Type t, JsonWriter w) {
        g.toJson(o, t, w);
    }

    public <T> z<T> a(c.e.c.d0.a_2<T> t) {
        return new z<>((TypeAdapter<T>) g.getAdapter(TypeToken.get(t.b)));
    }

    // TypeAdapter
    public static class z<T> {
        private final TypeAdapter<T> t;

        z(TypeAdapter<T> t) {
            this.t = t;
        }

        public T a(c.e.c.e0.a_2 r) throws IOException {
            r.setLenient(r.d);
            return t.read(r);
        }
    }
}
