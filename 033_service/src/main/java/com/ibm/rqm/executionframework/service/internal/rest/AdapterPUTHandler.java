/*
 * Handles a PUT to the adapter collection by building an adapter registration from the posted
 * element and registering it. If a registration already matches the given identifier, that one is
 * deleted first and its pending requests are moved to the new one. Every field is read through
 * XPath using the shared namespaces map, so init must have added the qmadapter prefix before a
 * request is handled. The reply is 200 when an adapter was replaced and 201 when one was created,
 * with the adapter URL as the message. PUTs to a single resource or a section are answered with
 * 501.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.service.integration.ResponseObject;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.abdera.model.Element;

public class AdapterPUTHandler extends AbstractExecutionPUTHandler {

    /**
     * Bound to the qmadapter prefix in init; the prefixed element names below only match elements
     * in this namespace.
     */
    protected static final String QM_ADAPTER_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1"; //$NON-NLS-1$
    protected static final String ADAPTER_TASKS_PATH = "adaptertasks"; //$NON-NLS-1$
    protected static final String ADAPTER_GET = "get"; //$NON-NLS-1$
    protected static final String ADAPTER_INSTRUCTIONS = "instructions"; //$NON-NLS-1$

    private static final String ADAPTER = "qmadapter"; //$NON-NLS-1$
    /**
     * Each name is the prefix, a colon and a local name; for example, ADAPTER_TYPE is
     * "qmadapter:type".
     */
    private static final String ADAPTER_TYPE = ADAPTER + ":type"; //$NON-NLS-1$
    private static final String ADAPTER_HOSTNAME = ADAPTER + ":hostname"; //$NON-NLS-1$
    private static final String ADAPTER_IPADDR = ADAPTER + ":ipaddress"; //$NON-NLS-1$
    private static final String ADAPTER_MACADDR = ADAPTER + ":macaddress"; //$NON-NLS-1$
    private static final String ADAPTER_FQDN = ADAPTER + ":fqdn"; //$NON-NLS-1$
    private static final String ADAPTER_PI = ADAPTER + ":pollinginterval"; //$NON-NLS-1$
    private static final String ADAPTER_STATE = ADAPTER + ":state"; //$NON-NLS-1$
    private static final String QM_ADAPTER_GET_PREFIX = "qmadapter:adapter"; //$NON-NLS-1$
    private static final String QM_ADAPTER_INSTRUCIONS_PREFIX = "qmadapter:instructions"; //$NON-NLS-1$
    private static final String QM_ADAPTER_TASKS_PREFIX = "qmadapter:tasks"; 

    @Override
    protected void init() throws TeamRepositoryException {
        super.init();
        // Added after super.init() so the mappings the base class sets up stay in place and this
        // prefix is added to the same map.
        namespaces.put(ADAPTER, QM_ADAPTER_NAMESPACE);
    }

    @Override
    protected ResponseObject handleResourceCollectionRequest(IIntegrationServiceURI parser,
            Element element, ResponseObject respObject) throws TeamRepositoryException {
        if (log.isTraceEnabled()) {
            log.trace("ENTRY:" + AdapterPUTHandler.class + ":handleResourceCollectionRequest(" + element.toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        IToolAdapterRegistrationRestService registrationService = getService(IToolAdapterRegistrationRestService.class);
        IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsGet = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
        IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry params = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
        // PARSE PUT RESOURCE COLLECTION REQUEST

        paramsGet.projectAreaItemId = parser.getProjectArea().getItemId().getUuidValue();
        params.projectAreaItemId = parser.getProjectArea().getItemId().getUuidValue();
        Element node = ((Element) xpath.selectSingleNode("dc:identifier", element, namespaces)); //$NON-NLS-1$
        // A missing identifier element, or one without text, leaves externalId null, so no lookup
        // key is set and the request is treated as a create.
        String externalId = node != null && node.getText() != null ? node.getText() : null;
        if (externalId != null) {
            // An identifier that starts with the service's own IRI prefix carries a numeric id. If
            // the prefix plus ":" is "P:", then "P:42" gives id 42; a non-numeric tail throws
            // NumberFormatException.
            String iriPrefix = getIRIPrefix() + getURIPrefix() + ":"; //$NON-NLS-1$
            if (externalId.startsWith(iriPrefix)) {
                paramsGet.id = Integer.valueOf(externalId.substring(iriPrefix.length()));
                params.id = paramsGet.id;
            } else {
                // Any other identifier is matched by external id only, and params.id keeps its
                // default.
                paramsGet.externalId = externalId;
            }
        }
        // The deletion marked in the next block depends on what this lookup returns. If nothing
        // matches, no deletion happens and the PUT acts as a create.
        IToolAdapter[] adapters = registrationService.getAdapters(paramsGet);
        boolean deleted = false;
        // When several registrations match, only the first is replaced.
        if (adapters != null && adapters.length > 0) {
            // The delete itself runs once the request has been parsed
            params.id = adapters[0].getId(); // This will keep the old id for
            // the further re assignment
            paramsGet.id = params.id;
            // This flag drives three later steps: the delete, the reassignment of requests and the
            // choice between 200 and 201.
            deleted = true;
        }

        // The registration is always posted as new, even when replacing, because the old entry is
        // deleted just before it is posted.
        params.isNew = true;
        // Stored exactly as sent, so it may be the full IRI form even when a numeric id was parsed
        // from it.
        params.externalId = externalId;
        node = ((Element) xpath.selectSingleNode(ADAPTER_TYPE, element, namespaces));
        if (node != null) {
            params.type = node.getText();
        }
        node = ((Element) xpath.selectSingleNode("dc:title", element, namespaces)); //$NON-NLS-1$
        if (node != null) {
            params.name = node.getText();
        }
        node = ((Element) xpath.selectSingleNode("dc:description", element, namespaces)); //$NON-NLS-1$
        if (node != null) {
            params.description = node.getText();
        }

        node = ((Element) xpath.selectSingleNode(ADAPTER_HOSTNAME, element, namespaces));
        if (node != null) {
            params.hostName = node.getText();
        }

        node = ((Element) xpath.selectSingleNode(ADAPTER_IPADDR, element, namespaces));
        if (node != null) {
            // The trim strips surrounding whitespace from the posted text. The same is done for
            // the MAC address and the FQDN, but not for the host name, title or description.
            params.ipAddress = node.getText().trim();
        }

        node = ((Element) xpath.selectSingleNode(ADAPTER_MACADDR, element, namespaces));
        if (node != null) {
            params.macAddress = node.getText().trim();
        }

        node = ((Element) xpath.selectSingleNode(ADAPTER_FQDN, element, namespaces));
        if (node != null) {
            params.fqdn = node.getText().trim();
        }
        node = ((Element) xpath.selectSingleNode(ADAPTER_PI, element, namespaces));
        if (node != null) {
            // A non-numeric polling interval throws NumberFormatException before anything is
            // registered. No deletion has happened yet at this point.
            params.pollingInterval = Integer.valueOf(node.getText());
        }
        node = ((Element) xpath.selectSingleNode(ADAPTER_STATE, element, namespaces));
        IProjectArea area = parser.getProjectArea();
        params.projectAreaItemId = area.getItemId().getUuidValue();

        if (deleted) {
            // Runs only after every field has parsed, so a bad field stops the request before the
            // old registration is removed. paramsGet holds the old adapter's id at this point.
            registrationService.postDeleteRegistry(paramsGet);
        }
        IToolAdapter postedAdapter = registrationService.postRegister(params);
        // The old id is needed here because the new registration may receive a different id from
        // postRegister. A zero old id skips the reassignment.
        if (deleted && paramsGet.id != 0) {
            // Move the requests of the replaced adapter to the newly registered one
            IAdapterRequestService service = getService(IAdapterRequestService.class);
            service.reAssignRequest(paramsGet.id, postedAdapter.getId(), area);
        }

        // The message is the service URL, then "adapter/", then the external id as it was sent.
        StringBuffer url = new StringBuffer(getAdapterURL());
        url.append(params.externalId);
        if (log.isTraceEnabled()) {
            log.trace("EXIT:" + AdapterPUTHandler.class + ":handleResourceCollectionRequest(" + element.toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        // A replacement answers 200 OK, while a fresh registration answers 201 Created.
        if (deleted) {
            respObject.setStatusCode(HttpServletResponse.SC_OK);
        } else {
            respObject.setStatusCode(HttpServletResponse.SC_CREATED);
        }
        respObject.setResponseMessage(url.toString());
        return respObject;
    }

    @Override
    protected ResponseObject handleResourceRequest(IIntegrationServiceURI iuri, IProjectArea projectArea, String externalId,
            Element element, Map<String, String> queryStrings, ResponseObject respObject) throws TeamRepositoryException {
        // Only collection-level PUTs are supported; a PUT to a single adapter is answered with 501
        // and makes no change.
        respObject.setStatusCode(HttpServletResponse.SC_NOT_IMPLEMENTED);
        respObject.setResponseMessage("Method not implemented"); //$NON-NLS-1$
        return respObject;
    }

    @Override
    protected ResponseObject handleResourceSectionRequest(IProjectArea projectArea, String externalId, Element element, String section,
            Map<String, String> queryStrings, ResponseObject respObject) throws TeamRepositoryException {
        // Section updates are likewise answered with 501 and make no change.
        respObject.setStatusCode(HttpServletResponse.SC_NOT_IMPLEMENTED);
        respObject.setResponseMessage("Method not implemented"); //$NON-NLS-1$
        return respObject;
    }

    /**
     * Used to build the URL in the collection reply; the trailing slash lets the external id be
     * appended directly.
     */
    private String getAdapterURL() {
        StringBuffer url = new StringBuffer(getServiceURL());
        url.append("adapter/"); //$NON-NLS-1$
        return url.toString();
    }

    private String getTasksURL() {
        StringBuffer url = new StringBuffer(getServiceURL());
        url.append(ADAPTER_TASKS_PATH);
        return url.toString();
    }

}
