// Stand-in for the team-server platform's TeamAreaDTO: a team area as sent over REST (item id, name).
package com.ibm.team.process.internal.common.rest;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface TeamAreaDTO extends EObject {
    String getItemId();

    void setItemId(String value);

    String getName();

    void setName(String value);

    String getSummary();

    void setSummary(String value);

    /** The members of the team area. */
    EList<ContributorDTO> getMembers();
}
