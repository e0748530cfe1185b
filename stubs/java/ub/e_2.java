// Stand-in for com.google.firebase.encoders.json.JsonValueObjectEncoderContext (Firebase Encoders): writes a value as JSON.
package ub;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class e_2 {
    public final JsonWriter b;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes one value: null, numbers, booleans, strings, maps, collections and arrays; anything else as its string. */
    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Map) {
            b.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getValue() == null && ignoreNullValues) {
                    continue;
                }
                b.name(String.valueOf(e.getKey()));
                h(e.getValue());
            }
            b.endObject();
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection) value) {
                h(item);
            }
            b.endArray();
        } else if (value instanceof Object[]) {
            b.beginArray();
            for (Object item : (Object[]) value) {
                h(item);
            }
            b.endArray();
        } else {
            // Any value not matched above is written as its String.valueOf text, and
            // objectEncoders, valueEncoders and fallbackEncoder are never consulted; Firebase
            // Encoders instead passes such values to the registered encoder or the fallback one.
            b.value(String.valueOf(value));
        }
        return this;
    }

    /** Ends the document. */
    public void j() throws IOException {
        b.flush();
    }
}
