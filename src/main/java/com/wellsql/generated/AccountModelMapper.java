package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;

import java.util.HashMap;
import java.util.Map;

import org.wordpress.android.fluxc.model.AccountModel;

/**
 * Maps AccountModel to and from column maps. The model keeps no fields, so there are no values to carry.
 */
public final class AccountModelMapper implements Mapper<AccountModel> {
    @Override
    public Map<String, Object> toContentValues(AccountModel object) {
        return new HashMap<>();
    }

    @Override
    public AccountModel convert(Map<String, Object> values) {
        return new AccountModel();
    }
}
