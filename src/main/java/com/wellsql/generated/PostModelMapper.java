package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.PostModel;

/**
 * Maps PostModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class PostModelMapper implements Mapper<PostModel> {
    @Override
    public Map<String, Object> toContentValues(PostModel object) {
        return new HashMap<>();
    }

    @Override
    public PostModel convert(Map<String, Object> values) {
        return new PostModel();
    }
}
