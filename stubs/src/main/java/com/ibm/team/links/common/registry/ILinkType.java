// Stand-in for the team-server platform's ILinkType: a kind of link (id, end points).
package com.ibm.team.links.common.registry;

public interface ILinkType {
    String getLinkTypeId();

    IEndPointDescriptor getSourceEndPointDescriptor();

    IEndPointDescriptor getTargetEndPointDescriptor();
}
