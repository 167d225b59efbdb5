/*
 * Declares the EMF factory for the build integration model, with one creation method per item and
 * handle type; the shared eINSTANCE is built by the implementation's init method.
 */
package com.ibm.rqm.buildintegration.common.model;

import com.ibm.rqm.buildintegration.common.model.impl.BuildintegrationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BuildintegrationFactory extends EFactory {
	BuildintegrationFactory eINSTANCE = BuildintegrationFactoryImpl.init();

	BuildRecord createBuildRecord();

	BuildRecordHandle createBuildRecordHandle();

	BuildDefinition createBuildDefinition();

	BuildDefinitionHandle createBuildDefinitionHandle();

	BuildintegrationPackage getBuildintegrationPackage();

}
