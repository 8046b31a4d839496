package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.TaxonomyModel;

/**
 * Maps TaxonomyModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class TaxonomyModelMapper implements Mapper<TaxonomyModel> {
    @Override
    public Map<String, Object> toContentValues(TaxonomyModel object) {
        return new HashMap<>();
    }

    @Override
    public TaxonomyModel convert(Map<String, Object> values) {
        return new TaxonomyModel();
    }
}
