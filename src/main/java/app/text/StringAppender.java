/*
 * Single-method callback that, given a text, appends to a caller-supplied StringBuilder.
 */
package app.text;

public interface StringAppender {
    void appendTo(String text, StringBuilder output);
}
