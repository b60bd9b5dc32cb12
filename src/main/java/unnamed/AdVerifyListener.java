/*
 * Ad callback that receives server verification options and reports whether verification passed.
 */
package unnamed;

import com.lb.lbsdk.ad.LbSerVerificationOptions;

public interface AdVerifyListener extends Ad {

    void onVerify(final LbSerVerificationOptions serVerificationOptions);

    boolean isVerified();
}
