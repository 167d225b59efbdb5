// Stand-in for the team-server platform's AbstractTextIndexer: base of the components' text indexers run after an import.
package com.ibm.team.repository.migration.textindex;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.core.runtime.IStatus;

public abstract class AbstractTextIndexer extends AbstractService {
    /** Submits every item of the component to the full-text index again. */
    public abstract IStatus rebuildTextIndex() throws TeamRepositoryException;
}
