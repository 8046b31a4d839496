/*
 * Converts a RoleModel to a map keyed by the column names RoleModelTable declares, and back again;
 * convert skips absent or null entries, so those fields keep whatever the no-arg constructor set.
 */
package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.RoleModel;

public final class RoleModelMapper implements Mapper<RoleModel> {
    @Override
    public Map<String, Object> toContentValues(RoleModel object) {
        Map<String, Object> values = new HashMap<>();
        values.put("_id", object.getId());
        values.put("SITE_ID", object.getSiteId());
        values.put("NAME", object.getName());
        values.put("DISPLAY_NAME", object.getDisplayName());
        return values;
    }

    @Override
    public RoleModel convert(Map<String, Object> values) {
        RoleModel object = new RoleModel();
        if (values.get("_id") != null) {
            // Integer columns must arrive as Long or this cast throws ClassCastException; intValue
            // keeps only the low 32 bits.
            object.setId(((Long) values.get("_id")).intValue());
        }
        if (values.get("SITE_ID") != null) {
            object.setSiteId(((Long) values.get("SITE_ID")).intValue());
        }
        if (values.get("NAME") != null) {
            object.setName((String) values.get("NAME"));
        }
        if (values.get("DISPLAY_NAME") != null) {
            object.setDisplayName((String) values.get("DISPLAY_NAME"));
        }
        return object;
    }
}
