/*
 * Deploys risk factor profiles to the process area that an advisable operation targets, by posting
 * that area's UUID to the risk profile REST service. run checks the caller's role and chooses the
 * identity the deploy runs under, then hands off to doRun, which builds the request parameters and
 * sends them. An ExecutionException raised in run reaches callers wrapped in a
 * TeamRepositoryException.
 */
package com.ibm.rqm.risk.service.internal.process;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.risk.common.service.rest.IRiskProfileRestService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;

import java.util.concurrent.ExecutionException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Risk factor profile project participant.
 * Deploys the risk factor profiles to the project area of the operation.
 */
public class RiskFactorsProjectParticipant  extends AbstractService implements IOperationParticipant {

	private static final Class CLAZZ = RiskFactorsProjectParticipant.class;
    private static final ITracer log = RlmTracer.getTracer(CLAZZ.getName());
    
	public void run(final AdvisableOperation operation, IProcessConfigurationElement participantConfig,
			IParticipantInfoCollector collector, IProgressMonitor monitor) throws TeamRepositoryException {
		
		try {
		    IPermissionService perm = getService(IPermissionService.class);
	        // Callers in the Jazz admin role run the deploy impersonated as the internal admin.
	        // Any other caller runs it under its own identity.
	        if(perm.isJazzAdminRole()){
	            getService(IImpersonationService.class).runAs(IPermissionService.INTERNAL_ADMIN, new IImpersonationService.ImpersonationRunnable() {
                    public void run() throws Exception {
                        doRun(operation);  
                    }
                });
	        }else{
	            doRun(operation);
	        }
		    
		} catch (ExecutionException e) {
            throw new TeamRepositoryException(e);
        }
	}
	
	
	private void doRun(final AdvisableOperation operation) throws TeamRepositoryException {
		log.traceEntry(CLAZZ, "run");
	    
		// The deploy request names its target process area by the string UUID of the area's item
		// id.
		final String projectAreaUUID = operation.getProcessArea().getItemId().getUuidValue();
		
		IRiskProfileRestService.ParamsDeployRiskFactors params = new IRiskProfileRestService.ParamsDeployRiskFactors();
		params.processArea = projectAreaUUID;
		IRiskProfileRestService riskProfileService = getService(IRiskProfileRestService.class);
		// Risk factor deployment itself is carried out by the REST service. This participant only
		// supplies the process area parameter.
		riskProfileService.postDeployRiskFactors(params);
		
		log.traceExit(CLAZZ, "run");		
	}
}
