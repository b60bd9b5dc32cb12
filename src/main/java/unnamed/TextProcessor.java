/*
 * Declares two string-to-string operations, transform and normalize, for implementers to define.
 */
package unnamed;

public interface TextProcessor {

    String transform(String data);

    String normalize(String data);
}
