package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.CommentModel;

/**
 * Maps CommentModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class CommentModelMapper implements Mapper<CommentModel> {
    @Override
    public Map<String, Object> toContentValues(CommentModel object) {
        return new HashMap<>();
    }

    @Override
    public CommentModel convert(Map<String, Object> values) {
        return new CommentModel();
    }
}
