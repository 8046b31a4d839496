package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.MediaModel;

/**
 * Maps MediaModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class MediaModelMapper implements Mapper<MediaModel> {
    @Override
    public Map<String, Object> toContentValues(MediaModel object) {
        return new HashMap<>();
    }

    @Override
    public MediaModel convert(Map<String, Object> values) {
        return new MediaModel();
    }
}
