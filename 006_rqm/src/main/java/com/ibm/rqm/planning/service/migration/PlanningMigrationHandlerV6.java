/*
 * Supplies the model-version-6 step of the planning migration chain, which gives test suites a
 * template and a weight. Before save it calls the subclass PreV6 hook, then gives each test suite
 * a placeholder template handle that reuses the suite's own item id, and sets its weight to 100.
 * After import it runs the subclass post-import hook, then pages through every versioned test
 * suite. It swaps a missing or placeholder template for the project area's default test suite
 * template and saves each suite. The placeholder's shared item id is how the post-import pass
 * recognises suites still to fix.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;

public class PlanningMigrationHandlerV6 extends PlanningMigrationHandlerV7 {

	/**
	 * Test Suite has priority value (previous default to be 100)
	 */
	public static final Integer MODEL_VERSION = Integer.valueOf(6);

	/**
	 * Set test suite template and weight 
	 * The real template is set per project area after import
	 */
	@Override
	protected final RQMMigrationHandler.PreSaveAction preSavePreV7(final IItem item, final boolean isCurrent,
			final IUnknownProperties unknownProperties) throws TeamRepositoryException {

		//Allow sub class to do as want to do with item
		RQMMigrationHandler.PreSaveAction action = preSavePreV6(item, isCurrent, unknownProperties);
		
		if (item instanceof ITestSuite) {
			ITestSuite suite = (ITestSuite) item;
			// The handle has no state id and carries the suite's own item id, which is what the
			// sameItemId test in setTestSuiteDefaultTemplate looks for.
			suite.setTemplate((ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(
					suite.getItemId(), null));
			suite.setWeight(100);
		}
		return action;
	}
	
	/**
	 * The default returns a plain SAVE for subclasses that add nothing.
	 */
	protected RQMMigrationHandler.PreSaveAction preSavePreV6(final IItem item, final boolean isCurrent,
			final IUnknownProperties unknownProperties) throws TeamRepositoryException {
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
	}
	
	/**
	 * Set template id for test suite
	 */
    @Override
    protected final void postImportPreV7() throws TeamRepositoryException {
        //Allow sub class to do as want to do with post import
    	postImportPreV6();
    	
    	//Set template id
    	setTestSuiteDefaultTemplate();
    }
    
    private final void setTestSuiteDefaultTemplate() throws TeamRepositoryException{
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);	
		IQueryService querySvc = getService(IQueryService.class);
		ITemplateRestService tempateSvc = getService(ITemplateRestService.class);
		ITestSuiteQueryService tsqSvc = getService(ITestSuiteQueryService.class);
		
		//Query test suite
		BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel suiteModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
		// Caches each project area's default template by project area id, so the template service
		// is asked once per project area however many suites it holds.
		HashMap<UUID, ITemplateHandle> suiteDefaultTemplateMap = new HashMap<UUID, ITemplateHandle>();
		IItemQuery suiteQuery = IItemQuery.FACTORY.newInstance(suiteModel);
		// Suites are read in pages of 512 handles; getResultSize gives the total count for the
		// progress logger.
		IItemQueryPage page = querySvc.queryItems(suiteQuery, IQueryService.EMPTY_PARAMETERS, 
				512);
		
		startPostImportProgressLogger("Setting default template for TestSuite", page.getResultSize());			
		do {
			for(Object handle : page.getItemHandles()) {
				// Each suite costs two fetches, the versioned suite and its process area, to find
				// the project area whose default template applies.
				IVersionedTestSuite vSuite = (IVersionedTestSuite)rSvc.fetchItem((IItemHandle)handle, IRepositoryItemService.COMPLETE);
                IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class))
                        .fetchItem(vSuite.getProcessArea(), IRepositoryItemService.COMPLETE);

                UUID projectAreaId = processArea.getProjectArea().getItemId(); 
                // Changes are made on working copies of both the versioned suite and its test
                // suite.
                IVersionedTestSuite workingCopy = (IVersionedTestSuite) vSuite.getWorkingCopy();
                ITestSuite suite = (ITestSuite) ((ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), null)).getWorkingCopy();
                
                ITemplateHandle hackTemplate = suite.getTemplate();
                if (hackTemplate == null || hackTemplate.sameItemId(suite)) { //Template is missing or still the placeholder set in preSavePreV7
                    ITemplateHandle suiteDefaultTemplateH = suiteDefaultTemplateMap.get(projectAreaId);
                    if (suiteDefaultTemplateH == null) {
                        suiteDefaultTemplateH = getSuiteDefaultTemplateId(processArea.getProjectArea(), tempateSvc);
                        suiteDefaultTemplateMap.put(projectAreaId, suiteDefaultTemplateH);
                    } 
                    suite.setTemplate(suiteDefaultTemplateH);
                    suite.setTemplateStateId(suiteDefaultTemplateH.getStateId());
                    workingCopy.setTestSuite(suite);
                }
                
                // The versioned suite is saved even when its template was already real, so every
                // suite is written once.
                tsqSvc.save(workingCopy);
    			incrementPostImportProgressLogger();
			}
		
			// The next page is fetched with the query token and the next start position. The loop
			// ends when hasNext is false, so an empty result logs a zero-size progress and stops.
			if(page.hasNext()){
				page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}else{
				break;
			}
		}while(true);
    }
    
    protected void postImportPreV6() throws TeamRepositoryException {
    	//Nothing to do
    }
    
	/**
	 * Asks the template service for the default template of the test suite editor in the given
	 * project area. It builds a handle with both the template's item id and its state id, and the
	 * caller copies that state id into the suite.
	 */
	private final static ITemplateHandle getSuiteDefaultTemplateId(final IProjectAreaHandle projectArea,
			final ITemplateRestService tempateSvc)  throws TeamRepositoryException {
		final ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = "com.ibm.rqm.planning.editor.testsuite";
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		final TemplateDTO template = tempateSvc.getDefaultTemplate(parms);
		return (ITemplateHandle)ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(template.getItemId()), UUID.valueOf(template.getStateId()));
	}    
}
