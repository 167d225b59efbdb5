// Stand-in for the team-server platform's link references: plain item and URI link ends (not yet part of a link).
package com.ibm.team.links.common.internal;

import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;

import java.net.URI;

public class References implements IReferenceFactory {

    public IItemReference createReferenceToItem(IItemHandle item) {
        return createReferenceToItem(item, null);
    }

    public IItemReference createReferenceToItem(final IItemHandle item, final String comment) {
        return new IItemReference() {
            public boolean isItemReference() { return true; }
            public boolean isURIReference() { return false; }
            public Object resolve() { return item; }
            public String getComment() { return comment; }
            public IItemHandle getReferencedItem() { return item; }
            public URI createURI() { return Location.itemLocation(item, null).toRelativeUri(); }
            public ILink getLink() { return null; }
        };
    }

    public IURIReference createReferenceFromURI(URI uri) {
        return createReferenceFromURI(uri, null);
    }

    public IURIReference createReferenceFromURI(final URI uri, final String comment) {
        return new IURIReference() {
            public boolean isItemReference() { return false; }
            public boolean isURIReference() { return true; }
            public Object resolve() { return uri; }
            public String getComment() { return comment; }
            public URI getURI() { return uri; }
            public URI createURI() { return uri; }
            public ILink getLink() { return null; }
        };
    }
}
