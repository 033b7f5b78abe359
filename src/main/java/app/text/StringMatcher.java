/*
 * Single-method predicate reporting whether a given string matches, as true or false.
 */
package app.text;

public interface StringMatcher {
    boolean matches(String text);
}
