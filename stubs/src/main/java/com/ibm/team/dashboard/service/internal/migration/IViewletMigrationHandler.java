// Stand-in for the team-server platform's IViewletMigrationHandler: migrates the dashboard viewlets of a component.
package com.ibm.team.dashboard.service.internal.migration;

import com.ibm.team.dashboard.common.IMemento;
import com.ibm.team.dashboard.common.IViewlet;

public interface IViewletMigrationHandler {
    IViewlet preSave(IViewlet viewlet);

    IMemento preSave(IMemento contributorMemento, String viewletDefinitionId);

    IMemento preSave(IMemento contributorMemento, IViewlet viewlet);
}
