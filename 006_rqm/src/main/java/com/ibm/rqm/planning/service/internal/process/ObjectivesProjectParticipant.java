package com.ibm.rqm.planning.service.internal.process;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IReportInfo;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class is a participant for a project area operation, which creates the configured quality
 * objectives for a project area that has none yet.
 */
public class ObjectivesProjectParticipant extends AbstractService implements IOperationParticipant {

    // Tags for the configuration elements
    public static final String TAG_OBJECTIVES = "objectives";
    public static final String TAG_OBJECTIVE = "objective";
    public static final String TAG_PROPERTY = "property";

    // Attributes for the configuration elements
    public static final String ATTR_ID = "id";
    public static final String ATTR_NAME = "name";
    public static final String ATTR_DESCRIPTION = "description";
    public static final String ATTR_OPERATOR = "operator";
    public static final String ATTR_TARGET = "target";
    public static final String ATTR_EVALUATOR = "evaluator";
    public static final String ATTR_VALUE = "value";

    private static final String PARTICIPANT_TYPE = "Quality Objectives";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.process.common.advice.runtime.IOperationParticipant#run(com.ibm.team.process.common.advice.AdvisableOperation,
     * com.ibm.team.process.common.IProcessConfigurationElement,
     * com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector,
     * org.eclipse.core.runtime.IProgressMonitor)
     */
    @Override
    public void run(final AdvisableOperation operation, final IProcessConfigurationElement participantConfig,
            final IParticipantInfoCollector collector, IProgressMonitor monitor)
            throws TeamRepositoryException {

        // An ExecutionException raised here is rethrown wrapped in a TeamRepositoryException.
        try {

	    /**
	     * For a Jazz admin, the objectives are created while impersonating the internal admin user.
	     */
            if (getService(IPermissionService.class).isJazzAdminRole() ) {
        	getService(IImpersonationService.class).runAs(
        		IPermissionService.INTERNAL_ADMIN, new IImpersonationService.ImpersonationRunnable() {
        		    public void run() throws Exception {
        			doRun(operation, participantConfig, collector);
        		    }
        		});
            } else {
        	doRun(operation, participantConfig, collector);
            }
	} catch (ExecutionException e) {
	    throw new TeamRepositoryException(e);
	}
    }

    /**
     * Does the actual work to create the objectives
     * 
     * @param operation
     *            the AdvisableOperation describing this operation
     * @param participantConfig
     *            the process configuration for this participant
     * @param collector
     *            helper to record stuff that's happening during the participant's run, to let the caller know what the
     *            participant is up to.
     * @throws TeamRepositoryException
     */
    private void doRun(AdvisableOperation operation, IProcessConfigurationElement participantConfig,
	    IParticipantInfoCollector collector) throws TeamRepositoryException {

        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        IObjectiveService objSvc = getService(IObjectiveService.class);
        IProjectArea projectArea = (IProjectArea) operation.getProcessArea();

        // check whether this is a new project area or not.
        IObjective[] existingObjectives = objSvc.findObjectives(projectArea, false);
        // Any existing objective marks the project area as already set up, so nothing is created
        // or reported. Only areas with no objectives at all get the defaults.
        if (existingObjectives != null && existingObjectives.length > 0)
            return;

        // No objectives yet, so this is a new project area.

        List<IObjective> objectives = createObjectives(itemSvc, objSvc, participantConfig, projectArea,
                getAuthenticatedContributor(), collector);

        // Report what we did
        if (collector != null) {
            // collector may be null. In that case only the server log line below records the
            // count.
            IReportInfo info = collector.createInfo(Messages.getClientString("Planning.ObjectiveProjectParticipant.1"), //$NON-NLS-1$
                    Messages.getClientString("Planning.ObjectiveProjectParticipant.2", objectives.size(), projectArea //$NON-NLS-1$
                            .getName()));
            collector.addInfo(info);
        }

        // Report on what we did in the standard server log
        getLog().info(
                MessageFormat.format(
                        "{0}: Created Quality Objectives ({1}) for new Project Area: {2}", //$NON-NLS-1$
                        ObjectivesProjectParticipant.class.getSimpleName(), objectives.size(), projectArea.getName()));
    }

    /**
     * Creates the objectives specified for the project area.
     * 
     * @param projectArea
     *            the project area to copy the objectives into.
     * @param contributor
     *            the contributor who made this request.
     * @return a list of the created objectives.
     * @throws TeamRepositoryException
     */
    public static List<IObjective> createObjectives(IRepositoryItemService itemSvc, IObjectiveService objSvc,
	    final IProcessConfigurationElement participantConfig, IProjectArea projectArea, IContributorHandle contributor,
	    final IParticipantInfoCollector collector) throws TeamRepositoryException {

        List<IObjective> objectives = new ArrayList<IObjective>();

        for (IProcessConfigurationElement rootElement : participantConfig.getChildren()) {
            if (TAG_OBJECTIVES.equals(rootElement.getName())) {

                // iterate over all objectives of the given process
                for (IProcessConfigurationElement objElement : rootElement.getChildren()) {
                    if (TAG_OBJECTIVE.equals(objElement.getName())) {

                        // resolve the attributes of the default Quality Objectives

                        // compute the ID
                        String id = objElement.getAttribute(ATTR_ID);
                        if (!ParticipantUtil.isSet(id)) {
                            ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_ID, projectArea, collector);
                            continue;
                        }

                        // check if the objective is already defined, which should not happen if this is a new project
                        // area
                        IObjective obj = objSvc.findObjectiveById(projectArea, id.trim());
                        // An objective with this id already exists, so it is skipped silently with
                        // no report.
                        if (obj != null) {
                            continue;
                        }

                        // The name
                        String name = objElement.getAttribute(ATTR_NAME);
                        if (!ParticipantUtil.isSet(name)) {
                            ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_NAME, projectArea, collector);
                            continue;
                        }

                        // The description
                        String description = objElement.getAttribute(ATTR_DESCRIPTION);
                        if (!ParticipantUtil.isSet(description)) {
                            ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_DESCRIPTION, projectArea,
                                    collector);
                            continue;
                        }

                        // The operator
                        String operator = objElement.getAttribute(ATTR_OPERATOR);
                        if (!ParticipantUtil.isSet(operator)) {
                            ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_OPERATOR, projectArea,
                                    collector);
                            continue;
                        }

                        // An operator that NumericComparator cannot map is reported at warning
                        // severity rather than error, and that objective is skipped.
                        if (TestArtifactCommon.NumericComparator.fromOperator(operator) == null) {
                            ParticipantUtil.reportInvalidAttribute(PARTICIPANT_TYPE, ATTR_OPERATOR, projectArea,
                                    collector);
                            continue;
                        }

                        // The target
                        String target = objElement.getAttribute(ATTR_TARGET);
                        if (!ParticipantUtil.isSet(target)) {
                            ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_TARGET, projectArea,
                                    collector);
                            continue;
                        }

                        // The evaluator
                        String evaluator = objElement.getAttribute(ATTR_EVALUATOR);

                        // Objective creation

                        // We want to create the objective in this scope so that if one of the required fields of our
                        // default objectives is not present, we won't create a partially constructed objective.

                        // Wire up the new objective
                        obj = (IObjective) IObjective.ITEM_TYPE.createItem();

                        // Required trait
                        obj.setProjectArea(projectArea);

                        // Audit trait
                        obj.setOriginator(contributor);

                        // Required traits
                        obj.setId(id.trim());
                        obj.setName(name.trim());
                        obj.setDescription(description.trim());
                        obj.setArchived(false);

                        // Non-dropdown traits
                        obj.setOperator(operator.trim());
                        // target must be a whole number after trimming. Something like "80%"
                        // throws NumberFormatException, which ends the whole loop instead of
                        // skipping just this objective.
                        obj.setTargetValue(Integer.parseInt(target.trim()));

                        // evaluator is optional. When it is blank the evaluator id is left unset.
                        if (ParticipantUtil.isSet(evaluator)) {
                            obj.setEvaluatorId(evaluator.trim());
                        }

                        // Properties of the objective
                        for (IProcessConfigurationElement propElement : objElement.getChildren()) {
                            if (TAG_PROPERTY.equals(propElement.getName())) {
                                String key = propElement.getAttribute(ATTR_NAME);
                                // A property without a name or value is reported and left out, but
                                // the objective is still created with its other properties.
                                if (!ParticipantUtil.isSet(key)) {
                                    ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_NAME, projectArea,
                                            collector);
                                    continue;
                                }

                                String value = propElement.getAttribute(ATTR_VALUE);
                                if (!ParticipantUtil.isSet(value)) {
                                    ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_VALUE, projectArea,
                                            collector);
                                    continue;
                                }

                                // Wire up the new property
                                IPropertyEntry entry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
                                entry.setKey(key.trim());
                                entry.setValue(value.trim());
                                obj.getProperties().add(entry);
                            }
                        }

                        // Each objective is saved before the next element is read, so objectives
                        // saved earlier stay saved even if a later one fails to parse.
                        itemSvc.saveItemInTxn(obj);
                        objectives.add(obj);
                    }
                }
            }
        }
        return objectives;
    }
}
