package com.ibm.rqm.oslc.planning.v1;

import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.oslc.AbstractOslcRenderer;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Testcase;
import com.ibm.rqm.oslc.xslt.FactoryCache;
import com.ibm.rqm.oslc.xslt.FileReference;
import com.ibm.rqm.oslc.xslt.StylesheetCache;
import com.ibm.rqm.oslc.xslt.extension.StateUtilsExtension;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import javax.xml.transform.Templates;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class TestcaseRenderer extends AbstractOslcRenderer<Testcase> {

    private String RESOURCE_ICON_URL;
    
    private static final String RESOURCE_ICON = "obj16/qm_testcase16.gif"; //$NON-NLS-1$
    
    /**
     * Builds the absolute URL of the default test case icon.
     */
    protected void activate() {
        super.activate();
        // The public repository URL is expected to end with a slash, since the path is appended
        // without one.
        StringBuilder builder = new StringBuilder(getPublicRepositoryURL());
        builder.append("web/com.ibm.asq.common.web/ui/internal/images/icons/"); //$NON-NLS-1$
        builder.append(RESOURCE_ICON);
        RESOURCE_ICON_URL = builder.toString();
    }

    /**
     * @see com.ibm.rqm.oslc.AbstractOslcRenderer#getResourceName
     */
    protected ResourceName getResourceName(IOslcServiceUri uri) throws TeamRepositoryException {

        ITestCase testcase = getTestCase(uri, "id", "name"); //$NON-NLS-1$ //$NON-NLS-2$
        String id = String.valueOf(testcase.getId());

        String titleS = Messages.getClientString("Planning_TestcaseLifecycleManagerTestCase", id, testcase.getName()); //$NON-NLS-1$
        return new ResourceName(titleS, id);
    }
    
    /**
     * Fetches the test case addressed by the URI, rejecting archived ones.
     */
    private ITestCase getTestCase(IOslcServiceUri uri, String ... properties) throws TeamRepositoryException {
        
        IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
        
        IItemType itemType = uri.getItemType();
        if (ITestCase.ITEM_TYPE.equals(itemType)) {
            
            // A specific state was requested, so make sure it is still current and return it.
            IItemHandle handle = ITestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            ITestCase testcase = (ITestCase)repoService.fetchItem(handle, properties);
            // The current state is looked up even when the URI names an older state, so a stale
            // link to a since-archived test case fails instead of rendering old data.
            IVersionedTestCase vtc = getService(ITestCaseService.class).findVersionedTestCaseCurrentState(testcase, false);
            
            // Most recent state no longer available.
            if ((vtc == null) || (vtc.isArchived())){
                // Null means no current versioned state exists; both cases report not found for
                // the requested handle.
                throw new ItemNotFoundException(handle);
            }
            
            return testcase;
        } 
        
        // Uri is a versioned snapshot.
        if (IVersionedTestCase.ITEM_TYPE.equals(itemType)) {
            
            IVersionedTestCaseHandle vHandle = (IVersionedTestCaseHandle)IVersionedTestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            
            // Only the link and the archived flag are fetched here; the caller's properties are
            // fetched from the linked test case below.
            IVersionedTestCase vTestcase = (IVersionedTestCase)repoService.fetchItem(vHandle, new String[] { "testCase", "archived" }); //$NON-NLS-1$ //$NON-NLS-2$
            if (vTestcase.isArchived()) {
                throw new ItemNotFoundException(vHandle);
            }
            
            // The snapshot resolves to its owning test case, so callers always get an ITestCase
            // whichever item type the URI named.
            ITestCase testcase = (ITestCase)repoService.fetchItem(vTestcase.getTestCase(), properties);
            return testcase;
        }
        
        // Invalid item type.
        throw new TeamRepositoryException("invalid item type: " + itemType.getName()); //$NON-NLS-1$
    }    
    
    /**
     * @see com.ibm.rqm.oslc.AbstractOslcRenderer#getResourceIconUrl
     */
    protected String getResourceIconUrl(IOslcServiceUri uri) throws TeamRepositoryException {
        
        // Obtain service handles.
        IQueryService querySvc = getService(IQueryService.class);
        ITestCaseService tcSvc = getService(ITestCaseService.class);
        
        // Default icon - in the event that the requested test case has no internal
        // execution history.
        String iconUrl = RESOURCE_ICON_URL;
        
        // Here we'll attempt to create a handle for the containing versioned test case.
        // This will be used as a scope parameter in the query below...
        IVersionedTestCaseHandle vtcHandle;
        
        // Uri is a versioned snapshot; construct the test case handle directly.
        if (uri.getItemType() == IVersionedTestCase.ITEM_TYPE) {
            
            // The handle carries no state id, so the query below scopes by the versioned item as a
            // whole rather than one snapshot state.
            vtcHandle = (IVersionedTestCaseHandle)IVersionedTestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), null);
        }
        
        // Uri is a non-snapshot test case; retrieve a handle to the current state.
        else if (uri.getItemType() == ITestCase.ITEM_TYPE) {
            
            ITestCaseHandle tcHandle = (ITestCaseHandle)ITestCase.ITEM_TYPE.createItemHandle(uri.getItemId(), null);
            // Unlike getTestCase, the archived flag is passed as true here and a missing current
            // state is not rejected; the query then runs with whatever handle this returns.
            vtcHandle = tcSvc.findVersionedTestCaseCurrentState(tcHandle, true);
            
        }
        
        // Invalid test case URI.
        else {
            throw new TeamRepositoryException("invalid test case URI : " + uri.toString()); //$NON-NLS-1$
        }
        
        // Latest finished, non-archived, non-snapshot execution result state for the test case.
        BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
        IDataQuery dQry = IDataQuery.FACTORY.newInstance(queryModel);
        dQry.distinct();
        // Only the single newest row is wanted, so the limit and the descending creation date
        // order together pick the latest result.
        dQry.setResultLimit(1);
        dQry.orderByDsc(queryModel.creationDate());
        dQry.select(new ISelectionElement[] { queryModel.state().id() });

        // The test case is bound as a query argument rather than a literal; it is filled from the
        // argument array passed to queryData below.
        IPredicate pb = queryModel.testCase()._eq(dQry.newItemHandleArg());   
        // An end time above zero keeps only results that have finished; results still running fall
        // back to the default icon.
        pb = pb._and(queryModel.endTime()._gt(0));
        pb = pb._and(queryModel.archived()._isFalse());
        // Results copied into snapshots are excluded so each execution is counted once, from its
        // live copy.
        pb = pb._and(queryModel.clonedForSnapshot()._isFalse());
        dQry.filter(pb);

        // Query the execution result.
        IDataQueryPage dPage = querySvc.queryData(dQry, new Object[]{ vtcHandle }, 1);

        // Construct the state image URL!
        if (dPage.getResultSize() > 0) {
            IDataRow row = dPage.getRow(0);
            // Column 0 is the state id, the only selected element.
            String resultId = row.getString(0);

            // Generate the state icon URL
            iconUrl = StateUtilsExtension.getIconAbsoluteUrl(getPublicRepositoryURL(), RESOURCE_ICON, resultId);
        }

        return iconUrl;
    }
    
    /**
     * @see com.ibm.rqm.oslc.AbstractOslcRenderer#getExpandTransformerHandler(String, boolean)
     */
    protected TransformerHandler getExpandTransformerHandler(String mediaType, boolean debug) throws TeamRepositoryException {

        TransformerHandler handler = null;        
        
        if ("text/html".equals(mediaType)) { //$NON-NLS-1$
            try {
                
                Templates templates = StylesheetCache.INSTANCE.getTemplates(FileReference.XSL_EXPAND_TESTCASE, debug);
                SAXTransformerFactory saxTransformerFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
                handler = saxTransformerFactory.newTransformerHandler(templates);
                // These parameters hand live services to the expand stylesheet, so names here must
                // match the parameter names declared in that XSL.
                handler.getTransformer().setParameter("riskService", super.getService(IRiskService.class)); //$NON-NLS-1$
                handler.getTransformer().setParameter("queryService", super.getService(IQueryService.class)); //$NON-NLS-1$
                handler.getTransformer().setParameter("oslcService", super.getService(IOslcService.class)); //$NON-NLS-1$
                handler.getTransformer().setParameter("testCaseService", super.getService(ITestCaseService.class)); //$NON-NLS-1$
                handler.getTransformer().setParameter("publicRepositoryURL", super.getPublicRepositoryURL()); //$NON-NLS-1$
                // Passes the default icon URL; it is null if activate has not run or deactivate
                // has already cleared it.
                handler.getTransformer().setParameter("icon-url-base", RESOURCE_ICON_URL);
                 
            }
            catch (Exception e) {
                throw new TeamRepositoryException("failed to create an expand transform handler for mediaType=\"" + mediaType + "\"", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        else {
            // Only text/html has a stylesheet; every other media type, including null, is
            // rejected.
            throw new TeamRepositoryException("there is no stylesheet defined for the given media type: " + mediaType); //$NON-NLS-1$
        }

        return handler;
    }
    
    /**
     * When the text/html media type is requested, the following XSL transformer will be used
     * to convert the source XML into HTML.
     */
    protected TransformerHandler getRenderTransformerHandler(String mediaType, boolean debug) throws TeamRepositoryException {

        TransformerHandler handler = null;        
        
        if ("text/html".equals(mediaType)) { //$NON-NLS-1$
            try {
                
                Templates templates = StylesheetCache.INSTANCE.getTemplates(FileReference.XSL_RICH_HOVER_V1_TESTCASE, debug);
                SAXTransformerFactory saxTransformerFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
                handler = saxTransformerFactory.newTransformerHandler(templates);
                 
            }
            catch (Exception e) {
                throw new TeamRepositoryException("failed to create a render transform handler for mediaType=\"" + mediaType + "\"", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        else {
            throw new TeamRepositoryException("there is no stylesheet defined for the given media type: " + mediaType); //$NON-NLS-1$
        }

        return handler;
    }

    protected void deactivate() {
        // Cleared before super.deactivate so the URL is rebuilt from the current repository URL on
        // the next activate.
        RESOURCE_ICON_URL = null;
        super.deactivate();
    }
}
