// Stand-in for the team-server platform's link references: item and URI link ends (getLink(): the link they are an end of, or null).
package com.ibm.team.links.common.internal;

import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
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
        return itemReference(item, comment, null);
    }

    /** The reference as an end of the given link. */
    public static IReference inLink(IReference reference, ILink link) {
        return reference.isItemReference() ? itemReference(((IItemReference) reference).getReferencedItem(), reference.getComment(), link)
                : uriReference(((IURIReference) reference).getURI(), reference.getComment(), reference.getExtraInfo(), link);
    }

    /** Whether both references name the same item (by item id) or the same URI. */
    public static boolean sameTarget(IReference a, IReference b) {
        if (a.isItemReference() != b.isItemReference()) {
            return false;
        }
        return a.isItemReference() ? ((IItemReference) a).getReferencedItem().getItemId().equals(((IItemReference) b).getReferencedItem().getItemId())
                : a.resolve().equals(b.resolve());
    }

    private static IItemReference itemReference(final IItemHandle item, final String comment, final ILink link) {
        return new IItemReference() {
            public boolean isItemReference() { return true; }
            public boolean isURIReference() { return false; }
            public Object resolve() { return item; }
            public String getComment() { return comment; }
            public IItemHandle getReferencedItem() { return item; }
            public URI createURI() { return Location.itemLocation(item, null).toRelativeUri(); }
            public ILink getLink() { return link; }
            public String getExtraInfo() { return null; }
            public boolean sameDetailsExcludingCommentAs(IReference other) { return sameTarget(this, other); }
        };
    }

    public IURIReference createReferenceFromURI(URI uri) {
        return createReferenceFromURI(uri, null);
    }

    public IURIReference createReferenceFromURI(final URI uri, final String comment) {
        return uriReference(uri, comment, null, null);
    }

    public IURIReference createReferenceFromURI(URI uri, String comment, String extraInfo) {
        return uriReference(uri, comment, extraInfo, null);
    }

    private static IURIReference uriReference(final URI uri, final String comment, final String extraInfo, final ILink link) {
        return new IURIReference() {
            public boolean isItemReference() { return false; }
            public boolean isURIReference() { return true; }
            public Object resolve() { return uri; }
            public String getComment() { return comment; }
            public URI getURI() { return uri; }
            public URI createURI() { return uri; }
            public ILink getLink() { return link; }
            public String getExtraInfo() { return extraInfo; }
            public boolean sameDetailsExcludingCommentAs(IReference other) { return sameTarget(this, other); }
        };
    }

    /**
     * The extraInfo argument is ignored in this stub, so getExtraInfo on the returned reference
     * gives null, unlike the platform's factory, which keeps it on the reference.
     */
    public IItemReference createReferenceToItem(IItemHandle item, String comment, String extraInfo) {
        return itemReference(item, comment, null);
    }
}
