/*
 * Pairs one class with the adapter queued for it by JsonWriter.addPendingEntry.
 */
package app.json;

public final class TypeAdapterEntry {
    public Class type;
    public JsonTypeAdapter adapter;
}
