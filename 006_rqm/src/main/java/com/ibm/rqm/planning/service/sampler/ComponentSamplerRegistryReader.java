/*
 * Reads componentSampler extensions of this plugin and wraps each in a descriptor. It starts that
 * descriptor's extension service and collects the descriptor in a static list.
 * getComponentSamplers then instantiates the samplers. Those whose component owns a registered
 * model package come first, ordered by the EMF dependency sort of the packages. Samplers whose
 * component ID has no such package follow, in registration order.
 */
package com.ibm.rqm.planning.service.sampler;

import com.ibm.team.repository.common.internal.util.ComponentRegistry;
import com.ibm.team.repository.common.internal.util.IComponentElementDescriptor;
import com.ibm.team.repository.common.internal.util.IModelElementDescriptor;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;
import com.ibm.team.repository.service.internal.util.EMFPackageUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EPackage;

public class ComponentSamplerRegistryReader extends ExtensionRegistryReader<IComponentSamplerElementDescriptor> {

    private static final String PLUGIN_ID = "com.ibm.rqm.planning.service";

    private static final String EXTENSION_POINT_ID = IComponentSamplerElementDescriptor.ELEMENT;
    
    /**
     * Static and shared by every call; handleExtensionAdded appends and nothing here removes, so
     * getComponentSamplers sees every extension added so far.
     */
    private static List<IComponentSamplerElementDescriptor> descriptors = new ArrayList<IComponentSamplerElementDescriptor>();

    /**
     * Holder idiom: the singleton is built on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class InstanceHelper {
        static final ComponentSamplerRegistryReader INSTANCE = new ComponentSamplerRegistryReader();
    }

    public static ComponentSamplerRegistryReader getInstance() {
        return InstanceHelper.INSTANCE;
    }

    private ComponentSamplerRegistryReader() {
        super(PLUGIN_ID, EXTENSION_POINT_ID);
    }

    @Override
    protected IComponentSamplerElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
        IComponentSamplerElementDescriptor descriptor = new ComponentSamplerElementDescriptor(element);
        IExtensionServiceElementDescriptor<IComponentSampler> serviceDescriptor = descriptor.getExtensionServiceElementDescriptor();
        
        // The service is started before the descriptor is recorded, so every listed descriptor has
        // a started service.
        serviceDescriptor.start();
        
        descriptors.add(descriptor);
        
        return descriptor;
    }
    
    public IComponentSampler[] getComponentSamplers() {
        List<IComponentSampler> orderedSamplers = new ArrayList<IComponentSampler>();
        // Two passes: for sorted components A then B and descriptors for B, X and A, the result is
        // A, B, then X.
        List<String> sortedComponentIds = getSortedComponentIds();
        
        for (String componentId : sortedComponentIds) {
            
            for (IComponentSamplerElementDescriptor descriptor : descriptors) {
                String samplerComponentId = descriptor.getExtensionServiceElementDescriptor().getComponentIdAttribute();
                // Several descriptors with the same component ID are all added, in list order.
                if (componentId.equals(samplerComponentId)) {
                    IComponentSampler sampler = getSampler(descriptor);
                    // A sampler whose implementation could not be obtained is dropped rather than
                    // stopping the others.
                    if (sampler != null) {
                        orderedSamplers.add(sampler);
                    }
                }
            }
        }
        
        // For any samplers that didn't have a registered component, 
        // add them too
        
        for (IComponentSamplerElementDescriptor descriptor : descriptors) {
            String samplerComponentId = descriptor.getExtensionServiceElementDescriptor().getComponentIdAttribute();
            // A null or unregistered component ID is never in the sorted list, so such samplers
            // land in this second pass.
            if (!sortedComponentIds.contains(samplerComponentId)) {
                IComponentSampler sampler = getSampler(descriptor);
                if (sampler != null) {
                    orderedSamplers.add(sampler);
                }
            }
        }

        IComponentSampler[] samplers = orderedSamplers.toArray(new IComponentSampler[orderedSamplers.size()]);
        return samplers;
    }

    private IComponentSampler getSampler(IComponentSamplerElementDescriptor descriptor) {
        IComponentSampler sampler = null;
        
        try {
            // Lookup failures are printed and turn into null, which both callers skip.
            sampler = descriptor.getExtensionServiceElementDescriptor().getImplementation();
        }
        catch (TeamServiceRegistryException exception) {
            exception.printStackTrace();
        }
        return sampler;
    }

    private static List<String> getSortedComponentIds() {
        List<IComponentElementDescriptor> componentDescriptors = ComponentRegistry.INSTANCE.getComponentDescriptors();
        // Keyed by package; two components with the same package keep only the later ID.
        Map<EPackage, String> packages = new HashMap<EPackage, String>(componentDescriptors.size());
        for (IComponentElementDescriptor desc : componentDescriptors) {
            IModelElementDescriptor modelDescriptor = desc.getModelElementDescriptor();
            
            // Components without a model descriptor get no entry, so their samplers go to the
            // second pass.
            if (modelDescriptor != null) {
                EPackage aPackage = EPackage.Registry.INSTANCE.getEPackage(modelDescriptor.getUriAttribute());
                packages.put(aPackage, desc.getIdAttribute());
            }
        }
        List<String> componentIds = new ArrayList<String>(packages.size());
        // Iterating the sorted packages rather than the map gives the component IDs in package
        // dependency order.
        EPackage[] sortedEPackages = sortPackages(packages.keySet());
        for (EPackage componentPackage : sortedEPackages) {
            String s = packages.get(componentPackage);
            componentIds.add(packages.get(componentPackage));
        }
        return componentIds;
    }

    private static EPackage[] sortPackages(Collection<EPackage> componentPackages) {
        // EMFPackageUtil computes the dependency order; the true flag is passed as given.
        EPackage[] sorted = EMFPackageUtil.INSTANCE.asDependencySortedArray(componentPackages
                .toArray(new EPackage[componentPackages.size()]), true);
        return sorted;
    }
}
