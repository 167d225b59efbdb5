/*
 * Dashboard migration handler that, before a viewlet is saved, rewrites seven retired report
 * viewlet definition ids to one trend-report definition id. The memento overloads return the
 * memento unchanged, and the start and mapping hooks do nothing.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.team.dashboard.common.IMemento;
import com.ibm.team.dashboard.common.IViewlet;
import com.ibm.team.dashboard.service.internal.migration.IViewletMigrationHandler;
import com.ibm.team.repository.migration.AbstractMigrationHandler;

/**
 * Handles cases where viewlet definitions are moved.
 */
public class ViewletMigrationHandler extends AbstractMigrationHandler implements IViewletMigrationHandler {

    @Override
    public void start() {
    }

    @Override
    protected void initializeMapping() {
    }

    @Override
    public IMemento preSave(IMemento contributorMemento, String viewletDefinitionId) {
        // No definition mapping is applied to mementos; the same object is returned.
        return contributorMemento;
    }

    @Override
    public IViewlet preSave(IViewlet viewlet) {
    	// Compared by exact string equality; a null definition id would throw here.
    	String id = viewlet.getDefinitionId();
    	if (id.equals("com.ibm.rqm.planning.web.viewlets.scorecardreports")
    			|| id.equals("com.ibm.rqm.planning.web.viewlets.testerreports")
    			|| id.equals("com.ibm.rqm.planning.web.viewlets.execution_trend_reports")
    			|| id.equals("com.ibm.rqm.planning.web.viewlets.defectreports")
    			|| id.equals("com.ibm.rqm.planning.web.viewlets.reports")
    			|| id.equals("com.ibm.rqm.planning.web.viewlets.PlanSummaryViewlet")
    			|| id.equals("com.ibm.rqm.planning.web.viewlets.requirementCoverageTrendReport")) {
	        // The viewlet is changed in place and the same instance returned; ids not listed pass
	        // through unchanged.
	        viewlet.setDefinitionId("com.ibm.rqm.planning.web.viewlets.trend.report");
    	}
        return viewlet;
    }

    @Override
    public IMemento preSave(IMemento contributorMemento, IViewlet viewlet) {
        return contributorMemento;
    }
}
