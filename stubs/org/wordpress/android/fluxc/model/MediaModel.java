// Stand-in for WordPress FluxC's MediaModel (org.wordpress.android.fluxc.model); the tables refer only to the class.
package org.wordpress.android.fluxc.model;

public class MediaModel {
}
