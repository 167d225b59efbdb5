/*
 * Plugs versioned execution scripts into the full-text indexing framework of its base class.
 * getItemArtifact wraps each in-scope item in an ExecutionScriptArtifact built with services from
 * the service registry. The other overrides give the base class the item type, the query model, a
 * fresh item query and the predicates for finding changed and archived scripts.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class ExecutionScriptIndexingParticipant extends AbstractInformationIndexingParticipant
{

	@Override
	protected IInformationArtifact getItemArtifact(IItem itemHandle, IRepositoryItemService itemService) throws TeamRepositoryException
	{
		IInformationArtifact artifact = null;
		// A null item or service, or an item that is not a versioned execution script handle,
		// yields a null artifact.
		if (itemHandle != null && itemService != null)
		{
			if (itemHandle instanceof IVersionedExecutionScriptHandle)
			{
				IContentService contentService = getService(IContentService.class);

				// The approval and step lookup services are fetched on each call and the init flag
				// is passed as true.
				ExecutionScriptArtifact esArtifact = new ExecutionScriptArtifact(
						(IVersionedExecutionScriptHandle) itemHandle, 
						itemService,
						contentService,
						getService(IQualityApprovalService.class),
						getService(IManualExecutionScriptStepLookupService.class),
						true);
				artifact = esArtifact;
			}
		}

		return artifact;
	}

	@Override
	protected IItemType getItemType()
	{
		return IVersionedExecutionScript.ITEM_TYPE;
	}

	@Override
	protected BaseItemQueryModel getQueryModel()
	{
		return BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
	}

	@Override
	protected boolean isItemHandleInScope(IItemHandle itemHandle)
	{
		// Matches the type test in getItemArtifact, so any handle in scope can be turned into an
		// artifact.
		return itemHandle instanceof IVersionedExecutionScriptHandle;
	}

	@Override
	protected IPredicate getModifiedPredicate()
	{
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel =  BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT);
		// The two date-time arguments form a half-open window, modified at or after the first and
		// before the second, so two windows sharing an end point do not overlap.
		IPredicate searchPredicate = queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg());
		searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
		return searchPredicate;
	}

	@Override
	protected IPredicate getDeletedPredicate()
	{
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel queryModel =  BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT);
		// The same window as getModifiedPredicate, limited to archived scripts; this is what the
		// base class receives as the deleted predicate.
		IPredicate searchPredicate = queryModel.archived()._isTrue();
		searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg()));
		searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
		return searchPredicate;
	}

	@Override
	protected IItemQuery getItemQuery()
	{
		// A new query over the root model is created on each call.
		return IItemQuery.FACTORY.newInstance(BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT);
	}

}
