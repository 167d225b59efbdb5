// Stand-in for the team-server platform's AbstractTextIndexer: base of the components' text indexers run after an import.
package com.ibm.team.repository.migration.textindex;

import com.ibm.team.repository.service.AbstractService;

public abstract class AbstractTextIndexer extends AbstractService {
}
