/*
 * Declares one no-argument callback, loadNext, with no result.
 */
package unnamed;

public interface AdListener2 {
   void loadNext();
}
