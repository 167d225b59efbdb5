package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package for the REST DTO model; each EClass field starts null and is read by the annotation
 * methods below, so those methods must run only after the fields are assigned, or addAnnotation
 * receives null targets.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage
{

	private EClass manualExecutionScriptDTOEClass = null;

	private EClass executionElementDTOEClass = null;

	private EClass testPlanDTOEClass = null;

	private EClass testPlanSummaryDTOEClass = null;

	private EClass testCaseDTOEClass = null;

	private EClass testCaseSummaryDTOEClass = null;

	private EClass executionScriptDTOEClass = null;

	private EClass executionScriptSummaryDTOEClass = null;

	private EClass executionEnvironmentDTOEClass = null;

	private EClass executionEnvironmentEntryDTOEClass = null;

	private EClass testArtifactWorkItemDTOEClass = null;

	private EClass testArtifactWorkItemSummaryDTOEClass = null;

	private EClass testArtifactLinkTypeDTOEClass = null;

	private EClass testArtifactLinkDTOEClass = null;

	private EClass simpleExtensionTypeEClass = null;

	private EClass snapshotInfoEClass = null;

	private EClass executionPropertyDTOEClass = null;

	private EClass snapshotOriginEClass = null;

	private EClass categoryTypeDTOEClass = null;

	private EClass categoryTypeSummaryDTOEClass = null;

	private EClass categoryDTOEClass = null;

	private EClass categoryMinimalDTOEClass = null;

	private EClass categoryValueSetDTOEClass = null;

	private EClass categorySummaryDTOEClass = null;

	private EClass catalogTypeDTOEClass = null;

	private EClass catalogTypeValueDTOEClass = null;

	private EClass sectionDTOEClass = null;

	private EClass itemDTOEClass = null;

	private EClass executionStateExtensionTypeEClass = null;

	private EClass executionScriptTypeEClass = null;

	private EClass searchResultDTOEClass = null;

	private EClass objectiveStatusDTOEClass = null;

	private EClass objectiveDTOEClass = null;

	private EClass uiItemDTOEClass = null;

	private EClass testSuiteDTOEClass = null;

	private EClass suiteStepDTOEClass = null;

	private EClass customAttributeDTOEClass = null;

	private EClass customAttributeValueDTOEClass = null;

	private EClass variableMapEntryDTOEClass = null;

	/**
	 * Marks the package itself (this) with client code generation settings: generated client types
	 * go under the base package with the "dto" suffix, at version "1".
	 */
	protected void createTeamPackageAnnotations()
	{
		String source = "teamPackage";
		// The details array is read as alternating key, value pairs, so it must keep an even
		// length; adding a key without its value shifts every later pair.
		addAnnotation(this, source, new String [] 
				{ 
					"clientBasePackage", "com.ibm.rqm.planning.common.web", 
					"clientPackageSuffix", "dto", 
					"version", "1"
				});
	}

	/**
	 * Flags six DTO classes as not persisted to the database; DTO classes absent from this list
	 * carry no teamClass annotation at all.
	 */
	protected void createTeamClassAnnotations()
	{
		String source = "teamClass";
		// Each call attaches one key/value pair, "dbPersistable" = "false", under the "teamClass"
		// source.
		addAnnotation(this.manualExecutionScriptDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.testPlanDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.testCaseDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.executionScriptDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.executionScriptSummaryDTOEClass, source, new String [] { "dbPersistable", "false" });
		addAnnotation(this.testSuiteDTOEClass, source, new String [] { "dbPersistable", "false" });
	}

	/**
	 * Tags the remaining DTO classes with a helper type marker; the marker carries no details, so
	 * only its presence matters.
	 */
	protected void createComAnnotations()
	{
		// The source string is the lookup key for this annotation; renaming it means readers
		// looking for the old key no longer find it.
		String source = "com.ibm.team.codegen.helperTypeMarker";
		// An empty details array still creates the annotation; removing a class from this list
		// removes its marker rather than clearing a value.
		addAnnotation(this.executionElementDTOEClass, source, new String [] {});
		addAnnotation(this.testPlanSummaryDTOEClass, source, new String [] {});
		addAnnotation(this.testCaseSummaryDTOEClass, source, new String [] {});
		addAnnotation(this.executionEnvironmentDTOEClass, source, new String [] {});
		addAnnotation(this.executionEnvironmentEntryDTOEClass, source, new String [] {});
		addAnnotation(this.testArtifactWorkItemDTOEClass, source, new String [] {});
		addAnnotation(this.testArtifactWorkItemSummaryDTOEClass, source, new String [] {});
		addAnnotation(this.testArtifactLinkTypeDTOEClass, source, new String [] {});
		addAnnotation(this.testArtifactLinkDTOEClass, source, new String [] {});
		addAnnotation(this.simpleExtensionTypeEClass, source, new String [] {});
		addAnnotation(
							this.snapshotInfoEClass,
							source,
							new String [] {});
		addAnnotation(this.executionPropertyDTOEClass, source, new String [] {});
		addAnnotation(this.snapshotOriginEClass, source, new String [] {});
		addAnnotation(this.categoryTypeDTOEClass, source, new String [] {});
		addAnnotation(this.categoryTypeSummaryDTOEClass, source, new String [] {});
		addAnnotation(this.categoryDTOEClass, source, new String [] {});
		addAnnotation(this.categoryMinimalDTOEClass, source, new String [] {});
		addAnnotation(this.categoryValueSetDTOEClass, source, new String [] {});
		addAnnotation(this.categorySummaryDTOEClass, source, new String [] {});
		addAnnotation(this.catalogTypeDTOEClass, source, new String [] {});
		addAnnotation(this.catalogTypeValueDTOEClass, source, new String [] {});
		addAnnotation(this.sectionDTOEClass, source, new String [] {});
		addAnnotation(this.itemDTOEClass, source, new String [] {});
		addAnnotation(this.executionStateExtensionTypeEClass, source, new String [] {});
		addAnnotation(this.executionScriptTypeEClass, source, new String [] {});
		addAnnotation(this.searchResultDTOEClass, source, new String [] {});
		addAnnotation(this.objectiveStatusDTOEClass, source, new String [] {});
		addAnnotation(this.objectiveDTOEClass, source, new String [] {});
		addAnnotation(this.uiItemDTOEClass, source, new String [] {});
		addAnnotation(this.suiteStepDTOEClass, source, new String [] {});
		addAnnotation(this.customAttributeDTOEClass, source, new String [] {});
		addAnnotation(this.customAttributeValueDTOEClass, source, new String [] {});
		addAnnotation(this.variableMapEntryDTOEClass, source, new String[] {});
	}

}
