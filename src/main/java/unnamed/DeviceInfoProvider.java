/*
 * Interface that adds no members of its own beyond AdController.
 */
package unnamed;

public interface DeviceInfoProvider extends AdController {
}
