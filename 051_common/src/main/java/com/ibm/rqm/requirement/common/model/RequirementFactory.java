package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.model.impl.RequirementFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory for all model items and their handles in this package.
 */
public interface RequirementFactory extends EFactory
{
	/**
	 * Shared instance, built once when the interface is first loaded; the factory is reached
	 * through this field rather than by constructing the implementation.
	 */
	RequirementFactory eINSTANCE = RequirementFactoryImpl.init();

	RequirementConnection createRequirementConnection();

	RequirementConnectionHandle createRequirementConnectionHandle();

	RequirementProject createRequirementProject();

	RequirementProjectHandle createRequirementProjectHandle();

	RequirementType createRequirementType();

	RequirementTypeHandle createRequirementTypeHandle();

	RequirementItem createRequirementItem();

	RequirementItemHandle createRequirementItemHandle();

	PackageInfo createPackageInfo();

	PackageInfoHandle createPackageInfoHandle();

	ExternalRequirement createExternalRequirement();

	ExternalRequirementHandle createExternalRequirementHandle();

	CalmRequirement createCalmRequirement();

	CalmRequirementHandle createCalmRequirementHandle();

	/**
	 * The helper is the only model type here created without a matching handle, as it extends
	 * Helper rather than SimpleItem.
	 */
	RequirementHelper createRequirementHelper();

	ReqProRequirement createReqProRequirement();

	ReqProRequirementHandle createReqProRequirementHandle();

	ReqProAssembly createReqProAssembly();

	ReqProAssemblyHandle createReqProAssemblyHandle();

	ReqProView createReqProView();

	ReqProViewHandle createReqProViewHandle();

	ReqProPackage createReqProPackage();

	ReqProPackageHandle createReqProPackageHandle();

	ReqProProject createReqProProject();

	ReqProProjectHandle createReqProProjectHandle();

	ReqProTypeFilter createReqProTypeFilter();

	ReqProTypeFilterHandle createReqProTypeFilterHandle();

	ReqProServer createReqProServer();

	ReqProServerHandle createReqProServerHandle();

	ReqProType createReqProType();

	ReqProTypeHandle createReqProTypeHandle();

	/**
	 * Returns a new object of class '<em>Requirement Info</em>'.
	 * @generated
	 */
	RequirementInfo createRequirementInfo();

	/**
	 * Returns a new object of class '<em>Requirement Info Handle</em>'.
	 * @generated
	 */
	RequirementInfoHandle createRequirementInfoHandle();

	/**
	 * Gives the package metadata that describes the types this factory creates.
	 */
	RequirementPackage getRequirementPackage();
}
