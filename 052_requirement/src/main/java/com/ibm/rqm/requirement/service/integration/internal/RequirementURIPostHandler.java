/*
 * Handles POST requests that create requirement resources. handle wraps the incoming URI in a
 * PlanningIntegrationServiceURI, parses its external id and hands the request to the inherited
 * POST handling, tracing entry and exit. saveResource makes sure the resource has an id, stores it
 * in the attribute map and writes attributes, links and categories through a RequirementSerializer
 * built with this handler.
 */
package com.ibm.rqm.requirement.service.integration.internal;

import com.ibm.logging.icl.TraceType;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rational.test.lm.logging.policy.Policy;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPostHandler;
import com.ibm.rqm.integration.service.IItemSerializer;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequirementURIPostHandler extends AbstractPostHandler {

    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
    private static final Class<RequirementURIPostHandler> CLAZZ = RequirementURIPostHandler.class;
    /**
     * Created once in the constructor with this handler as its argument and used by every
     * saveResource call.
     */
    private final IItemSerializer serializer;

    public RequirementURIPostHandler() {
        serializer = new RequirementSerializer(this);
    }

    @Override
    public void handle(IIntegrationServiceURI uri, HttpServletRequest req, HttpServletResponse resp) throws TeamRepositoryException {
        logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, "handle", Util.paramsToString(new Object[]{uri, req, resp})); //$NON-NLS-1$
        uri = new PlanningIntegrationServiceURI(uri);
        ((PlanningIntegrationServiceURI) uri).parseExternalId();
        super.handle(uri, req, resp);
        // The exit trace logs the wrapped URI, not the one passed in.
        logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, "handle", Util.paramsToString(new Object[]{uri, req, resp})); //$NON-NLS-1$
    }

    /**
     * Returns the id used: the given one, or a fresh UUID string when id is null. The id is
     * written into the caller's attribute map under "id" before serializing, so the serializer
     * sees it and the caller's map is changed as well; an existing "id" entry is replaced.
     */
    protected String saveResource(IIntegrationServiceURI uri, Map<String, String> attributeValues, List<IArtifactLink> links,
            List<IArtifactCategory> categories, String id) throws TeamRepositoryException {
        logger.trace(TraceType.ENTER, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, "saveResource", Util.paramsToString(new Object[]{attributeValues, links, categories, id})); //$NON-NLS-1$
        if (id == null)
            id = UUID.generate().getUuidValue();
        attributeValues.put("id", id); //$NON-NLS-1$

        serializer.serialize(uri, attributeValues, links, categories);
        logger.trace(TraceType.EXIT, Policy.INTERNAL_TRACE_LEVEL, CLAZZ, "saveResource", Util.paramsToString(new Object[]{attributeValues, links, categories, id})); //$NON-NLS-1$
        return id;
    }
}
