/*
 * Turns ad status codes into EventReporter calls. Three known codes are sent under fixed keys from
 * AdSdkConstants, and any other code is passed on. Both methods are synchronized on the class, so
 * calls from different threads run one at a time. Both do nothing when the context is null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.EventReporter;

public final class AdPlatformRouter {

    /**
     * Codes 400100, 200100 and 300100 are reported under fixed keys; any other code is reported as its own value.
     */
    public static synchronized void dispatchShow( final Context context, final String tk, final int currentStatus ) {
        if ( null == context ) {
            return;
        }
        final int status = currentStatus;
        if ( 400100 == currentStatus ) {
            EventReporter.sendChecked( AdSdkConstants.optionKey, context, tk, -1 );
            return;
        }
        if ( 200100 == currentStatus ) {
            EventReporter.sendChecked( AdSdkConstants.actionKey, context, tk, -1 );
            return;
        }
        if ( 300100 == currentStatus ) {
            EventReporter.sendChecked( AdSdkConstants.detectionKey, context, tk, -1 );
            return;
        }
        // An unmatched status is sent under its decimal text, so status 500 is reported under key
        // "500".
        EventReporter.sendChecked( String.valueOf( status ), context, tk, -1 );
    }

    /**
     * Codes "400100", "200100" and "300100" are reported under fixed keys; any other code goes to
     * {@link EventReporter#sendIfReady} together with its extra values.
     */
    public static synchronized void dispatchCode(Context context, final String tk, final String adSourceType, final String thirdId2, final String code) {
        // Unlike dispatchShow, an empty or null code also ends the call here.
        if ( null == context || TextUtils.isEmpty(code) ) {
            return;
        }
        if ( "400100".equals(code) ) {
            // The last argument is 2 for the first two fixed keys but -1 for the detection key
            // below.
            EventReporter.sendChecked( AdSdkConstants.optionKey, context, tk, 2 );
            return;
        }
        if ( "200100".equals(code) ) {
            EventReporter.sendChecked( AdSdkConstants.actionKey, context, tk, 2 );
            return;
        }
        if ( "300100".equals(code) ) {
            EventReporter.sendChecked( AdSdkConstants.detectionKey, context, tk, -1 );
            return;
        }
        // Only this path passes adSourceType and thirdId2 on; the fixed-key paths drop them.
        EventReporter.sendIfReady( context, tk, code, adSourceType, thirdId2 );
    }

}
