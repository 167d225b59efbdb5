/*
 * Serializes one page of query results as an RDF model that is written to the given writer.
 * marshal() creates a query resource typed from the lifecycle manager's resource name. When paging
 * is on and the results exceed one page, it adds a ResponseInfo resource with a total count and,
 * where more results follow, a nextPage link. It then reads each item in the page through the same
 * lifecycle manager and copies it into the model as a member of the query resource. It attaches a
 * score where the scores map has one. getMediaType() picks the content type from the same
 * serialization language passed to RdfUtils.write.
 */
package com.ibm.rqm.oslc.collection;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcCollection;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.UriUtils;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.eclipse.osgi.util.NLS;

public class RdfCollection implements IOslcCollection, IOslcConstants {

    private final IOslcServiceUri queryUri;
    private final IOslcQueryPage queryPage;
    /**
     * Relevance scores keyed by item id. The map may be null, and entries below zero are ignored.
     */
    private final Map<UUID, Integer> scores;
    private final IOslcService oslcService;
    /**
     * Handed to RdfUtils.write. It also decides getMediaType(), so the two always agree.
     */
    private final String serializationLanguage;

    /**
     * Passes a null serialization language, leaving the choice of format to RdfUtils.write.
     */
    RdfCollection(IOslcServiceUri queryUri, IOslcQueryPage queryPage, Map<UUID, Integer> scores,
            IOslcService oslcService) {
        this(queryUri, queryPage, scores, oslcService, null /* default */);
    }

    RdfCollection(IOslcServiceUri queryUri, IOslcQueryPage queryPage, Map<UUID, Integer> scores,
            IOslcService oslcService, String serializationLanguage) {
        this.queryUri = queryUri;
        this.queryPage = queryPage;
        this.scores = scores;
        this.oslcService = oslcService;
        this.serializationLanguage = serializationLanguage;
    }

