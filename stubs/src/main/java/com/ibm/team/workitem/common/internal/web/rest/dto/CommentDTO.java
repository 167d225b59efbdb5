// Stand-in for the team-server platform's CommentDTO: a comment as sent over REST (content, creator, creation date).
package com.ibm.team.workitem.common.internal.web.rest.dto;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EObject;

public interface CommentDTO extends EObject {
    String getContent();

    void setContent(String value);

    String getCreatorName();

    void setCreatorName(String value);

    ContributorDTO getCreator();

    void setCreator(ContributorDTO value);

    Timestamp getCreationDate();

    void setCreationDate(Timestamp value);
}
