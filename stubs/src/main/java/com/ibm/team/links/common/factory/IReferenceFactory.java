// Stand-in for the team-server platform's IReferenceFactory: makes item and URI link ends.
package com.ibm.team.links.common.factory;

import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.internal.References;
import com.ibm.team.repository.common.IItemHandle;

import java.net.URI;

public interface IReferenceFactory {
    IReferenceFactory INSTANCE = new References();

    IItemReference createReferenceToItem(IItemHandle item);

    IItemReference createReferenceToItem(IItemHandle item, String comment);

    IURIReference createReferenceFromURI(URI uri);

    IURIReference createReferenceFromURI(URI uri, String comment);

    /** A reference to the URI with a comment and extra information. */
    IURIReference createReferenceFromURI(URI uri, String comment, String extraInfo);

    /** A reference to the item with a comment and extra information. */
    IItemReference createReferenceToItem(IItemHandle item, String comment, String extraInfo);
}
