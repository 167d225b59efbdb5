package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {

	private EClass executionWorkItemSummaryDTOEClass = null;

	private EClass executionWorkItemDTOEClass = null;

	private EClass abstractResultDTOEClass = null;

	private EClass executionResultDTOEClass = null;

	private EClass executionResultSummaryDTOEClass = null;

	private EClass executionResultStateDTOEClass = null;

	private EClass executionFrequencyDTOEClass = null;

	private EClass executionElementResultDTOEClass = null;

	private EClass testCaseEWIMapDTOEClass = null;

	private EClass executionPropertyDTOEClass = null;

	private EClass testSuiteExecutionRecordDTOEClass = null;

	private EClass testSuiteExecutionRecordSummaryDTOEClass = null;

	private EClass executionResultGroupDTOEClass = null;

	private EClass executionResultGroupSummaryDTOEClass = null;

	private EClass testExecutionSuiteElementDTOEClass = null;

	private EClass testExecutionSuiteElementSummaryDTOEClass = null;

	private EClass executionTaskDTOEClass = null;

	private EClass defectsMapDTOEClass = null;

	private EClass executionTaskResultDTOEClass = null;

	private EClass toolAdapterDTOEClass = null;

	private EClass adapterRequestDTOEClass = null;

	private EClass resourceInfoDTOEClass = null;

	private EClass adapterResponseDTOEClass = null;

	private EClass messageDTOEClass = null;

	private EClass machineDTOEClass = null;

	private EClass executionDTOEClass = null;

	/**
	 * Create the annotations that apply to the package itself.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage"; //$NON-NLS-1$
		String[] details = new String[] { "clientBasePackage", "com.ibm.rqm.execution.common.web", //$NON-NLS-1$ //$NON-NLS-2$
				"clientPackageSuffix", "dto", "version", null };
		addAnnotation(this, source, details);
	}

	/**
	 * Create the annotations that apply to an individual class.
	 */
	protected void createComAnnotations() {
		String source = "com.ibm.team.codegen.helperTypeMarker"; //$NON-NLS-1$
		addAnnotation(executionWorkItemSummaryDTOEClass, source, new String[] {});
		addAnnotation(executionWorkItemDTOEClass, source, new String[] {});
		addAnnotation(abstractResultDTOEClass, source, new String[] {});
		addAnnotation(executionResultDTOEClass, source, new String[] {});
		addAnnotation(executionResultGroupDTOEClass, source, new String[] {});
		addAnnotation(executionResultSummaryDTOEClass, source, new String[] {});
		addAnnotation(executionResultStateDTOEClass, source, new String[] {});
		addAnnotation(executionFrequencyDTOEClass, source, new String[] {});
		addAnnotation(executionElementResultDTOEClass, source, new String[] {});
		addAnnotation(testCaseEWIMapDTOEClass, source, new String[] {});
		addAnnotation(executionPropertyDTOEClass, source, new String[] {});
		addAnnotation(testSuiteExecutionRecordDTOEClass, source, new String[] {});
		addAnnotation(testSuiteExecutionRecordSummaryDTOEClass, source, new String[] {});
		addAnnotation(executionResultGroupSummaryDTOEClass, source, new String[] {});
		addAnnotation(testExecutionSuiteElementDTOEClass, source, new String[] {});
		addAnnotation(testExecutionSuiteElementSummaryDTOEClass, source, new String[] {});
		addAnnotation(executionTaskDTOEClass, source, new String[] {});
		addAnnotation(defectsMapDTOEClass, source, new String[] {});
		addAnnotation(executionTaskResultDTOEClass, source, new String[] {});
		addAnnotation(toolAdapterDTOEClass, source, new String[] {});
		addAnnotation(adapterRequestDTOEClass, source, new String[] {});
		addAnnotation(resourceInfoDTOEClass, source, new String[] {});
		addAnnotation(adapterResponseDTOEClass, source, new String[] {});
		addAnnotation(messageDTOEClass, source, new String[] {});
		addAnnotation(machineDTOEClass, source, new String[] {});
		addAnnotation(executionDTOEClass, source, new String[] {});
	}

}
