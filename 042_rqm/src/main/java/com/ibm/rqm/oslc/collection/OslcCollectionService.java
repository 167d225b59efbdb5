/*
 * Chooses the collection that renders a query page from the request's Accept header. RDF and XML
 * requests both get an RDF collection, the XML one with the abbreviated RDF/XML format, and Atom
 * requests get an Atom feed. Any other request gets null.
 */
package com.ibm.rqm.oslc.collection;

import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.common.IAcceptHeader;
import com.ibm.rqm.oslc.common.IOslcCollection;
import com.ibm.rqm.oslc.common.IOslcCollectionService;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;

import java.util.Map;

public class OslcCollectionService extends AbstractService implements
    IOslcCollectionService, IOslcConstants {

    public IOslcCollection newCollection(IAcceptHeader acceptHeader,
                                         IOslcServiceUri queryUri,
                                         IOslcQueryPage queryPage,
                                         Map<UUID, Integer> scores,
                                         IOslcService oslcService) {
        IOslcCollection collection = null;
        
        // The checks run in order, so a header that counts as both RDF and Atom gets the RDF
        // collection.
        if (acceptHeader.isRdfRequest()) {
            collection = new RdfCollection(queryUri, queryPage, scores, oslcService);
        } else if (acceptHeader.isXmlRequest()) {
            collection = new RdfCollection(queryUri, queryPage, scores, oslcService, "RDF/XML-ABBREV");
        } else if (acceptHeader.isAtomRequest()) {
            collection = new AtomCollection(queryUri, queryPage, scores, oslcService);
        }

        // Null means no supported media type was requested, and the caller has to handle it.
        return collection;
    }
}
