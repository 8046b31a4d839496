// Stand-in for WordPress FluxC's HTTPAuthModel (org.wordpress.android.fluxc.network); the tables refer only to the class.
package org.wordpress.android.fluxc.network;

public class HTTPAuthModel {
}
