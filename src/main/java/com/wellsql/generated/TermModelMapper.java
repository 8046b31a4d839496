package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.TermModel;

/**
 * Maps TermModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class TermModelMapper implements Mapper<TermModel> {
    @Override
    public Map<String, Object> toContentValues(TermModel object) {
        return new HashMap<>();
    }

    @Override
    public TermModel convert(Map<String, Object> values) {
        return new TermModel();
    }
}
