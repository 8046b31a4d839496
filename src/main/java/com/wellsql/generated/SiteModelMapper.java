package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.SiteModel;

/**
 * Maps SiteModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class SiteModelMapper implements Mapper<SiteModel> {
    @Override
    public Map<String, Object> toContentValues(SiteModel object) {
        return new HashMap<>();
    }

    @Override
    public SiteModel convert(Map<String, Object> values) {
        return new SiteModel();
    }
}
