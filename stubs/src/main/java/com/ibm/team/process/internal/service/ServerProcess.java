// Stand-in for the team-server platform's server process: permissions by membership, the registered advisors the specification's preconditions name (each with its configuration), registered participants, the specification's configuration data and advisor declarations.
package com.ibm.team.process.internal.service;

import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.internal.common.impl.ProcessDefinitionImpl;
import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.settings.BehaviorRoleElement;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.internal.common.model.specification.DataElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.service.IContentService;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.IAdvisorDeclaration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.IAdvisorInfo;
import com.ibm.team.process.common.advice.IReportInfo;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.common.advice.runtime.IOperationAdvisor;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Contributor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;

public class ServerProcess implements IServerProcess {
    /** Identifier of the report entry that says the caller lacks a permission. */
    public static final String PERMISSION_DENIED = "com.ibm.team.process.internal.permissionDenied"; //$NON-NLS-1$

    private final ProcessServerService service;

    private final IProcessArea processArea;

    private final IContributorHandle caller;

    ServerProcess(ProcessServerService service, IProcessArea processArea, IContributorHandle caller) {
        this.service = service;
        this.processArea = processArea;
        this.caller = caller;
    }

    public IProcessArea getProcessArea() {
        return this.processArea;
    }

    /** Members and administrators of the area (and, for a team area, of its project area) may do every action. */
    public boolean[] getPermittedActions(String operationId, String[] actions) throws TeamRepositoryException {
        // Unlike the platform, where the permitted actions come from the roles and permissions set
        // in the process configuration, this stub allows every action to the administrator
        // account, to members and administrators of the area (or of its project area), and, for a
        // project area, to anyone in one of its team areas.
        boolean permitted = this.caller.getItemId().equals(Contributor.ADMIN_UUID) || isMember(this.processArea);
        if (!permitted && this.processArea instanceof ITeamArea && this.processArea.getProjectArea() != null) {
            permitted = isMember(this.service.fetchArea(this.processArea.getProjectArea()));
        }
        if (!permitted && this.processArea instanceof IProjectArea) {
            permitted = this.service.findTeamAreas(this.caller, (IProjectArea) this.processArea, null).length > 0;
        }
        boolean[] result = new boolean[actions.length];
        java.util.Arrays.fill(result, permitted);
        return result;
    }

