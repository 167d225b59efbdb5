// Stand-in for the team-server platform's IComment: a comment on a work item.
package com.ibm.team.workitem.common.model;

import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.repository.common.IContributorHandle;

import java.sql.Timestamp;

public interface IComment {
    String CONTENT_PROPERTY = "content"; //$NON-NLS-1$

    String CREATION_DATE_PROPERTY = "creationDate"; //$NON-NLS-1$

    String CREATOR_PROPERTY = "creator"; //$NON-NLS-1$

    IContributorHandle getCreator();

    Timestamp getCreationDate();

    XMLString getHTMLContent();
}
