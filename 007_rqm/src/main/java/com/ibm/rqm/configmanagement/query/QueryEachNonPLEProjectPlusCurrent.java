/*
 * Gives the per-project-area search of QueryEachNonPLEProject a fixed starting point: the current
 * project area is queried first, even when it is PLE-enabled and the parent's filter would leave
 * it out. findItems and findItem both take their list from the overridden getProjectAreas, so this
 * order decides which copy findItem returns and where the current area's handles sit in findItems'
 * result.
 */
package com.ibm.rqm.configmanagement.query;

import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

/** As {@link QueryEachNonPLEProject}, with the current project area first, PLE-enabled or not. */
public class QueryEachNonPLEProjectPlusCurrent extends QueryEachNonPLEProject {

    /**
     * Project area placed at the head of every list that getProjectAreas builds.
     */
    private final IProjectAreaHandle current;

    public QueryEachNonPLEProjectPlusCurrent(IQueryService queryService, IRepositoryItemService itemService,
            IConfigurationAwareRepositoryItemService configAwareItemService, ISettingsService settingsService,
            IQualityManagerConfigurationService configurationService, IProjectAreaHandle current) {
        super(queryService, itemService, configAwareItemService, settingsService, configurationService);
        this.current = current;
    }

    @Override
    protected List<IProjectAreaHandle> getProjectAreas() throws TeamRepositoryException {
        List<IProjectAreaHandle> projectAreas = super.getProjectAreas();
        // Drops the current area if the parent list already holds it, so it is not queried twice;
        // only the first match is removed.
        for (int i = 0; i < projectAreas.size(); i++) {
            if (projectAreas.get(i).sameItemId(current)) {
                projectAreas.remove(i);
                break;
            }
        }
        // Inserted at index 0 so findItem checks the current project area before any other.
        projectAreas.add(0, current);
        return projectAreas;
    }
}
