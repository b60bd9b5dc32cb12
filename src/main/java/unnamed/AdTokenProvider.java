/*
 * Supplies an ad token string for a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface AdTokenProvider {
    String getAdToken(Context context);
}
