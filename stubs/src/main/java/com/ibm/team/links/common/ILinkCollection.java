// Stand-in for the team-server platform's ILinkCollection: a collection of links.
package com.ibm.team.links.common;

public interface ILinkCollection extends java.util.Collection<ILink> {

    /** The links of the link type. */
    java.util.List<ILink> getLinksById(String linkTypeId);
}
