/*
 * Deploys risk factors after an import. A query selects project areas whose process definition has
 * the process id in RQM_PROCESS_ID, and results are read 512 at a time. Each project area is
 * fetched in full, and a deploy-risk-factors request carrying its UUID is posted. The status
 * returned starts as OK, and no shown code adds children to it.
 */
package com.ibm.rqm.risk.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.risk.common.service.rest.IRiskProfileRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

public class RiskMigrationHandler extends RQMMigrationHandler {

	private static final String COMPONENT_ID = "com.ibm.rqm.risk";
    private static final String RQM_PROCESS_ID = "rqm.process.ibm.com";
    
    /**
     * Created once per handler instance; postImportRQM returns this same object on every call.
     */
    private final MultiStatus status = new MultiStatus(COMPONENT_ID, IStatus.OK, "Risk Post-Import", null);
	
	protected IStatus postImportRQM() throws TeamRepositoryException {
		// find all project areas providing RQM Process Id
        BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        // The string argument is a placeholder bound to RQM_PROCESS_ID when queryItems runs.
        query.filter(model.processDefinition().processId()._eq(query.newStringArg()));
        
        IQueryService querySvc = getService(IQueryService.class);
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        // 512 is the page size, used again for every following page.
        IItemQueryPage page = querySvc.queryItems(query, new String[] { RQM_PROCESS_ID }, 
                512);

        do {
            for (IItemHandle item : page.getItemHandles()) {
                IProjectArea procArea = (IProjectArea)itemSvc.fetchItem(item, IRepositoryItemService.COMPLETE);
                IRiskProfileRestService.ParamsDeployRiskFactors params = new IRiskProfileRestService.ParamsDeployRiskFactors();
                params.processArea = procArea.getItemId().getUuidValue();
                // The service is looked up again for each project area; the result does not change
                // between iterations.
                IRiskProfileRestService riskService = getService(IRiskProfileRestService.class);
                riskService.postDeployRiskFactors(params);
            }
            // fetchPage continues the same query from the page token and next start position; the
            // loop ends after the first page with no successor.
            if (page.hasNext()) {
                // advance to next page if there's any
                page = (IItemQueryPage)querySvc.fetchPage(page.getToken(),
                        page.getNextStartPosition(),
                        512);
            } else {
                break;
            }
        } while (true);

        return status;
	}

	@Override
	protected boolean migratesPre101Data() {
		// Returning false reports that this handler does not migrate pre-101 data.
		return false;
	}

}
