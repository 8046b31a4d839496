// Stand-in for WordPress FluxC's CommentModel (org.wordpress.android.fluxc.model); the tables refer only to the class.
package org.wordpress.android.fluxc.model;

public class CommentModel {
}
