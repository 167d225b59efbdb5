/*
 * Creates, saves, deletes and looks up community risk assessment items in the repository. A new
 * assessment has all five amount counters and its risk level set to zero. It then goes through
 * save, which gives a never-saved item a numeric id from computeId before handing it to the
 * repository item service. Lookup by that numeric id runs a query built once when the class loads,
 * and each call fills in the query's single integer argument. The class also supplies a data query
 * that selects the largest stored id.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.ICommunityRiskAssessmentHandle;
import com.ibm.rqm.risk.common.model.query.BaseCommunityRiskAssessmentQueryModel;
import com.ibm.rqm.risk.common.service.ICommunityRiskAssessmentService;
import com.ibm.rqm.risk.service.internal.rest.Util;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public class CommunityRiskAssessmentService extends TestArtifactCommon
		implements ICommunityRiskAssessmentService {

	private static final ITracer logger = RlmTracer
			.getTracer("com.ibm.rqm.risk.service"); //$NON-NLS-1$

	private static final Class<CommunityRiskAssessmentService> CLAZZ = CommunityRiskAssessmentService.class;

	/**
	 * Built once when the class loads and shared by every call. It holds an integer placeholder
	 * rather than a value, so each run must supply exactly one Integer parameter, as
	 * findCommunityRiskAssessmentById does.
	 */
	private static final IItemQuery COMMUNITYRISK_ASSESSMENT_BYID_QUERY = createCommunityRiskAssessmentByIdQuery();

	private static IItemQuery createCommunityRiskAssessmentByIdQuery() {

		logger.trace(CLAZZ, "createCommunityRiskAssessmentByIdQuery", null); //$NON-NLS-1$
		BaseCommunityRiskAssessmentQueryModel.CommunityRiskAssessmentQueryModel rootKey = BaseCommunityRiskAssessmentQueryModel.CommunityRiskAssessmentQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(rootKey);
		// Compares the id attribute with an integer argument rather than a fixed number, so the
		// same query can be reused for any id.
		IPredicate predicate = rootKey.id()._eq(query.newIntegerArg());
		query.filter(predicate);
		logger.trace(CLAZZ, "createCommunityRiskAssessmentByIdQuery", null); //$NON-NLS-1$

		return query;
	}

	/**
	 * The result is already persisted, not just a fresh working copy: the counters are zeroed and
	 * the item goes through save, so it comes back with an id assigned.
	 */
	@Override
	public ICommunityRiskAssessment createCommunityRiskAssessment()
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "createConnection", null); //$NON-NLS-1$

		ICommunityRiskAssessment communityRisk = (ICommunityRiskAssessment) ICommunityRiskAssessment.ITEM_TYPE
				.createItem();

		// initialize here
		communityRisk.setVeryHighAmount(0);
		communityRisk.setHighAmount(0);
		communityRisk.setNeutralAmount(0);
		communityRisk.setLowAmount(0);
		communityRisk.setVeryLowAmount(0);
		communityRisk.setRiskLevel(0);

		ICommunityRiskAssessment communityRiskAssessment = save(communityRisk);

		logger.trace(CLAZZ, "createConnection", null); //$NON-NLS-1$
		return communityRiskAssessment;

	}

	@Override
	public void deleteCommunityRiskAssessment(ICommunityRiskAssessmentHandle communityRisk)
			throws TeamRepositoryException {

		logger.trace(CLAZZ, "deleteCommunityRiskAssessment", Util.paramsToString(new Object[] {communityRisk })); //$NON-NLS-1$

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		itemService.deleteItem(communityRisk);

		logger.trace(CLAZZ, "deleteCommunityRiskAssessment", Util.paramsToString(new Object[] {communityRisk })); //$NON-NLS-1$

	}

	@Override
	public ICommunityRiskAssessment save(ICommunityRiskAssessment workingCopy)
			throws TeamRepositoryException {

		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] {workingCopy })); //$NON-NLS-1$

		// Only an item that was never saved gets a new id. An item saved before keeps its id, so
		// saving it again does not renumber it.
		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);
		}

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ICommunityRiskAssessment communityRisk = (ICommunityRiskAssessment) itemService
				.saveItem(workingCopy);

		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] {workingCopy })); //$NON-NLS-1$

		return communityRisk;
	}

	/**
	 * Returns the single assessment whose numeric id matches, or null when none does. If the query
	 * finds two or more, for example when the same id was stored twice, it throws a
	 * TeamRepositoryException with a localized message that includes the id, instead of picking
	 * one.
	 */
	@Override
	public ICommunityRiskAssessment findCommunityRiskAssessmentById(int id)
			throws TeamRepositoryException {

		logger.trace(CLAZZ, "findCommunityRiskAssessmentById", Util.paramsToString(new Object[] {id})); //$NON-NLS-1$
		
    	Object[] params = new Object[] { Integer.valueOf(id) };  
		// Integer.MAX_VALUE as the page size asks for all matches at once. The returned page is
		// then turned into a list of items.
		IItemQueryPage page = getQueryService().queryItems(COMMUNITYRISK_ASSESSMENT_BYID_QUERY, params, Integer.MAX_VALUE);
		List communityRiskList = getAllItemsForPages(page);
		if( communityRiskList.size() > 1 ) {
			throw new TeamRepositoryException(Messages.getClientString("Risk_CommunityRiskAssessmentService_1", new Object[] {id})); //$NON-NLS-1$
		} else if ( communityRiskList.size() == 1 ) {
			ICommunityRiskAssessment communityRisk = (ICommunityRiskAssessment)communityRiskList.get(0);
			logger.trace(CLAZZ, "findCommunityRiskAssessmentById", Util.paramsToString(new Object[] {id})); //$NON-NLS-1$
			return communityRisk;
		}
		
		logger.trace(CLAZZ, "findCommunityRiskAssessmentById", Util.paramsToString(new Object[] {id})); //$NON-NLS-1$
		return null;

	}

    /**
     * Builds a data query whose only selected value is the maximum of the id attribute over all
     * community risk assessments. Unlike the id lookup query, it is rebuilt on every call rather
     * than cached.
     */
    protected IDataQuery getMaxIdQuery()
    {
    	logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$
    	BaseCommunityRiskAssessmentQueryModel.CommunityRiskAssessmentQueryModel rootKey = BaseCommunityRiskAssessmentQueryModel.CommunityRiskAssessmentQueryModel.ROOT;
        IDataQuery maxIdQuery = IDataQuery.FACTORY.newInstance(rootKey);
        maxIdQuery.select(maxIdQuery.max(rootKey.id()));
        logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$
        return maxIdQuery;
    }
	
}
