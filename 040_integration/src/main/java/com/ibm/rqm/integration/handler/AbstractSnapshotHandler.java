/*
 * Creates a snapshot of a resource from a Snapshot XML document in the request body. handle
 * unmarshals the body, hands it to the subclass's createSnapshot for the status code, and, if the
 * response is still open, points Content-Location at a copy of the request URI carrying the
 * snapshot's revision. A URI without an identifier gets 400 without the body being read; parse
 * errors give 400 and read errors 500.
 */
package com.ibm.rqm.integration.handler;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.xml.bind.Snapshot;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

/**
 * Snapshots are represented as a {@link Snapshot} XML structure
 * read from the request body. There must be a resource identifier at the
 * end of the received URI.
 *
 */
public abstract class AbstractSnapshotHandler extends AbstractURIHandler<Snapshot> implements IURIHandler<Snapshot> {

    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service");
    private static final Class<AbstractSnapshotHandler> CLAZZ = AbstractSnapshotHandler.class;

    /**
     * Create a snapshot from the unmarshalled snapshot XML.
     * 
     * @param uri the URI
     * @param snapshot the snapshot
     * @return creation status code  
     * @throws TeamRepositoryException on error
     */
    protected abstract int createSnapshot(IIntegrationServiceURI uri,Snapshot snapshot) throws TeamRepositoryException;
    
    public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response)
            throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "handle");

        int status = HttpServletResponse.SC_BAD_REQUEST;
        if (iuri.hasId()) {
            try {
                // The cast assumes the body's root element binds to Snapshot; a body of another
                // type becomes a ClassCastException thrown out of handle.
                Snapshot snapshot = (Snapshot)getJAXBContextService().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, request.getReader());
                status = createSnapshot(iuri, snapshot);
                // When createSnapshot has already committed the response, headers can no longer be
                // added, so Content-Location is skipped.
                if (!response.isCommitted()) {
                    // A clone is edited so the caller's URI keeps its original revision; with no
                    // revision on the snapshot, the Content-Location is the request URI unchanged.
                    IIntegrationServiceURI newUri = iuri.clone();
                    Integer revision = snapshot.getRevision();
                    if (revision != null) {
                        newUri.setRevision(String.valueOf(revision));
                    }
                    response.setHeader("Content-Location", newUri.toString());
                }
            } catch (JAXBException e) {
                log.info("Failed to parse XML for snapshot request " + iuri, e);
                status = HttpServletResponse.SC_BAD_REQUEST;
            } catch (IOException e) {
                log.error("Failed to parse XML for snapshot request " + iuri, e);
                status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
            }
        }
        response.setStatus(status);

        logger.traceExit(CLAZZ, "handle");
    }

    /**
     * Always throws, since a snapshot request resolves no single item.
     */
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        throw new TeamRepositoryException("method not supported");
    }
    
}
