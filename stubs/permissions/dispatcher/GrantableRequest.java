// Stand-in for PermissionsDispatcher's GrantableRequest (permissions.dispatcher).
package permissions.dispatcher;

/**
 * A pending request that also carries the call to run once the permissions are granted.
 */
public interface GrantableRequest extends PermissionRequest {
    /** Runs the guarded call with the arguments saved at request time. */
    void grant();
}
