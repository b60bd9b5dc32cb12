/*
 * Ad controller that also receives an integer status code through onCode.
 */
package unnamed;

public interface CodeCallback extends AdController {
    /**
     * 回调状态码
     */
    void onCode(int processClick);
}
