// Stand-in for the team-server platform's IRepositoryImportService: imports items from another repository (compile-only).
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.service.internal.dataaccess.ItemImportStatus;

public interface IRepositoryImportService {

    void importAuditableCurrent(Auditable auditable, ItemImportStatus status) throws TeamRepositoryException;
}
