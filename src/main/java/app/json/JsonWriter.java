/*
 * Writes JSON keys and values into a StringBuilder and holds a registry of type adapters. The
 * static writeField emits one key-colon-value pair, with the value's path depending on whether it
 * is a String. Adapters are kept in two ways: registerAdapter maps classes to an adapter right
 * away, while addPendingEntry queues class-adapter pairs in call order.
 */
package app.json;

import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import app.text.g_2;
import app.text.i_2;

public final class JsonWriter {
    public static final JsonTypeAdapter TYPE_11 = new JsonTypeAdapter(11);
    public static final JsonTypeAdapter TYPE_12 = new JsonTypeAdapter(12);
    public static final JsonTypeAdapter TYPE_13 = new JsonTypeAdapter(13);
    public static final JsonTypeAdapter TYPE_14 = new JsonTypeAdapter(14);
    public static final JsonTypeAdapter TYPE_15 = new JsonTypeAdapter(15);
    public static final JsonTypeAdapter TYPE_16 = new JsonTypeAdapter(16);
    public static final JsonTypeAdapter TYPE_17 = new JsonTypeAdapter(17);
    public static final JsonTypeAdapter TYPE_1 = new JsonTypeAdapter(1);
    public static final JsonTypeAdapter TYPE_0 = new JsonTypeAdapter(0);
    public static final JsonTypeAdapter TYPE_18 = new JsonTypeAdapter(18);
    /**
     * Keyed by Class. A later registration for the same class replaces the earlier adapter, and a
     * null class or adapter makes put throw NullPointerException.
     */
    public ConcurrentHashMap adapters = new ConcurrentHashMap();
    /**
     * Holds TypeAdapterEntry objects in the order addPendingEntry was called.
     */
    public LinkedList pendingEntries = new LinkedList();

    // Writes the key, quoted only when needed, then ':' and the value.
    public static void writeField(String s, Object o, StringBuilder builder, g_2 escaper) throws IOException {
        // A null key is written as the bare word null, not quoted.
        if (s == null) {
            ((Appendable) builder).append((CharSequence) "null");
        } else if (!escaper.b.g(s)) {
            ((Appendable) builder).append((CharSequence) s);
        } else {
            ((Appendable) builder).append('"');
            g_2 defaultEscaper = i_2.a;
            escaper.d.j(s, builder);
            ((Appendable) builder).append('"');
        }
        escaper.getClass();
        ((Appendable) builder).append(':');
        // String values go through escaper.a, and every other value, null included, goes through
        // i_2.a with the same builder and escaper.
        if (o instanceof String) {
            escaper.a((String) o, builder);
        } else {
            i_2.a(o, builder, escaper);
        }
    }

    public final void registerAdapter(JsonTypeAdapter adapter, Class... classes) {
        // An empty classes array registers nothing.
        for (Class type : classes) {
            adapters.put(type, adapter);
        }
    }

    public final void addPendingEntry(Class type, JsonTypeAdapter adapter) {
        TypeAdapterEntry entry = new TypeAdapterEntry();
        entry.type = type;
        entry.adapter = adapter;
        this.pendingEntries.addLast(entry);
    }
}
