/*
 * Builds the EMF metadata for one model class, ReportDTO, which has three references to descriptor
 * classes from the reports DTO package. init() is the entry point: it reuses a RestPackageImpl
 * already in the registry under the namespace URI, or constructs one. It then makes sure
 * DtoPackage is loaded, creates the class and its references, fills in their types, bounds and
 * annotations, and freezes the package. The feature getters depend on creation order, which puts
 * the folder, query and report references at indices 0, 1 and 2.
 */
package com.ibm.rqm.reporting.common.web.rest.dto.impl;

import com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO;
import com.ibm.rqm.reporting.common.web.rest.dto.RestFactory;
import com.ibm.rqm.reporting.common.web.rest.dto.RestPackage;
import com.ibm.team.reports.common.internal.dto.DtoPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * Stays null until createPackageContents runs, so the getters below need that call first.
	 */
	private EClass reportDTOEClass = null;

	private RestPackageImpl() {
		super("com.ibm.rqm.reports.dto", RestFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * Once set, every later init() returns the registry entry for the namespace URI and builds
	 * nothing.
	 */
	private static boolean isInited = false;

	public static RestPackage init() {
		if (isInited)
			return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.reports.dto"); //$NON-NLS-1$

		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.reports.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.reports.dto") : new RestPackageImpl());

		// Set before the build steps, so a nested init() during them returns the registry entry
		// instead of building a second time.
		isInited = true;

		// Touches DtoPackage first because initializePackageContents looks that package up in the
		// registry and takes its descriptor classes.
		DtoPackage.eINSTANCE.eClass();
		theRestPackage.createPackageContents();
		theRestPackage.initializePackageContents();
		// Freezing marks the finished metadata as no longer open to change.
		theRestPackage.freeze();

		return theRestPackage;
	}

	public EClass getReportDTO() {
		return reportDTOEClass;
	}

	/**
	 * Index 0 matches the first createEReference call in createPackageContents; reordering those
	 * calls would make these getters return the wrong reference.
	 */
	public EReference getReportDTO_FolderDescriptor() {
		return (EReference)reportDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getReportDTO_QueryDescriptor() {
		return (EReference)reportDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getReportDTO_ReportDescriptor() {
		return (EReference)reportDTOEClass.getEStructuralFeatures().get(2);
	}

	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Can be called more than once; only the first call creates anything.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The order of these three calls fixes the feature indices 0, 1 and 2 that the getters
		// read.
		reportDTOEClass = createEClass(REPORT_DTO);
		createEReference(reportDTOEClass, REPORT_DTO__FOLDER_DESCRIPTOR);
		createEReference(reportDTOEClass, REPORT_DTO__QUERY_DESCRIPTOR);
		createEReference(reportDTOEClass, REPORT_DTO__REPORT_DESCRIPTOR);
	}

	private boolean isInitialized = false;

	/**
	 * Needs createPackageContents to have run, since it dereferences reportDTOEClass and the
	 * feature getters.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("rest"); //$NON-NLS-1$
		setNsPrefix("reporting_dto.dto"); //$NON-NLS-1$
		setNsURI("com.ibm.rqm.reports.dto"); //$NON-NLS-1$

		RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository"); //$NON-NLS-1$
		DtoPackage theDtoPackage = (DtoPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.reports.dto"); //$NON-NLS-1$

		// Makes ReportDTO a subtype of the repository package's helper class.
		reportDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

		// Neither abstract nor an interface, and tied to the generated ReportDTO instance class.
		initEClass(reportDTOEClass, ReportDTO.class, "ReportDTO", false, false, true); //$NON-NLS-1$

		// Folder and query descriptors are optional (0..1) while the report descriptor on the line
		// below is required (1..1); all three are changeable, contained, unsettable references
		// that do not resolve proxies.
		initEReference(getReportDTO_FolderDescriptor(), theDtoPackage.getFolderDescriptorDTO(), null, "folderDescriptor", null, 0, 1, ReportDTO.class, false, false, true, true, false, true, true, false, true); //$NON-NLS-1$
		initEReference(getReportDTO_QueryDescriptor(), theDtoPackage.getReportQueryDescriptorDTO(), null, "queryDescriptor", null, 0, 1, ReportDTO.class, false, false, true, true, false, true, true, false, true); //$NON-NLS-1$
		initEReference(getReportDTO_ReportDescriptor(), theDtoPackage.getReportDescriptorDTO(), null, "reportDescriptor", null, 1, 1, ReportDTO.class, false, false, true, true, false, true, true, false, true); //$NON-NLS-1$

		// Creates the resource that holds this package, keyed by the same namespace URI.
		createResource("com.ibm.rqm.reports.dto"); //$NON-NLS-1$

		createTeamPackageAnnotations();
		createComAnnotations();
	}

	protected void createTeamPackageAnnotations() {
		String source = "teamPackage"; //$NON-NLS-1$
		addAnnotation(this, source, new String[] {"clientBasePackage", "com.ibm.rqm.reporting.common.web", "clientPackageSuffix", "dto"}); //$NON-NLS-1$
	}

	protected void createComAnnotations() {
		String source = "com.ibm.team.codegen.helperTypeMarker"; //$NON-NLS-1$		
		// Adds the marker annotation with no detail entries.
		addAnnotation(reportDTOEClass, source, new String[] {
		});
	}
}
