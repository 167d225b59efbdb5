/*
 * Looks up and creates remote execution scripts within one project area. Each finder builds a
 * parameterized item query in a static helper, runs it through the inherited query service with
 * positional argument values, and collects the matches with getAllItemsForPages. Creation and
 * saving are passed to IExecutionScriptService, which this class reaches through getService. Every
 * query is limited to the given project area, and archived scripts are left out unless
 * includeArchived is true. The single-result lookups by external id return null when nothing
 * matches and throw TeamRepositoryException when more than one script matches.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.model.query.BaseRemoteExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RemoteExecutionScriptService  extends TestScriptArtifactCommon
	implements IRemoteExecutionScriptService { 
	/**
	 * Name of the default entry in the execution script type registry, read once when the class is
	 * initialized.
	 */
	protected static final String UNKNOWNTYPE_NAME =
	    ExecutionScriptTypeRegistry.getInstance().getDefault().getName();
	
	/**
	 * Queries the remote script items themselves, not their versioned states, so the caller has to
	 * map each match to its current versioned script.
	 */
	private static IItemQuery createAllRemoteScriptsQueryByPathAttributes(boolean includeArchived,
			IProjectAreaHandle projectArea){
		BaseRemoteExecutionScriptQueryModel.RemoteExecutionScriptQueryModel models = BaseRemoteExecutionScriptQueryModel.RemoteExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(models);
		IPredicate projectAreaPredicate = models.processArea().projectArea()._eq(projectArea);
		// The three string arguments are created in the order full path, share prefix, relative
		// path, and the caller's value array must follow that order. The inner _and is built
		// before it is passed to _or, so the test is fullPath = a OR (sharePrefix = b AND
		// relativePath = c).
		IPredicate predicate =models.fullPath()._eq(query.newStringArg()) ._or(models.sharePrefix()._eq(query.newStringArg())
				._and(models.relativePath()._eq(query.newStringArg())));
		// The archived condition is ANDed onto the whole disjunction, so it applies to the
		// full-path match and to the prefix-plus-relative-path match alike.
		if(!includeArchived){
			predicate=predicate._and(models.archived()._eq(false));
		}
		query.filter(predicate._and(projectAreaPredicate));
		return query;
	}
	
	
	/**
	 * Builds archived = false on the versioned script model, and every caller here passes a
	 * predicate built on that same model. When includeArchived is true, the predicate comes back
	 * unchanged.
	 */
	protected static IPredicate appendExcludePredicate(IPredicate predicate,boolean includeArchived) {
		if(!includeArchived){
			IPredicate excludeArchivedPredicate = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT
				.archived()
				._eq(false);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}
	
	private static IItemQuery createExecutionScriptsByExternalIdQuery( boolean includeArchived, IProjectAreaHandle projectArea ) {
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel models =BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(models);

		IPredicate projectAreaPredicate = models.processArea().projectArea()._eq(projectArea);
		// This query has no remote-type restriction, so it can match any versioned script with
		// this external id, but snapshots are excluded.
		IPredicate predicate = models.executionScript().externalId()._eq(query.newStringArg());		
		// The archived condition, project area and snapshot = false are all ANDed, so the order in
		// which they are joined does not change which items match.
		query.filter(appendExcludePredicate(predicate,includeArchived)._and(projectAreaPredicate)
				._and(models.snapshot()._isFalse()));
		return query;
	}
	
	  
	/**
	 * Creates the script through createExecutionScript, passing the project area as its process
	 * area, then persists it with save. If save throws, the unsaved script is never returned.
	 */
	public IVersionedExecutionScript createSaveExecutionScript ( String name, String type, List<IPropertyEntry> props, IProjectAreaHandle projectArea ) throws TeamRepositoryException {
		IVersionedExecutionScript script = createExecutionScript(name,type,props,projectArea);
		return save(script);
		
	}

	 
	 @Override
	 public IVersionedExecutionScript createExecutionScript(String name, String type, List<IPropertyEntry> props,
			 IProcessAreaHandle processArea) throws TeamRepositoryException {
		 // A new remote script item becomes the content, and the execution script service wraps it
		 // in a versioned script with the given name and type.
		 IRemoteExecutionScript script = (IRemoteExecutionScript)IRemoteExecutionScript.ITEM_TYPE.createItem();
	    	// Null props leaves the property list empty instead of failing. Entries are added as
	    	// they are, so duplicates in props stay duplicated.
	    	if(props != null)script.getProperties().addAll(props);
	    	IVersionedExecutionScript current = getService(IExecutionScriptService.class).createExecutionScript(script, name, type,processArea);
	    	return current;

	}
	 
	 @Override
	 public IVersionedExecutionScript save(IVersionedExecutionScript workingCopy) throws TeamRepositoryException {
	        // Returns the service's result, not workingCopy, so callers should carry on with the
	        // returned script.
	        IVersionedExecutionScript current = getService(IExecutionScriptService.class).saveExecutionScript(workingCopy);
	        return current;
	   }

	 
		public IVersionedExecutionScript findExecutionScriptByExternalId(String id, boolean includeArchived,IProjectAreaHandle projectArea) throws TeamRepositoryException {
			// The single value binds the one string argument of the external id query.
			Object[] parmValues = {id};
			IItemQueryPage page = getQueryService().queryItems(createExecutionScriptsByExternalIdQuery(includeArchived,projectArea), parmValues, 10);
			List<?> results = getAllItemsForPages(page);
			// More than one non-snapshot match for the id in the project area is an error, and the
			// id goes into its message; the method does not pick one of the matches.
			if (results.size() > 1){
				throw new  TeamRepositoryException(Messages.getClientString("Planning_RemoteExecutionScriptService_1",id));
			}
			else if (results.size() == 1) {
				return (IVersionedExecutionScript)results.get(0);
			}
			return null;
		}
	 
		@Override
	public IVersionedExecutionScript[] findAllRemoteScriptByPathAttributes(String fullPath,String sharePrefix,String relativePath,boolean includeArchived,IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Values must keep the order in which the query created its string arguments. Example:
		// ("/a/t.sh", "share", "t.sh") matches a script whose full path is "/a/t.sh", or one whose
		// share prefix is "share" and whose relative path is "t.sh".
		Object[] parmValues = {fullPath,sharePrefix,relativePath};
		IItemQueryPage page = getQueryService().queryItems(createAllRemoteScriptsQueryByPathAttributes(includeArchived,projectArea), parmValues, 10);
		List<?> results = getAllItemsForPages(page);
		if (results!= null){
			IRemoteExecutionScript[] remoteScripts = results.toArray(new IRemoteExecutionScript[results.size()]);
			List< IVersionedExecutionScript> vScripts= new ArrayList< IVersionedExecutionScript>(remoteScripts.length);
			// Each remote script is mapped to its current versioned state using the same
			// includeArchived flag. Scripts with no state found are dropped, so the returned array
			// can be shorter than the query result.
			for(int i = 0; i < remoteScripts.length; i++){
				 IVersionedExecutionScript script = getService(IExecutionScriptService.class)
			.findVersionedTestScriptCurrentState(remoteScripts[i], includeArchived);
				 if(script!= null) vScripts.add(script);
			}
			return vScripts.toArray(new IVersionedExecutionScript[vScripts.size()]);
		}
		// Reached only when getAllItemsForPages returns null. An empty match list gives an empty
		// array instead.
		return null;
	}
		
		private static IItemQuery createRemoteScriptsByContributorQuery( boolean includeArchived, IProjectAreaHandle projectArea ) {
			BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel models = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(models);
			
			IPredicate projectAreaPredicate = models.processArea().projectArea()._eq(projectArea);
			// Both arguments are item-handle parameters, so the caller must bind the contributor
			// handle twice, once for originator and once for owner.
			IPredicate predOrig = models.executionScript().originator()._eq(query.newItemHandleArg());
			IPredicate predOwner = models.executionScript().owner()._eq(query.newItemHandleArg());
			// Limits matches to versioned scripts whose content is a remote script item.
			IPredicate preRemoteScript =  models.executionScript()._isTypeOf(IRemoteExecutionScript.ITEM_TYPE);
			query.filter(appendExcludePredicate(preRemoteScript._and(predOrig._or(predOwner)),includeArchived)
					._and(projectAreaPredicate));
			return query;
		}
		
		@Override
		public IVersionedExecutionScript[] findAllRemoteScriptByContributor(IContributorHandle handle,boolean includeArchived,IProjectAreaHandle projectArea) throws TeamRepositoryException {
			// The same handle fills both slots so the query matches scripts the contributor either
			// created or owns.
			Object[] parmValues = new Object[2];
			parmValues[0] = handle;
			parmValues[1] = handle;
			
			IItemQueryPage page = getQueryService().queryItems(createRemoteScriptsByContributorQuery(includeArchived,projectArea),parmValues, 1000);
			List<IItem> results = getAllItemsForPages(page);
			// The query runs on the versioned script model, so each result is stored into a
			// versioned script array. No matches gives an empty array.
			return results.toArray(new IVersionedExecutionScript[results.size()]) ;
			
		}
		
		private static IItemQuery createRemoteScriptsByModifiedSinceQuery(boolean includeArchived, IProjectAreaHandle projectArea ){
			BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel models = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(models);

			IPredicate projectAreaPredicate = models.processArea().projectArea()._eq(projectArea);
			// Modified is compared with >=, so a script modified exactly at the given instant is
			// included.
			IPredicate predicate = models.executionScript().modified()._gtOrEq(query.newDateTimeArg())
					._and( models.executionScript()._isTypeOf(IRemoteExecutionScript.ITEM_TYPE));
			query.filter(appendExcludePredicate(predicate,includeArchived)
					._and(projectAreaPredicate)._and(models.snapshot()._isFalse()));
			return query;
		}
		
		/**
		 * Don't include snapshots in this query
		 */
		public IVersionedExecutionScriptHandle[] findAllRemoteScriptHandlesByModifiedSince(Date date,boolean includeArchived,IProjectAreaHandle projectArea) throws TeamRepositoryException {
			
			// The Date is converted to java.sql.Timestamp to bind the date-time argument, and date
			// must not be null because date.getTime() is called on it. Only handles are collected,
			// not full items.
			IItemQueryPage page = getQueryService().queryItems(createRemoteScriptsByModifiedSinceQuery(includeArchived,projectArea), new Object[]{new Timestamp(date.getTime())}, 1000);
			List<IItemHandle> results = getAllItemHandlesForPages(page);
			return results.toArray(new IVersionedExecutionScriptHandle[results.size()]);
		}
		
		private static IItemQuery createRemoteScriptsByNameQuery( boolean includeArchived, IProjectAreaHandle projectArea ) {
			BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel models = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(models);
			IPredicate projectAreaPredicate = models.processArea().projectArea()._eq(projectArea);
			// The name must match exactly, and only remote scripts are considered.
			IPredicate predicate = models.executionScript().name()._eq(query.newStringArg()) 
			._and(models.executionScript()._isTypeOf(IRemoteExecutionScript.ITEM_TYPE)); 

			query.filter(appendExcludePredicate(predicate,includeArchived)._and(projectAreaPredicate));
			return query;
		}
		
		@Override
		public IVersionedExecutionScript[] findAllRemoteScriptWithName(String name,boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
			Object[] parmValues = new Object[1];
			parmValues[0] = name;
			IItemQueryPage page = getQueryService().queryItems(createRemoteScriptsByNameQuery(includeArchived,projectArea),parmValues, 1000);
			List<IItem> results = getAllItemsForPages(page);
			return results.toArray(new IVersionedExecutionScript[results.size()]) ;
			}
		
		
		/**
		 * Same as createExecutionScriptsByExternalIdQuery, except that matches are limited to
		 * remote script content.
		 */
		private static IItemQuery createRemoteScriptsByExternalIdQuery( boolean includeArchived, IProjectAreaHandle projectArea ){
			BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel models = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT ;
			IItemQuery query = IItemQuery.FACTORY.newInstance(models);
			IPredicate projectAreaPredicate = models.processArea().projectArea()._eq(projectArea);
			IPredicate predicate = models.executionScript().externalId()._eq(query.newStringArg()) 
					._and( models.executionScript()._isTypeOf(IRemoteExecutionScript.ITEM_TYPE));
				query.filter(appendExcludePredicate(predicate,includeArchived)
						._and(projectAreaPredicate)._and(models.snapshot()._isFalse()));
			
			return query;
		}
		
		@Override
			public IVersionedExecutionScript findRemoteScriptByExternalId( String id, boolean includeArchived,IProjectAreaHandle projectArea) throws TeamRepositoryException {
				Object[] parmValues = new Object[1];
				parmValues[0] = id;
				IItemQueryPage page = getQueryService().queryItems(createRemoteScriptsByExternalIdQuery(includeArchived, projectArea), parmValues, 10);
				List<IItem> results = getAllItemsForPages(page);
				// Same single-result rule as findExecutionScriptByExternalId, but only remote
				// scripts are counted. A non-remote script with the same external id neither
				// matches nor causes the error.
				if (results.size() > 1){
					throw new  TeamRepositoryException(Messages.getClientString("Planning_ExecutionScriptService_1",id));
				}
				else if (results.size() == 1) {
					return (IVersionedExecutionScript)results.get(0);
				}
				return null;
			}

	
}
