// Stand-in for WordPress FluxC's RoleModel (org.wordpress.android.fluxc.model).
package org.wordpress.android.fluxc.model;

/**
 * A user role of a site: its row id, the site's id, its key name and the name shown.
 */
public class RoleModel {
    private int id;
    private int siteId;
    private String name;
    private String displayName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
