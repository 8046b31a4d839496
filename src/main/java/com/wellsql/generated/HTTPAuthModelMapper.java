package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.network.HTTPAuthModel;

/**
 * Maps HTTPAuthModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class HTTPAuthModelMapper implements Mapper<HTTPAuthModel> {
    @Override
    public Map<String, Object> toContentValues(HTTPAuthModel object) {
        return new HashMap<>();
    }

    @Override
    public HTTPAuthModel convert(Map<String, Object> values) {
        return new HTTPAuthModel();
    }
}
