/*
 * Builds repository queries over keyword items and their versioned snapshots from one keyword
 * query model and one query factory, both supplied at construction. Each method makes a fresh
 * query, composes predicates and installs them with filter, leaving placeholder arguments that the
 * caller binds in the order they are created. Methods taking a project area fix it into the
 * predicate itself, so those queries are tied to that area. Most keyword queries pass through
 * appendExcludePredicate, which adds an archived-is-false condition unless archived keywords are
 * wanted.
 */
package com.ibm.rqm.keyword.service.internal;

import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.keyword.common.model.query.BaseVersionedKeywordQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;

public class KeywordQueryFactory {

	/**
	 * Keyword query model that every method except the two snapshot queries filters on; it is also
	 * the source of the archived field used by appendExcludePredicate.
	 */
	private BaseKeywordQueryModel.KeywordQueryModel queryModel;

	/**
	 * Creates each item query; createTagQuery uses IDataQuery.FACTORY instead.
	 */
	private IQuery.Factory<IItemQuery, IItemQueryModel> queryFactory;
	
	private static final Class<KeywordQueryFactory> CLAZZ = KeywordQueryFactory.class;

	KeywordQueryFactory(BaseKeywordQueryModel.KeywordQueryModel queryModel, IQuery.Factory<IItemQuery, IItemQueryModel> queryFactory) {
		this.queryModel = queryModel;
		this.queryFactory = queryFactory;
	}
	
	/**
	 * Unfiltered query over the keyword model, so no arguments need binding.
	 */
	IItemQuery createAllKeywordQuery() {
		return queryFactory.newInstance(queryModel);
	}
	
	IItemQuery createAllKeywordQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		IPredicate projectAreaPredicate =  queryModel.projectArea()._eq(projectArea);
		// Id-not-null serves as a base predicate that matches every keyword with an id, so the
		// archived and project area conditions have something to be joined onto.
		IPredicate predicate = queryModel.id()._isNull()._not();
		
