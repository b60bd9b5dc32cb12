/*
 * Listener type that re-declares the close event inherited from the ad interaction listener.
 */
package unnamed;

public interface AdCloseListener extends AdInteractionListener{

    /**
     * 广告关闭
     */
    @Override
    void onAdClose();

}
