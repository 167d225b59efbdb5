/*
 * Builds the reporting model objects; eINSTANCE is filled once by ReportingFactoryImpl.init() when
 * this interface is first loaded.
 */
package com.ibm.rqm.reporting.common.model;

import com.ibm.rqm.reporting.common.model.impl.ReportingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ReportingFactory extends EFactory {
    ReportingFactory eINSTANCE = ReportingFactoryImpl.init();
    
    Projection createProjection();
    ProjectionHandle createProjectionHandle();
    ProjectionPoint createProjectionPoint();
    
    ReportingPackage getReportingPackage();
}
