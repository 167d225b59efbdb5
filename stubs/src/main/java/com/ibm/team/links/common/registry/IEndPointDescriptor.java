// Stand-in for the team-server platform's IEndPointDescriptor: what one end of a link type refers to.
package com.ibm.team.links.common.registry;

import com.ibm.team.repository.common.IItemType;

public interface IEndPointDescriptor {
    /** The item type of the end, or null for URI ends. */
    IItemType getReferencedItemType();

    /** The link type this end belongs to. */
    ILinkType getLinkType();

    String getDisplayName();

    java.net.URL getIcon();

    boolean isSingleValued();

    /** Whether this is the source end of its link type. */
    boolean isSource();
}
