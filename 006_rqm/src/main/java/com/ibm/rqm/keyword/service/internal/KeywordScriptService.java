/*
 * Serves searches and saves for keyword channel-script associations on top of TestArtifactCommon.
 * Lowercased search keys map to fields reached through the association's channel and execution
 * script, and predicate builders add arguments to a query while appending their values to a
 * caller-owned parameter list in the same order, so the two stay aligned when the query runs.
 * Saving checks for a keyword state id and then runs the repository save with the keyword's
 * component active.
 */
package com.ibm.rqm.keyword.service.internal;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordChannelScriptAssociationQueryModel;
import com.ibm.rqm.keyword.common.service.IKeywordScriptService;
import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class KeywordScriptService extends TestArtifactCommon implements IKeywordScriptService {
	/**
	 * Built once when the class loads and shared by every instance through getQueryFieldMap.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		// this method will not be in use by this class, give a null to fullfill the abstract class requirement
		return null;
	}
	private static HashMap<String, IField> initQueryFieldMap() {
		HashMap<String, IField> queryFields = new HashMap<String, IField>();

		// Keys are stored lowercased, so "scriptTypeIds" is kept as "scripttypeids" and lookups
		// must lowercase their key to find it.
		queryFields.put("channelName".toLowerCase(),
				BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT.channel().name());
		queryFields.put("scriptName".toLowerCase(),
				BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT.vScript().executionScript().name());
		queryFields.put("scriptTypeIds".toLowerCase(),
				BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT.vScript().executionScript().scriptType());
		queryFields.put("owner".toLowerCase(),
				BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT.vScript().executionScript().owner().name());
		// Unlike the other keys, isDefault maps to a field of the association itself rather than
		// of its script or channel.
		queryFields.put("isDefault".toLowerCase(),
				BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT.defaultScript());
		queryFields.put("state".toLowerCase(),
				BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT.vScript().executionScript().state());
		return queryFields;
	}
	
	/**
	 * Looked up on each call; the save callable uses it to reach the item service.
	 */
	public IRepositoryItemService getItemService() {

		return (getService(IRepositoryItemService.class));
	}

	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}
	
	@Override
	public IItemQueryModel getQueryModel() {
		return BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT;
	}

	public ISingleItemQueryModel getISingleItemQueryModel() {
		return BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT;
	}
	
	public IDistributedOperationService getCacheService() {
		return getService(IDistributedOperationService.class);
	}
	
	@Override
	public IPredicate getKeywordScriptFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IProjectAreaHandle projectArea, UUID keywordItemId) throws TeamRepositoryException {

		BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel queryModel = BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT;

		// Each newXArg call is followed by adding its value to queryParamList, so the list order
		// matches argument order: project area, false for archived, false for snapshot, then the
		// keyword id if one is given.
		IPredicate searchPredicate = queryModel.projectArea()._eq(searchQuery.newItemHandleArg());
		queryParamList.add(projectArea);

		searchPredicate = searchPredicate._and(queryModel.archived()._eq(searchQuery.newBooleanArg()));
		queryParamList.add(false);

		// snapshot is false
		searchPredicate = searchPredicate._and(queryModel.snapshot()._eq(searchQuery.newBooleanArg()));
		queryParamList.add(false);
		
		IOptionRestService optSvc = getService(IOptionRestService.class);
		UUID projectAreaItemId = projectArea.getItemId();     
		// The project area's channel option decides which channels are allowed.
		boolean isChannelEnabled = PlanningRestUtil.isChannelEnabled(optSvc,projectAreaItemId);
		if(isChannelEnabled){
			// With channels on, associations with no channel and those whose channel is not
			// deleted are both kept.
			IPredicate channelPredicate =queryModel.channel()._isNull()._or(queryModel.channel().deleted()._isFalse());
			searchPredicate = searchPredicate._and(channelPredicate);
		} else {
			// With channels off, only associations that have no channel are kept.
			searchPredicate = searchPredicate._and(queryModel.channel()._isNull());
		}

		// A null keyword id leaves the search across all keywords and adds no fourth parameter.
		if (keywordItemId != null){
			// restrict to the given keyword
			searchPredicate = searchPredicate._and(queryModel.keyword().itemId()._eq(searchQuery.newUUIDArg()));
			queryParamList.add(keywordItemId);
		}

		return searchPredicate;
	}
	
	@Override
	public IKeywordChannelScriptAssociation saveKeywordChannelScriptAssociation(final IKeywordChannelScriptAssociation association) throws TeamRepositoryException {
		// The keyword state id is checked first, so an association without one fails with a
		// localized message before any service is looked up or anything is saved.
		if (association.getKeywordStateId() == null){
			throw new TeamRepositoryException(Messages.getClientString("Keyword_KeywordRestService_11"));
		}
		IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);
		IKeywordHandle keywordH = association.getKeyword();
		
		// The component is resolved from the association's keyword, so the save targets that
		// keyword's component.
		IComponent compSaveContext = qmConfigExeSvc.getComponent(keywordH);
		/* execute the action in the context of this keyword's component */
		IKeywordChannelScriptAssociation association2 = qmConfigExeSvc.runWithActiveSubcomponent(new Callable<IKeywordChannelScriptAssociation>() {
			@Override
			public IKeywordChannelScriptAssociation call() throws Exception {
				return TransactionUtils.saveItem(
						getItemService(), association);
			}
			
		}, compSaveContext);
		return association2;
	}
	
	@Override
	protected IDataQuery getMaxIdQuery() {
		return null;
	}
	
	/**
	 * Builds a case-insensitive text predicate over the associated script's fields,
	 * also matching the script id when an integer value is given.
	 */
	public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) throws TeamRepositoryException{
		BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel keywordQueryModel = BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT;
		// Every text match is on the associated execution script, reached through the
		// association's vScript link.
		BaseExecutionScriptQueryModel.ExecutionScriptQueryModel queryModel = keywordQueryModel.vScript().executionScript();
		// Only the name match passes '!' as its escape character; the other fields use the default
		// form of the case-insensitive like.
		IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(queryModel.state()._ignoreCaseLike(textArg));
		textPredicate = textPredicate._or(queryModel.scriptType()._ignoreCaseLike(textArg));
		textPredicate = textPredicate._or(queryModel.owner().name()._ignoreCaseLike(textArg));
		textPredicate = textPredicate._or(queryModel.modifiedBy().name()._ignoreCaseLike(textArg));

		// If the filter text also parsed as an integer, the script id may match exactly; only that
		// integer is appended to queryParams here, since textArg was created and bound by the
		// caller.
		if (intVal != null) {
			textPredicate = textPredicate._or(queryModel.id()._eq(query.newIntegerArg()));
			queryParams.add(intVal);
		}

		return textPredicate;
	}


}
