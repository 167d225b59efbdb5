/*
 * Extends the platform ORM metadata provider. Containment warnings are dropped for two planning
 * model classes and passed to the superclass for all other classes. The provider can be built from
 * an EPackage or from a package name; both constructors hand their arguments straight to the
 * superclass.
 */
package com.ibm.rqm.planning.service.internal.metadata;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.service.internal.IComponentMetadataProviderManagerService;
import com.ibm.team.repository.service.internal.IMappingService;
import com.ibm.team.repository.service.internal.verticalRegistry.ComponentORMProvider;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Suppresses incorrect containment warnings for the variable map entry and manual execution script classes.
 */
public class PlanningComponentORMProvider extends ComponentORMProvider {
    public PlanningComponentORMProvider(IComponentMetadataProviderManagerService cmpms,
            IMappingService mappingService, EPackage epackage) {
        super(cmpms, mappingService, epackage);
    }
    
    public PlanningComponentORMProvider(IComponentMetadataProviderManagerService cmpms,
            IMappingService mappingService, String epackageName){
        super(cmpms, mappingService, epackageName);
    }
    
    /**
     * Matches by class name rather than by EClass identity. Any containing class whose name equals
     * that of VariableMapEntry or ManualExecutionScript is silenced, whatever the feature or
     * message.
     */
    @Override
    protected void warnAboutIncorrectContainment(EStructuralFeature feature, EClass containingClass, String msg) {
        if (containingClass.getName().equals(PlanningPackage.eINSTANCE.getVariableMapEntry().getName())) {
            return;
        }
        if (containingClass.getName().equals(PlanningPackage.eINSTANCE.getManualExecutionScript().getName())) {
            return;
        }
        super.warnAboutIncorrectContainment(feature, containingClass, msg);
    }
}
