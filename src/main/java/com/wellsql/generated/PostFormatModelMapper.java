package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.PostFormatModel;

/**
 * Maps PostFormatModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class PostFormatModelMapper implements Mapper<PostFormatModel> {
    @Override
    public Map<String, Object> toContentValues(PostFormatModel object) {
        return new HashMap<>();
    }

    @Override
    public PostFormatModel convert(Map<String, Object> values) {
        return new PostFormatModel();
    }
}
