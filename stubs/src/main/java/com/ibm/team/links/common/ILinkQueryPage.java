// Stand-in for the team-server platform's ILinkQueryPage: a page of links found by the link service.
package com.ibm.team.links.common;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface ILinkQueryPage {
    ILinkCollection getLinks();

    boolean hasNext();

    /** Number of links of the whole result. */
    int getResultSize();

    ILinkQueryPage next() throws TeamRepositoryException;

    /** The links of this page and of all pages after it. */
    ILinkCollection getAllLinksFromHereOn();

    int getSize();
}
