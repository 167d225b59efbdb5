// Stand-in for the team-server platform's ComponentORMProvider: the object-relational metadata of a component's model package.
package com.ibm.team.repository.service.internal.verticalRegistry;

import com.ibm.team.repository.service.internal.IComponentMetadataProvider;
import com.ibm.team.repository.service.internal.IComponentMetadataProviderManagerService;
import com.ibm.team.repository.service.internal.IMappingService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class ComponentORMProvider implements IComponentMetadataProvider {

    private static final Log LOG = LogFactory.getLog(ComponentORMProvider.class);

    protected final IComponentMetadataProviderManagerService manager;
    protected final IMappingService mappingService;
    protected final EPackage ePackage;

    public ComponentORMProvider(IComponentMetadataProviderManagerService manager, IMappingService mappingService, EPackage ePackage) {
        this.manager = manager;
        this.mappingService = mappingService;
        this.ePackage = ePackage;
    }

    /** For the package registered under the namespace URI. */
    public ComponentORMProvider(IComponentMetadataProviderManagerService manager, IMappingService mappingService, String ePackageNsURI) {
        this(manager, mappingService, EPackage.Registry.INSTANCE.getEPackage(ePackageNsURI));
    }

    /** Warns that the class contains the feature in a way the mapping doesn't expect. */
    protected void warnAboutIncorrectContainment(EStructuralFeature feature, EClass containingClass, String msg) {
        LOG.warn(containingClass.getName() + "." + feature.getName() + ": " + msg); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
