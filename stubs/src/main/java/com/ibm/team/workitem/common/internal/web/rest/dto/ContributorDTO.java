// Stand-in for the team-server platform's work item ContributorDTO: a contributor as sent over REST.
package com.ibm.team.workitem.common.internal.web.rest.dto;

import org.eclipse.emf.ecore.EObject;

public interface ContributorDTO extends EObject {
    String getItemId();

    void setItemId(String value);

    String getUserId();

    void setUserId(String value);

    String getName();

    void setName(String value);

    String getEmailAddress();

    void setEmailAddress(String value);
}
