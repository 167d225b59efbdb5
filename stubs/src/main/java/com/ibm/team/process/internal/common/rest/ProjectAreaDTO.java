// Stand-in for the team-server platform's ProjectAreaDTO: a project area as sent over REST (item id, name).
package com.ibm.team.process.internal.common.rest;

import org.eclipse.emf.ecore.EObject;

public interface ProjectAreaDTO extends EObject {
    String getItemId();

    void setItemId(String value);

    String getName();

    void setName(String value);

    String getSummary();

    void setSummary(String value);

    boolean isArchived();

    void setArchived(boolean value);
}
