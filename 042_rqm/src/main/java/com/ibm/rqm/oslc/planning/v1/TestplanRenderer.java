/*
 * Resolves OSLC v1 test plan URIs and supplies what is needed to display them: a localized title,
 * an icon URL and XSLT handlers that turn test plan XML into HTML. A URI may name a test plan
 * state or a versioned snapshot, and either kind is refused with ItemNotFoundException once its
 * versioned record is archived. The icon URL is built once in activate and returned unchanged, so
 * activate must run before getResourceIconUrl or that method returns null. Both transformer
 * methods accept only text/html and build their handlers from cached compiled stylesheets.
 */
package com.ibm.rqm.oslc.planning.v1;

import com.ibm.rqm.oslc.AbstractOslcRenderer;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcV1Service;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Testplan;
import com.ibm.rqm.oslc.xslt.FactoryCache;
import com.ibm.rqm.oslc.xslt.FileReference;
import com.ibm.rqm.oslc.xslt.StylesheetCache;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import javax.xml.transform.Templates;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class TestplanRenderer extends AbstractOslcRenderer<Testplan> {

    /**
     * Null until activate runs; it depends only on the public repository URL, so every URI shares
     * one value.
     */
    private String RESOURCE_ICON_URL;
    
    /**
     * Path relative to the icons directory appended in activate.
     */
    private static final String RESOURCE_ICON = "obj16/qm_testplan16.gif"; //$NON-NLS-1$
    
    /**
     * Builds the absolute URL of the test plan icon.
     */
    protected void activate() {
        super.activate();
        // No separator is added before the appended path, so the public URL must end with a slash;
        // a base of "X/" gives
        // "X/web/com.ibm.asq.common.web/ui/internal/images/icons/obj16/qm_testplan16.gif".
        StringBuilder builder = new StringBuilder(getPublicRepositoryURL());
        builder.append("web/com.ibm.asq.common.web/ui/internal/images/icons/"); //$NON-NLS-1$
        builder.append(RESOURCE_ICON);
        RESOURCE_ICON_URL = builder.toString();
    }

    /**
     * @see com.ibm.rqm.oslc.AbstractOslcRenderer#getResourceName
     */
    protected ResourceName getResourceName(IOslcServiceUri uri) throws TeamRepositoryException {

        // Only id and name are fetched, since the title uses nothing else.
        ITestPlan testplan = getTestPlan(uri, "id", "name"); //$NON-NLS-1$ //$NON-NLS-2$
        String id = String.valueOf(testplan.getId());

        // The id is used twice: as an argument of the localized title and as the second
        // ResourceName value.
        String titleS = Messages.getClientString("Planning_TestplanLifecycleManagerTestPlan", id, testplan.getName()); //$NON-NLS-1$
        return new ResourceName(titleS, id);
    }
    
    /**
     * Fetches the test plan addressed by the URI, rejecting archived ones.
     */
    private ITestPlan getTestPlan(IOslcServiceUri uri, String ... properties) throws TeamRepositoryException {
        
        IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
        
        // Only plain test plans and versioned test plans are accepted; any other type reaches the
        // final throw.
        IItemType itemType = uri.getItemType();
        if (ITestPlan.ITEM_TYPE.equals(itemType)) {
            
            // A specific state was requested, so make sure it is still current and return it.
            IItemHandle handle = ITestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            // The state named by the URI is fetched, but the archived check below looks at the
            // plan's current versioned state, so an older state is refused whenever the current
            // one is archived or missing.
            ITestPlan testplan = (ITestPlan)repoService.fetchItem(handle, properties);
            IVersionedTestPlan vtp = getService(ITestPlanService.class).findVersionedTestPlanCurrentState(testplan, false);
            
            // Most recent state no longer available.
            if ((vtp == null) || (vtp.isArchived())){
                // Archived plans are reported as not found, so callers handle them exactly like
                // absent items.
                throw new ItemNotFoundException(handle);
            }
            
            return testplan;
        } 
        
        // Uri is a versioned snapshot.
        if (IVersionedTestPlan.ITEM_TYPE.equals(itemType)) {
            
            IVersionedTestPlanHandle vHandle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
            
            // Only the link to the plan and the archived flag are needed here; the caller's
            // properties are applied to the plan fetch that follows.
            IVersionedTestPlan vTestplan = (IVersionedTestPlan)repoService.fetchItem(vHandle, new String[] { "testPlan", "archived" }); //$NON-NLS-1$ //$NON-NLS-2$
            if (vTestplan.isArchived()) {
                throw new ItemNotFoundException(vHandle);
            }
            
            // The plan comes from the handle stored in the snapshot, not from the URI's own item
            // id.
            ITestPlan testplan = (ITestPlan)repoService.fetchItem(vTestplan.getTestPlan(), properties);
            return testplan;
        }
        
        // Invalid item type.
        throw new TeamRepositoryException("invalid item type: " + itemType.getName()); //$NON-NLS-1$
    }    
    
    /**
     * @see com.ibm.rqm.oslc.AbstractOslcRenderer#getResourceIconUrl
     */
    protected String getResourceIconUrl(IOslcServiceUri uri) {
        // The uri is ignored; every test plan gets the icon computed in activate.
        return RESOURCE_ICON_URL;
    }
    
    /**
     * @see com.ibm.rqm.oslc.AbstractOslcRenderer#getExpandTransformerHandler(String, boolean)
     */
    protected TransformerHandler getExpandTransformerHandler(String mediaType, boolean debug) throws TeamRepositoryException {

        // The factory is obtained and cast before the media type is checked, outside the try block
        // below.
        SAXTransformerFactory saxTransformerFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
        TransformerHandler handler = null;        
        
        if ("text/html".equals(mediaType)) { //$NON-NLS-1$
            try {

            	// The debug flag is passed to the stylesheet cache together with the expand
            	// stylesheet reference.
            	Templates templates = StylesheetCache.INSTANCE.getTemplates(FileReference.XSL_EXPAND_TESTPLAN, debug);
            	handler = saxTransformerFactory.newTransformerHandler(templates);
                // Services are handed to the stylesheet as parameters under these names, which
                // must match the names the stylesheet reads.
                handler.getTransformer().setParameter("riskService", super.getService(IRiskService.class)); //$NON-NLS-1$
                handler.getTransformer().setParameter("oslcService_v1", super.getService(IOslcV1Service.class)); //$NON-NLS-1$
                handler.getTransformer().setParameter("testPlanService", super.getService(ITestPlanService.class)); //$NON-NLS-1$
            }
            catch (Exception e) {
                // Any failure in stylesheet lookup, handler creation or service lookup is wrapped
                // with the media type in the message.
                throw new TeamRepositoryException("failed to create an expand transform handler for mediaType=\"" + mediaType + "\"", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        else {
            // Only text/html has a stylesheet; every other media type, null included, ends here.
            throw new TeamRepositoryException("there is no stylesheet defined for the given media type: " + mediaType); //$NON-NLS-1$
        }

        return handler;
    }
    
    /**
     * When the text/html media type is requested, the following XSL transformer will be used
     * to convert the source XML into HTML.
     */
    protected TransformerHandler getRenderTransformerHandler(String mediaType, boolean debug) throws TeamRepositoryException {

        SAXTransformerFactory saxTransformerFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
        TransformerHandler handler = null;        
        
        if ("text/html".equals(mediaType)) { //$NON-NLS-1$
            try {
            
            	// The rich hover stylesheet is used with no parameters set, unlike the expand
            	// handler.
            	Templates templates = StylesheetCache.INSTANCE.getTemplates(FileReference.XSL_RICH_HOVER_V1_TESTPLAN, debug);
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
}
