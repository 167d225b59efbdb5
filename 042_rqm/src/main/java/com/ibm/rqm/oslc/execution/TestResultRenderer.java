/*
 * Serves OSLC views of test execution results: a display name, a state-dependent icon URL and XSLT
 * handlers for HTML. Each lookup builds a result handle from the URI's item and state ids and
 * fetches only the properties it reads. Unlike the execution record renderer, the icon is worked
 * out on every call using two fetches: first the result's state handle, then that state's id,
 * which goes into the icon URL. Archived results are hidden unless they were cloned for a
 * snapshot. The expand handler gives its stylesheet only the public repository URL, and both
 * handlers accept only text/html.
 */
package com.ibm.rqm.oslc.execution;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.oslc.AbstractOslcRenderer;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xslt.FactoryCache;
import com.ibm.rqm.oslc.xslt.FileReference;
import com.ibm.rqm.oslc.xslt.StylesheetCache;
import com.ibm.rqm.oslc.xslt.extension.StateUtilsExtension;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import javax.xml.transform.Templates;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class TestResultRenderer extends AbstractOslcRenderer<Resource> implements IOslcConstants {
    /**
     * Base icon name handed to the state utilities along with the state id; on its own it is a
     * relative image path, not a full URL.
     */
    private static final String RESOURCE_ICON = "obj16/qm_execresult16.gif";

    @Override
    protected ResourceName getResourceName(IOslcServiceUri uri) throws TeamRepositoryException {

        // fetch the resource
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IExecutionResultHandle handle = (IExecutionResultHandle) ExecutionResult.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
        // clonedForSnapshot is fetched alongside archived because both feed the visibility check
        // below.
        IExecutionResult executionResult = (IExecutionResult) itemService.fetchItem(handle,
                                                                                new String[] {"id",
                                                                                        "name",
                                                                                        "archived",
                                                                                        "clonedForSnapshot"});
        // Cases: archived and not cloned throws not found; archived and cloned for a snapshot is
        // rendered; not archived is rendered whatever the clone flag.
        if (executionResult.isArchived() && !executionResult.isClonedForSnapshot()) {
            // if the resource is archived, don't render it
            throw new ItemNotFoundException(handle);
        }

        String id = String.valueOf(executionResult.getId());
        // Uses the same message key as the execution record renderer, filled with the result's id
        // and name.
        String titleS = Messages.getClientString("Planning_TestcaseLifecycleManagerTestCase",
                                                 new Object[] {id, executionResult.getName()});
        return new ResourceName(titleS, id);

    }

    /**
     * Nothing is cached between calls, so every icon request costs two repository reads.
     */
    @Override
    protected String getResourceIconUrl(IOslcServiceUri uri) throws TeamRepositoryException {

        // fetch the resource
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IExecutionResultHandle handle = (IExecutionResultHandle) ExecutionResult.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
        IExecutionResult executionResult = (IExecutionResult) itemService.fetchItem(handle,
                                                                                new String[] {"state"});

        // The state handle from the first fetch is resolved with only its id loaded.
        IExecutionResultState state = (IExecutionResultState) itemService.fetchItem(executionResult.getState(),
                                                                                new String[] {"id"});

        // The public URL, base icon name and state id are handed to StateUtilsExtension, and its
        // return value is used unchanged.
        return StateUtilsExtension.getIconAbsoluteUrl(getPublicRepositoryURL(), RESOURCE_ICON, state.getId());

    }

    @Override
    protected TransformerHandler getExpandTransformerHandler(String mediaType, boolean debug)
            throws TeamRepositoryException {

        SAXTransformerFactory saxTransformerFactory =
            (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();

        // Declared final and assigned once inside the try; the else branch throws, so it is never
        // read unassigned.
        final Templates templates;

        if ("text/html".equals(mediaType)) {
            try {
                templates = StylesheetCache.INSTANCE.getTemplates(FileReference.XSL_EXPAND_TESTCASE_EXECUTION_RESULT, debug);
                TransformerHandler handler = saxTransformerFactory.newTransformerHandler(templates);
                // Only the public repository URL is passed, whereas the record renderer's expand
                // handler also passes two services.
                handler.getTransformer().setParameter("publicRepositoryURL", getPublicRepositoryURL());
                return handler;
            } catch (Exception e) {
                throw new TeamRepositoryException(
                                                  "failed to create an expand transform handler for mediaType=\"" + mediaType + "\"", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } else {
            // Non-HTML media types, including null, are rejected before any template is loaded.
            throw new TeamRepositoryException("there is no stylesheet defined for the given media type: " + mediaType);
        }
    }

    @Override
    protected TransformerHandler getRenderTransformerHandler(String mediaType, boolean debug)
            throws TeamRepositoryException {

        SAXTransformerFactory saxTransformerFactory =
            (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();

        final Templates templates;

        if ("text/html".equals(mediaType)) {
            try {
                // Hover rendering uses its own stylesheet and sets no parameters.
                templates = StylesheetCache.INSTANCE.getTemplates(FileReference.XSL_RICH_HOVER_TESTCASE_EXECUTION_RESULT, debug);
                TransformerHandler handler = saxTransformerFactory.newTransformerHandler(templates);
                return handler;
            } catch (Exception e) {
                // Wraps any failure from template lookup or handler creation, keeping the cause
                // and naming the media type.
                throw new TeamRepositoryException(
                                                  "failed to create a render transform handler for mediaType=\"" + mediaType + "\"", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } else {
            throw new TeamRepositoryException("there is no stylesheet defined for the given media type: " + mediaType);
        }
    }
}
