/*
 * Creates the build integration model objects, meaning build records, build definitions and their
 * two handle types. init first asks the global EMF package registry for a factory already
 * registered under the package namespace key. It falls back to a fresh instance when none is found
 * or the lookup throws. create dispatches on the classifier ID of the requested metaclass to the
 * matching typed method, and each of those just constructs the implementation class.
 */
package com.ibm.rqm.buildintegration.common.model.impl;

import com.ibm.rqm.buildintegration.common.model.BuildDefinition;
import com.ibm.rqm.buildintegration.common.model.BuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.model.BuildRecord;
import com.ibm.rqm.buildintegration.common.model.BuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationFactory;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 */
public class BuildintegrationFactoryImpl extends EFactoryImpl implements
		BuildintegrationFactory {
	/**
	 * Returns the factory registered for the package, or creates a new one.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static BuildintegrationFactory init() {
		try {
			// A null result means no package is registered under this key yet.
			BuildintegrationFactory theBuildintegrationFactory = (BuildintegrationFactory) EPackage.Registry.INSTANCE
					.getEFactory("com.ibm.rqm.buildintegration");
			if (theBuildintegrationFactory != null) {
				return theBuildintegrationFactory;
			}
		} catch (Exception exception) {
			// A failed lookup is only logged, so callers still get a working factory from the
			// fallback.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This instance is not put into the registry, so every call that reaches here builds a
		// separate factory.
		return new BuildintegrationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public BuildintegrationFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Any other classifier is rejected with IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		// These labels are the package's classifier IDs and must stay in step with the IDs it
		// assigns.
		case BuildintegrationPackage.BUILD_RECORD:
			return (EObject) createBuildRecord();
		case BuildintegrationPackage.BUILD_RECORD_HANDLE:
			return (EObject) createBuildRecordHandle();
		case BuildintegrationPackage.BUILD_DEFINITION:
			return (EObject) createBuildDefinition();
		case BuildintegrationPackage.BUILD_DEFINITION_HANDLE:
			return (EObject) createBuildDefinitionHandle();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	public BuildRecord createBuildRecord() {
		BuildRecordImpl buildRecord = new BuildRecordImpl();
		return buildRecord;
	}

	public BuildRecordHandle createBuildRecordHandle() {
		BuildRecordHandleImpl buildRecordHandle = new BuildRecordHandleImpl();
		return buildRecordHandle;
	}

	public BuildDefinition createBuildDefinition() {
		BuildDefinitionImpl buildDefinition = new BuildDefinitionImpl();
		return buildDefinition;
	}

	public BuildDefinitionHandle createBuildDefinitionHandle() {
		BuildDefinitionHandleImpl buildDefinitionHandle = new BuildDefinitionHandleImpl();
		return buildDefinitionHandle;
	}

	public BuildintegrationPackage getBuildintegrationPackage() {
		// The cast expects this factory to be attached to the build integration package.
		return (BuildintegrationPackage) getEPackage();
	}

	public static BuildintegrationPackage getPackage() {
		// Static access to the package singleton, independent of any factory instance.
		return BuildintegrationPackage.eINSTANCE;
	}

} // BuildintegrationFactoryImpl
