// Stand-in for the team-server platform's ILinkTypeRegistry: the link types contributed by plug-ins.
package com.ibm.team.links.common.registry;

import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;

public interface ILinkTypeRegistry {
    ILinkTypeRegistry INSTANCE = LinkTypeRegistry.INSTANCE;

    /** The link type of the id, or null. */
    ILinkType getLinkType(String linkTypeId);
}
