/*
 * Contract for a keyed string transform, plus a variant that takes delimiters and arguments.
 */
package unnamed;

public interface StringTransformer {
    String transform(String input, String key);

    String transformWithArgs(String original, String delimiters, String[] args);
}