    public void marshal(Writer writer) throws TeamRepositoryException, IOException {
        String queryUriString = queryUri.toString();
        // The base form of the query URI is the subject of the query resource and the start of any
        // nextPage link. The full query URI is the subject of ResponseInfo.
        String queryBaseUriString = UriUtils.getQueryBaseUri(queryUriString);
        // This manager, at OSLC version "2.0", supplies both the resource type name used in the
        // property names below and the read() for every member.
        IOslcLifecycleManager<?> lifecycleManager = oslcService.getLifecycleManager(
                queryUri.getItemType(), "2.0");
        String resourceName = UriUtils.getResourceName(lifecycleManager.getResourceType());

        Model model = RdfUtils.getDefaultModel();
        Resource queryResource = model.createResource(queryBaseUriString);
        // For example, a resource name of "TestCase" types the query resource as qm:TestCaseQuery.
        queryResource.addProperty(RDF.type, model.createProperty("http://open-services.net/ns/qm#",
                NLS.bind("{0}Query", resourceName)
            ));
        // With a null page, the output holds only the typed query resource.
        if (queryPage != null) {
            int queryPageResultSize = queryPage.getResultSize();
            int queryUriPageSize = queryUri.getQueryPageSize();
            if (queryUri.isQueryPaging() && queryPage.isPagingSupported()) {
                // ResponseInfo is emitted only when there is more than one page. For example, a
                // page size of 50 and a result size of 120 add it, while a result size of 40 does
                // not.
                if (queryPageResultSize > queryUriPageSize) {
                    Resource responseInfoResource = model.createResource(queryUriString);
                    responseInfoResource.addProperty(RDF.type, model.createProperty("http://open-services.net/ns/core#", "ResponseInfo"));
                    responseInfoResource.addLiteral(model.createProperty("http://purl.org/dc/terms/", "title"),
                            Messages.getClientString("ResponseInfo", resourceName, null, "title"));
                    responseInfoResource.addLiteral(model.createProperty("http://purl.org/dc/terms/", "description"),
                            Messages.getClientString("ResponseInfo", resourceName, null, "description"));
                    // The nextPage link is written only while the page reports a later start
                    // position.
                    if (queryPage.getNextStartPosition() > 0) {
                        StringBuffer escaptedPagingBaseUrl = new StringBuffer(StringEscapeUtils.escapeXml(queryBaseUriString));
                        escaptedPagingBaseUrl.append('?');
                        escaptedPagingBaseUrl.append("oslc.paging");
                        escaptedPagingBaseUrl.append('=');
                        // Inside this branch isQueryPaging() is true, so this always writes
                        // "oslc.paging=true".
                        escaptedPagingBaseUrl.append(queryUri.isQueryPaging());
                        escaptedPagingBaseUrl.append('&');
                        escaptedPagingBaseUrl.append("rqm_qm.queryToken");
                        escaptedPagingBaseUrl.append('=');
                        escaptedPagingBaseUrl.append(queryPage.getToken().getUuidValue());
                        escaptedPagingBaseUrl.append('&');
                        escaptedPagingBaseUrl.append("oslc.pageSize");
                        escaptedPagingBaseUrl.append('=');
                        escaptedPagingBaseUrl.append(queryUriPageSize);
                        escaptedPagingBaseUrl.append('&');
                        escaptedPagingBaseUrl.append("rqm_qm.pageNum");
                        escaptedPagingBaseUrl.append('=');
                        // Points at the following page. For example, page 2 links to
                        // rqm_qm.pageNum=3 with the same token and page size.
                        escaptedPagingBaseUrl.append(queryUri.getQueryPageNumber() + 1);
                        responseInfoResource.addProperty(model.createProperty("http://open-services.net/ns/core#", "nextPage"),
                                model.createResource(escaptedPagingBaseUrl.toString()));
                    }
                    // The count is the whole result size, not the number of items on this page.
                    responseInfoResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "totalCount"),
                            queryPageResultSize);
                }
            }
            // Null handles in the page are skipped without a log entry.
            for (IItemHandle itemHandle : queryPage.getItemHandles()) {
                if (itemHandle != null) {
                    IOslcServiceUri resourceUri = oslcService.createResourceUri(
                            queryUri.getProjectAreaHandle(), itemHandle.getItemType(),
                            itemHandle.getItemId());
                    // Carries the query's property list and select over, so each member is read
                    // with the same projection the query asked for.
                    resourceUri.setPropertyList(queryUri.getPropertyList());
                    resourceUri.setSelect(queryUri.getSelect());
                    try {
                        Resource readResource = (Resource)lifecycleManager.read(resourceUri, true);
                        // Copies the read resource into this model so that one write outputs
                        // everything.
                        Resource copiedResource = RdfUtils.copy(model, readResource);
                        // The member property is the resource name with its first letter lowered.
                        // For example, "TestCase" becomes qm:testCase.
                        queryResource.addProperty(model.createProperty("http://open-services.net/ns/qm#",
                                new StringBuilder().append(Character.toLowerCase(resourceName.charAt(0))).append(resourceName.substring(1)).toString()),
                                copiedResource);
                        if (scores != null) {
                            Integer score = scores.get(itemHandle.getItemId());
                            // A score of 0 is written. Only missing or negative scores are left
                            // out.
                            if (score != null && score > -1) {
                                copiedResource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "score"), score);
                            }
                        }
                    } catch (Exception e) {
                        // A member that fails to read or copy is logged and left out of the
                        // output, and the loop continues with the next handle.
                        LogUtils.warning("com.ibm.rqm.oslc.service", "CALM_OSLC_RESOURCE_SERIALIZATION_WARNING",
                                new Object[] { resourceUri.toString(), queryUriString });
                    }
                }
            }
        }
        // The model is written only after every member has been added, and flush() pushes the text
        // out of any buffered writer.
        RdfUtils.write(writer, model, serializationLanguage);
        writer.flush();
    }

    public String getMediaType() {
        // "RDF/XML-ABBREV" is reported as application/xml. Every other value, including null, is
        // reported as application/rdf+xml.
        if ("RDF/XML-ABBREV".equals(serializationLanguage)) {
            return "application/xml";
        }
        return "application/rdf+xml";
    }

}