		IItemQuery query = queryFactory.newInstance(queryModel);
		// The result is (id not null AND archived = false) AND projectArea = given area when
		// includeArchived is false, and id not null AND projectArea = given area when it is true.
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}

	
	/**
	 * Create query to get keywords modified since a given time
	 * @param includeArchived if true, includes keywords which are
	 *     archvied, otherwise only active keywords will be included
	 */
	public IItemQuery createKeywordsByModifiedSinceQuery(boolean includeArchived) {
		IItemQuery query = queryFactory.newInstance(queryModel);
		// The first bound argument is the cutoff time; keywords whose modified time equals it are
		// included because the test is greater-or-equal.
		IPredicate modifiedPredicate = queryModel.modified()._gtOrEq(query.newDateTimeArg());
		// The second bound argument is the project area handle; this method binds the area at run
		// time instead of fixing it.
		IPredicate projectAreaPredicate =  queryModel.projectArea()._eq(query.newItemHandleArg());
		IPredicate predicate = modifiedPredicate._and(projectAreaPredicate);
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}

	IItemQuery createfindExistingKeywordSnapshotQuery() {
		// This local model deliberately shadows the field, so the snapshot queries read versioned
		// keywords rather than keywords, and no archived filter is applied.
		BaseVersionedKeywordQueryModel.VersionedKeywordQueryModel queryModel = BaseVersionedKeywordQueryModel.VersionedKeywordQueryModel.ROOT;
		IItemQuery query = queryFactory.newInstance(queryModel);
		// Arguments bind in this order: keyword handle, keyword state UUID, then script reference
		// snapshot item UUID; all three must match.
		IPredicate pred1 = queryModel.keyword()._eq(query.newItemHandleArg());
		IPredicate pred2 = queryModel.keywordStateId()._eq(query.newUUIDArg());
		IPredicate pred3 = queryModel.scriptRefSnapshotItemId()._eq(query.newUUIDArg());

		query.filter(pred1._and(pred2)._and(pred3));			
		return query;
	}
	
	IItemQuery createFindKeywordSnapshotForElementQuery() {
		BaseVersionedKeywordQueryModel.VersionedKeywordQueryModel queryModel = BaseVersionedKeywordQueryModel.VersionedKeywordQueryModel.ROOT;
		IItemQuery query = queryFactory.newInstance(queryModel);
		IPredicate pred1 = queryModel.keyword()._eq(query.newItemHandleArg());
		// Matches a snapshot when any of its script snapshot bindings has the given item id; the
		// keyword handle binds first and the UUID second.
		IPredicate pred2 = queryModel.scriptSnapshotBindings().itemId()._eq(query.newUUIDArg());
		query.filter(pred1._and(pred2));			
		return query;
	}

	IItemQuery createKeywordByExternalIdQuery() {
		IItemQuery query = queryFactory.newInstance(queryModel);
		// No project area or archived filter, so a match can come from any project area and can be
		// archived.
		query.filter(queryModel.externalId()._eq(query.newStringArg()));
		return query;
	}
	
	IItemQuery createKeywordByExternalIdQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		IPredicate projectAreaPredicate =  queryModel.projectArea()._eq(projectArea);
		IItemQuery query = queryFactory.newInstance(queryModel);
		// The string argument is the only value to bind; the project area is already fixed into
		// the predicate.
		IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());		
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}

	IItemQuery createKeywordByIdQuery() {
		IItemQuery query = queryFactory.newInstance(queryModel);
		query.filter(queryModel.id()._eq(query.newIntegerArg()));
		return query;
	}

	IItemQuery createKeywordByIdQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		IPredicate projectAreaPredicate =  queryModel.projectArea()._eq(projectArea);
		IItemQuery query = queryFactory.newInstance(queryModel);
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}

	IItemQuery createKeywordByNameQuery () {
		IItemQuery query = queryFactory.newInstance(queryModel);
		// This overload has no project area or archived restriction; the bound string is used as a
		// like pattern against the name.
		query.filter(queryModel.name()._like(query.newStringArg()));
		return query;
	}

	/**
	 * Create query to get keywords by tag
	 * @param includeArchived if true, includes keywords which are
	 *     archvied, otherwise only active keywords will be included
	 * @param projectArea the project area the keywords belong to
	 */
	IItemQuery createKeywordsByTagQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		IPredicate projectAreaPredicate =  queryModel.projectArea()._eq(projectArea);
		IItemQuery query = queryFactory.newInstance(queryModel);
		// The tags field is matched with like, so the bound string acts as a pattern over the
		// stored tags value.
		IPredicate predicate = queryModel.tags()._like(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	IItemQuery createKeywordsByNameAndTagQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		IPredicate projectAreaPredicate =  queryModel.projectArea()._eq(projectArea);
		IItemQuery query = queryFactory.newInstance(queryModel);
		IPredicate predicateName = queryModel.name()._like(query.newStringArg());
		IPredicate predicateTag = queryModel.tags()._like(query.newStringArg());
		// Name and tag share one test, so the archived and area conditions apply to either match;
		// two strings bind, name first, then tag.
		query.filter(appendExcludePredicate(predicateName._or(predicateTag), includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	IDataQuery createTagQuery(IProjectAreaHandle projectArea, boolean includeArchived) {
		// A data query is used because only the tags column is wanted, not whole items; each
		// result row carries one keyword's tags.
		IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
		query.filter(appendExcludePredicate(queryModel.projectArea()._eq(projectArea), includeArchived));
		query.select(queryModel.tags());
		return query;
	}
	
	IItemQuery createKeywordByNameQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		IPredicate projectAreaPredicate =  queryModel.projectArea()._eq(projectArea);
		IItemQuery query = queryFactory.newInstance(queryModel);
		IPredicate predicate = queryModel.name()._like(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	IItemQuery createKeywordByScriptQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		IPredicate projectAreaPredicate =  queryModel.projectArea()._eq(projectArea);
		IItemQuery query = queryFactory.newInstance(queryModel);
		// Three handle arguments bind in order: manual script, default script, then the script on
		// a channel relation; a keyword matches if any one equals its handle.
		IPredicate predicateManualScript = queryModel.vManualScript()._eq(query.newItemHandleArg());
		IPredicate predicateDefaultScript = queryModel.vDefaultScript()._eq(query.newItemHandleArg());
		
		IPredicate channelScriptRelation = queryModel.channelScriptRelation().vScript()._eq(query.newItemHandleArg());	

		// Distinct keeps one row per keyword, since the channel relation join can match the same
		// keyword more than once.
		query.distinct();
		
		query.filter(appendExcludePredicate(predicateManualScript._or(predicateDefaultScript)._or(channelScriptRelation) , includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	/**
	 * Append exclude predicate to a query predicate
	 * @param predicate the predicate to extend
	 * @param includeArchived if true, includes keywords which are
	 *     archvied, otherwise only active keywords will be included
	 * @return the predicate, with the archived exclusion appended if requested
	 */
	IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived){
		// With includeArchived false, an input P becomes P AND archived = false; with true, P
		// comes back unchanged.
		if(!includeArchived){
			IPredicate excludeArchivedPredicate = queryModel.archived()._eq(false);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}

}
