// Stand-in for the team-server platform's FolderDescriptorDTO: a report folder as sent to clients.
package com.ibm.team.reports.common.internal.dto;

import org.eclipse.emf.ecore.EObject;

public interface FolderDescriptorDTO extends EObject {
    void setFolderUUID(String value);

    void setName(String value);

    void setDescription(String value);

    void setShared(boolean value);

    void setSystem(boolean value);

    void setProcessAreaUUID(String value);

    void setParentUUID(String value);
}
