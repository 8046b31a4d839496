// Stand-in for PermissionsDispatcher's PermissionRequest (permissions.dispatcher).
package permissions.dispatcher;

/**
 * A pending permission request that a rationale can let go on or drop.
 */
public interface PermissionRequest {
    /** Asks the system for the permissions again. */
    void proceed();

    /** Gives up the request. */
    void cancel();
}
