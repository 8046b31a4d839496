/*
 * Registers ten model classes with WellSql, pairing each with a table description and a row mapper
 * so the library can look up either one by class token. The constructor fills both maps with the
 * same ten keys, so the two token sets hold the same classes. This class writes to the maps only
 * in the constructor.
 */
package com.wellsql.generated;

import com.yarolegovich.wellsql.core.Mapper;
import com.yarolegovich.wellsql.core.TableClass;
import com.yarolegovich.wellsql.core.TableLookup;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.wordpress.android.fluxc.model.AccountModel;
import org.wordpress.android.fluxc.model.CommentModel;
import org.wordpress.android.fluxc.model.MediaModel;
import org.wordpress.android.fluxc.model.PostFormatModel;
import org.wordpress.android.fluxc.model.PostModel;
import org.wordpress.android.fluxc.model.RoleModel;
import org.wordpress.android.fluxc.model.SiteModel;
import org.wordpress.android.fluxc.model.TaxonomyModel;
import org.wordpress.android.fluxc.model.TermModel;
import org.wordpress.android.fluxc.network.HTTPAuthModel;

public final class GeneratedLookup implements TableLookup {
	private final Map<Class<?>, TableClass> tables;
	private final Map<Class<?>, Mapper<?>> mappers;

	public GeneratedLookup() {
		this.tables = new HashMap<>();
		this.mappers = new HashMap<>();
		// Each model gets its table entry and its mapper entry together. Adding a model needs both
		// puts, or the two token sets no longer match.
		tables.put(HTTPAuthModel.class, new HTTPAuthModelTable());
		mappers.put(HTTPAuthModel.class, new HTTPAuthModelMapper());
		tables.put(PostFormatModel.class, new PostFormatModelTable());
		mappers.put(PostFormatModel.class, new PostFormatModelMapper());
		tables.put(SiteModel.class, new SiteModelTable());
		mappers.put(SiteModel.class, new SiteModelMapper());
		tables.put(CommentModel.class, new CommentModelTable());
		mappers.put(CommentModel.class, new CommentModelMapper());
		tables.put(TaxonomyModel.class, new TaxonomyModelTable());
		mappers.put(TaxonomyModel.class, new TaxonomyModelMapper());
		tables.put(RoleModel.class, new RoleModelTable());
		mappers.put(RoleModel.class, new RoleModelMapper());
		tables.put(TermModel.class, new TermModelTable());
		mappers.put(TermModel.class, new TermModelMapper());
		tables.put(PostModel.class, new PostModelTable());
		mappers.put(PostModel.class, new PostModelMapper());
		tables.put(MediaModel.class, new MediaModelTable());
		mappers.put(MediaModel.class, new MediaModelMapper());
		tables.put(AccountModel.class, new AccountModelTable());
		mappers.put(AccountModel.class, new AccountModelMapper());
	}

	@Override
	public Set<Class<?>> getTableTokens() {
		// Returns the HashMap's live key view, not a copy, so removing a class from it also
		// removes that table entry.
		return tables.keySet();
	}

	@Override
	public Set<Class<?>> getMapperTokens() {
		return mappers.keySet();
	}

	@Override
	public TableClass getTable(Class<?> tokenClass) {
		// HashMap.get returns null for a class that was never registered.
		return tables.get(tokenClass);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Mapper<T> getMapper(Class<T> tokenClass) {
		// The unchecked cast relies on each key having been stored with the mapper for that same
		// class. An unregistered class gives null.
		return (Mapper<T>) mappers.get(tokenClass);
	}
}
