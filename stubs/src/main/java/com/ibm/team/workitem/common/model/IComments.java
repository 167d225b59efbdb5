// Stand-in for the team-server platform's IComments: the comments of a work item, oldest first.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.foundation.common.text.XMLString;

public interface IComments {
    IComment[] getContents();

    /** A new comment (kept once appended). */
    IComment createComment(IContributorHandle creator, XMLString content);

    void append(IComment comment);
}
