// Stand-in for the report server SDK's content manager service locator: hands out a port answering from the stand-in content store.
package com.cognos.developer.schemas.bibus._3;

import com.cognos.org.apache.axis.client.Stub;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class ContentManagerService_ServiceLocator {

    /**
     * The port address is ignored here, unlike the SDK, whose port calls it.
     */
    public ContentManagerService_Port getcontentManagerService(URL portAddress) throws ServiceException {
        return new Port();
    }

    private static final class Port extends Stub implements ContentManagerService_Port {

        /**
         * Only the search path is used; the SDK's port sends the properties, sort and options to
         * the server.
         */
        public BaseClass[] query(SearchPathMultipleObject search, PropEnum[] properties, Sort[] sortBy, QueryOptions options) {
            return ContentStore.query(search.getValue());
        }
    }
}
