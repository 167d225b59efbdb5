/*
 * Handles PUT requests for requirement resources in two modes, chosen by the "batch" request
 * parameter. Both modes first wrap the incoming URI in a PlanningIntegrationServiceURI and parse
 * its external id. With batch=true, the raw request body and the project area UUID are handed to
 * the IRequirementBatchPutService inside a repository transaction, and the response status is set
 * here. Otherwise the inherited PUT handling runs. saveResource writes one resource's attributes,
 * links and categories through a RequirementSerializer and maps the outcome to 200 or 201.
 */
package com.ibm.rqm.requirement.service.integration.internal;

import com.ibm.logging.icl.TraceType;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rational.test.lm.logging.policy.Policy;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPUTHandler;
import com.ibm.rqm.integration.service.IItemSerializer;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.requirement.common.service.IRequirementBatchPutService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class RequirementURIPUTHandler extends AbstractPUTHandler {

    /**
     * Created in the constructor with this handler as its argument and used by every saveResource
     * call.
     */
    private final IItemSerializer serializer;
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
    private static final Class<RequirementURIPUTHandler> CLAZZ = RequirementURIPUTHandler.class;

    public RequirementURIPUTHandler() {
        serializer = new RequirementSerializer(this);
    }

    /**
     * Serializes first, then reads the ATTRIBUTE_NEW_WORK_ITEM entry of the same attribute map to
     * choose the status. Boolean.valueOf is true only for "true" in any letter case, so a missing
     * entry, null or "yes" gives 200, while "True" gives 201. A TeamRepositoryException from the
     * serializer escapes before a status is chosen and skips the exit trace.
     */
    protected int saveResource(IIntegrationServiceURI uri, final Map<String, String> attributeValues,
            final List<IArtifactLink> links, final List<IArtifactCategory> categories) throws TeamRepositoryException {

        logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, "saveResource", Util.paramsToString(new Object[]{attributeValues, links, categories})); //$NON-NLS-1$

        serializer.serialize(uri, attributeValues, links, categories);
        int responseCode = HttpServletResponse.SC_OK;
        if (Boolean.valueOf(attributeValues.get(RequirementSerializer.ATTRIBUTE_NEW_WORK_ITEM)))
            responseCode = HttpServletResponse.SC_CREATED;

        logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, "saveResource", Util.paramsToString(new Object[]{attributeValues, links, categories})); //$NON-NLS-1$

        return responseCode;
    }

    @Override
    public void handle(IIntegrationServiceURI uri, HttpServletRequest req, HttpServletResponse resp) throws TeamRepositoryException {
        uri = new PlanningIntegrationServiceURI(uri);
        ((PlanningIntegrationServiceURI) uri).parseExternalId();

        // Only the exact lower-case value "true" selects batch mode; "TRUE" or an absent parameter
        // falls through to the inherited handling.
        if (req.getParameter("batch") != null && req.getParameter("batch").equals("true")) {

            try {
                final InputStream in = req.getInputStream();

                // A missing body stream ends the request with 500 and a plain-text message,
                // without starting a transaction.
                if (in == null) {
                    resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    resp.getOutputStream().write(("Null inputstream of batch request").getBytes("utf-8"));
                    resp.getOutputStream().flush();
                    return;
                }
                // Read outside the runnable and held in a final local so the anonymous class can
                // capture it, as it does the stream.
                final String projectAreaUUID = uri.getProjectArea().getItemId().getUuidValue();
                runInTransaction(false, new ITransactionRunnable<Object[]>() {

                    public Object[] run() throws TeamRepositoryException {
                        try {
                            IRequirementBatchPutService putService = getService(IRequirementBatchPutService.class);
                            putService.dealBatchImport(projectAreaUUID, in);
                        } catch (ParserConfigurationException e) {
                            getLog().warn("Can't create parser: " + e.getMessage(), e);
                            throw new TeamRepositoryException(e);
                        } catch (SAXException e) {
                            getLog().warn("Can't parse: " + e.getMessage(), e);
                            throw new TeamRepositoryException(e);
                        } catch (IOException e) {
                            getLog().warn("Can't parse: " + e.getMessage(), e);
                            throw new TeamRepositoryException(e);
                        }
                        return null;
                    }
                });
            } catch (Exception ex) {
                resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                try {
                    resp.getOutputStream().write(("Batch process rollback caused by error: " + ex.getMessage()).getBytes("utf-8"));
                    resp.getOutputStream().flush();

                } catch (UnsupportedEncodingException e) {
                } catch (IOException e) {
                }

                return;
            }

            // Reached only when the batch import returned without throwing.
            resp.setStatus(HttpServletResponse.SC_OK);
        } else {
            super.handle(uri, req, resp);
        }
    }
}