    private boolean isMember(IProcessArea area) {
        for (IContributorHandle[] group : new IContributorHandle[][] { area.getMembers(), area.getAdministrators() }) {
            for (IContributorHandle member : group) {
                if (member.getItemId().equals(this.caller.getItemId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public IOperationReport advise(AdvisableOperation operation) throws TeamRepositoryException {
        Report report = new Report(operation.getOperationId());
        String[] actions = operation.getActions();
        boolean[] permitted = getPermittedActions(operation.getOperationId(), actions);
        for (int i = 0; i < actions.length; i++) {
            if (!permitted[i]) {
                report.add(new Info(PERMISSION_DENIED, "Permission denied", //$NON-NLS-1$
                        "You lack the permission for the action " + actions[i] + " of the operation " + operation.getOperationId() //$NON-NLS-1$ //$NON-NLS-2$
                                + " in " + this.processArea.getName(), IReportInfo.ERROR)); //$NON-NLS-1$
            }
        }
        for (IAdvisorDeclaration declaration : getAdvisorDeclarations(this.processArea, operation.getOperationId())) {
            for (IOperationAdvisor advisor : this.service.advisors(operation.getOperationId(), declaration.getIdentifier())) {
                advisor.run(operation, declaration.getConfigurationElement(), report, new NullProgressMonitor());
            }
        }
        return report;
    }

    public IOperationReport adviseAndExecute(AdvisableOperation operation) throws TeamRepositoryException {
        Report report = (Report) advise(operation);
        if (report.getSeverity() == IReportInfo.ERROR) {
            throw new TeamOperationCanceledException("The operation " + operation.getOperationId() + " was stopped", report); //$NON-NLS-1$ //$NON-NLS-2$
        }
        IOperationReport runReport = operation.run(null, new NullProgressMonitor());
        if (runReport != null) {
            for (IReportInfo info : runReport.getInfos()) {
                report.add(info);
            }
        }
        for (IOperationParticipant participant : this.service.participants(operation.getOperationId())) {
            participant.run(operation, EMPTY_CONFIGURATION, report, new NullProgressMonitor());
        }
        return report;
    }

    /** No process specification is deployed here: each participant runs with a configuration of no attributes and no children. */
    private static final IProcessConfigurationElement EMPTY_CONFIGURATION = new IProcessConfigurationElement() {
        public String getName() {
            return "followup-action"; //$NON-NLS-1$
        }

        public String getAttribute(String name) {
            return null;
        }

        public String[] getAttributeNames() {
            return new String[0];
        }

        public Object getParent() {
            return null;
        }

        public IProcessConfigurationElement[] getChildren() {
            return new IProcessConfigurationElement[0];
        }
    };

    /**
     * The preconditions that the behavior (team and project configuration, every role: roles are not assigned here) of
     * the specification of the area's project area declares for the operation; none without a specification.
     */
    public IAdvisorDeclaration[] getAdvisorDeclarations(IProcessArea area, String operationId) throws TeamRepositoryException {
        IProcessArea projectArea = area instanceof IProjectArea ? area : this.service.fetchArea(area.getProjectArea());
        IContent specification = projectArea.getProcessData().get(ProcessDefinitionImpl.SPECIFICATION);
        List<IAdvisorDeclaration> result = new ArrayList<IAdvisorDeclaration>();
        if (specification == null) {
            return new IAdvisorDeclaration[0];
        }
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        this.service.getService(IContentService.class).retrieveContent(specification, xml);
        ProcessSpecificationModel model = new ProcessSpecificationModel();
        model.initialize(new String(xml.toByteArray(), StandardCharsets.UTF_8));
        for (AbstractElement configuration : new AbstractElement[] { model.getTeamConfiguration(), model.getProjectConfiguration() }) {
            AbstractElement behavior = configuration == null ? null : configuration.getChild("behavior"); //$NON-NLS-1$
            for (BehaviorRoleElement role : behavior == null ? new ArrayList<BehaviorRoleElement>() : behavior.childrenOf(BehaviorRoleElement.class)) {
                AbstractElement operation = role.getOperation(operationId);
                AbstractElement preconditions = operation == null ? null : operation.getChild("preconditions"); //$NON-NLS-1$
                for (final AbstractElement precondition : preconditions == null ? new ArrayList<AbstractElement>() : preconditions.getChildElements()) {
                    result.add(new IAdvisorDeclaration() {
                        public String getIdentifier() { return precondition.getAttribute("id"); } //$NON-NLS-1$
                        public String getName() { return precondition.getAttribute("name"); } //$NON-NLS-1$
                        public boolean isOptional() { return Boolean.parseBoolean(precondition.getAttribute("optional")); } //$NON-NLS-1$
                        public boolean isOverrulable() { return Boolean.parseBoolean(precondition.getAttribute("overrulable")); } //$NON-NLS-1$
                        public IProcessConfigurationElement getConfigurationElement() { return precondition; }
                    });
                }
            }
        }
        return result.toArray(new IAdvisorDeclaration[result.size()]);
    }

    /** The configuration data of the point in the specification of the area's project area (given at its initialisation), or null. */
    public IProcessConfigurationData getProjectConfigurationData(String configurationPointId) throws TeamRepositoryException {
        IProcessArea projectArea = this.processArea instanceof IProjectArea ? this.processArea : this.service.fetchArea(this.processArea.getProjectArea());
        IContent specification = projectArea.getProcessData().get(ProcessDefinitionImpl.SPECIFICATION);
        if (specification == null) {
            return null;
        }
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        this.service.getService(IContentService.class).retrieveContent(specification, xml);
        ProcessSpecificationModel model = new ProcessSpecificationModel();
        model.initialize(new String(xml.toByteArray(), StandardCharsets.UTF_8));
        DataElement data = model.getProjectConfiguration() == null ? null : model.getProjectConfiguration().getData();
        for (ConfigurationDataElement configuration : data == null ? new ConfigurationDataElement[0] : data.getConfigurationData()) {
            if (configurationPointId.equals(configuration.getAttribute("id"))) { //$NON-NLS-1$
                return configuration;
            }
        }
        return null;
    }

    private static final class Info implements IReportInfo {
        private final String identifier, summary, description;

        private int severity;

        private Object problemObject;

        Info(String identifier, String summary, String description, int severity) {
            this.identifier = identifier;
            this.summary = summary;
            this.description = description;
            this.severity = severity;
        }

        public String getIdentifier() { return this.identifier; }
        public String getSummary() { return this.summary; }
        public String getDescription() { return this.description; }
        public int getSeverity() { return this.severity; }
        public void setSeverity(int severity) { this.severity = severity; }
        public void setProblemObject(Object problemObject) { this.problemObject = problemObject; }
    }

    private static final class Report implements IOperationReport, IParticipantInfoCollector {
        private final String name;

        private final List<IReportInfo> infos = new ArrayList<IReportInfo>();

        Report(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public IReportInfo[] getInfos() {
            return this.infos.toArray(new IReportInfo[this.infos.size()]);
        }

        public int getSeverity() {
            int severity = IReportInfo.INFO;
            for (IReportInfo info : this.infos) {
                severity = Math.max(severity, info.getSeverity());
            }
            return severity;
        }

        public IReportInfo createInfo(String summary, String description) {
            return new Info(null, summary, description, IReportInfo.ERROR);
        }

        public IAdvisorInfo createProblemInfo(String summary, String description, String type) {
            return new Info(type, summary, description, IReportInfo.ERROR);
        }

        public IAdvisorInfo createExceptionInfo(String summary, Throwable exception) {
            return new Info(null, summary, String.valueOf(exception), IReportInfo.ERROR);
        }

        public void addInfo(IAdvisorInfo info) {
            add((IReportInfo) info);
        }

        void add(IReportInfo info) {
            this.infos.add(info);
        }
    }
}
