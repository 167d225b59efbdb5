/*
 * Builds, on first use, a static index from sample definition ids and alias ids to lazy proxies by
 * reading two extension points from the platform registry. Definitions are read first, then
 * contributions, which attach to a definition by id or alias. Each public lookup calls the
 * synchronized initialize first, so the map is filled by the first caller only. A proxy keeps the
 * raw configuration elements and only on its first getSetupDefinition call starts the extension
 * services, sorts contributions by sequence number and builds a SampleDefinition, which it then
 * caches.
 */
package com.ibm.rqm.calm.sample.service.internal.registry;

import com.ibm.rqm.calm.sample.service.ISampleContribution;
import com.ibm.rqm.calm.sample.service.ISampleDefinition;
import com.ibm.rqm.calm.sample.service.internal.SampleServicePlugin;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.Status;

/**
 * Provides access to all registered setup definitions on the server.
 */
public class SampleDefinitionRegistry {

    /**
     * Formed from the plugin id; each matching sampleDefinition element supplies an id, a name, an
     * optional description, alias children and an extensionService child.
     */
    private static final String SETUPDEFINITION_EXTENSION_POINT_ID = SampleServicePlugin.getPluginId() + ".sampleDefinition"; //$NON-NLS-1$
    private static final String SETUPDEFINITION_EXTENSION_NAME = "sampleDefinition"; //$NON-NLS-1$
    private static final String EXTENSIONSERVICE_EXTENSION_NAME = "extensionService"; //$NON-NLS-1$
    private static final String ALIAS_EXTENSION_NAME = "alias"; //$NON-NLS-1$
    private static final String ALIAS_ID_ATTRIBUTE = "id"; //$NON-NLS-1$

    /**
     * Contributions come from a second extension point and name their target through
     * sampleDefinitionId, which is looked up in the same map, so it may be a definition id or an
     * alias.
     */
    private static final String SETUPCONTRIBUTION_EXTENSION_POINT_ID = SampleServicePlugin.getPluginId() + ".sampleContribution"; //$NON-NLS-1$
    private static final String SETUPCONTRIBUTION_EXTENSION_NAME = "sampleContribution"; //$NON-NLS-1$
    private static final String DEFINITION_ID_ATTRIBUTE = "id"; //$NON-NLS-1$
    private static final String DEFINITION_NAME_ATTRIBUTE = "name"; //$NON-NLS-1$
    private static final String DEFINITION_DESCRIPTION_ATTRIBUTE = "description"; //$NON-NLS-1$
    private static final String CONTRIBUTION_ID_ATTRIBUTE = "id"; //$NON-NLS-1$
    private static final String CONTRIBUTION_DEFINITIONID_ATTRIBUTE = "sampleDefinitionId"; //$NON-NLS-1$
    private static final String CONTRIBUTION_SEQUENCENUMBER_ATTRIBUTE = "sequenceNumber"; //$NON-NLS-1$

    /**
     * Several keys can share one proxy, since every alias points at its definition's proxy; null
     * until initialize first runs.
     */
    private static Map<String, DefinitionProxy> fgSetupDefinitions;

    /**
     * @return The ids and aliases of all available sample definitions on the server.
     */
    public static Collection<String> getAvailableSetupDefinitions() {
        initialize();
        // Returns a copy, so the list includes alias ids and the caller can change it without
        // touching the registry.
        return new ArrayList<String>(fgSetupDefinitions.keySet());
    }

    /**
     * Returns the sample definition with the given id.
     * 
     * @param id The id or alias of the sample definition
     * @return The sample definition with the given id, or {@code null} if the definition doesn't exist.
     */
    public static SampleDefinition getSetupDefinition(String id) {
        initialize();
        DefinitionProxy proxy = fgSetupDefinitions.get(id);
        if (proxy != null) {
            try {
                // The first call for a definition instantiates its delegate and contributions;
                // later calls return the cached object.
                return proxy.getSetupDefinition();
            } catch (CoreException e) {
                SampleServicePlugin.log(e);
            } catch (TeamServiceRegistryException e) {
                SampleServicePlugin.log(e.getMessage(), e);
            }
        }
        // Null covers both an unknown id and a definition whose loading failed with a logged
        // exception; the proxy caches only on success, so a later call tries loading again.
        return null;
    }

    /**
     * Synchronized so concurrent first callers wait until the map is built; afterwards each call
     * returns at the null check.
     */
    private static synchronized void initialize() {

        if (fgSetupDefinitions != null) {
            return;
        }

        fgSetupDefinitions = new HashMap<String, DefinitionProxy>();

        IExtensionPoint extensionPoint = RegistryFactory.getRegistry().getExtensionPoint(SETUPDEFINITION_EXTENSION_POINT_ID);
        if (extensionPoint != null) {
            for (IExtension extension : extensionPoint.getExtensions()) {
                for (IConfigurationElement element : extension.getConfigurationElements()) {
                    if (element.getName().equals(SETUPDEFINITION_EXTENSION_NAME)) {

                        String setupDefinitionId = element.getAttribute(DEFINITION_ID_ATTRIBUTE);

                        // When two elements share an id, the first one read keeps the proxy, yet
                        // the aliases of the later element are still pointed at that first proxy.
                        DefinitionProxy proxy = fgSetupDefinitions.get(setupDefinitionId);
                        if (proxy == null) {
                            proxy = new DefinitionProxy(element);
                            fgSetupDefinitions.put(setupDefinitionId, proxy);
                        }

                        IConfigurationElement[] alias = element.getChildren(ALIAS_EXTENSION_NAME);
                        if (alias != null) {
                            for (IConfigurationElement ali : alias) {
                                String aliId = ali.getAttribute(ALIAS_ID_ATTRIBUTE);
                                // put replaces any existing entry, so an alias equal to another
                                // key takes that key over.
                                fgSetupDefinitions.put(aliId, proxy);
                            }
                        }
                    }
                }
            }
        }

        // Contributions are read only after all definitions are registered, so a contribution can
        // refer to a definition from any extension.
        extensionPoint = RegistryFactory.getRegistry().getExtensionPoint(SETUPCONTRIBUTION_EXTENSION_POINT_ID);
        if (extensionPoint != null) {
            for (IExtension extension : extensionPoint.getExtensions()) {
                for (IConfigurationElement element : extension.getConfigurationElements()) {
                    if (element.getName().equals(SETUPCONTRIBUTION_EXTENSION_NAME)) {

                        String contributionId = element.getAttribute(CONTRIBUTION_ID_ATTRIBUTE);
                        String setupDefinitionId = element.getAttribute(CONTRIBUTION_DEFINITIONID_ATTRIBUTE);

                        DefinitionProxy proxy = fgSetupDefinitions.get(setupDefinitionId);
                        if (proxy != null) {
                            proxy.addSetupContribution(element);
                        } else {
                            // An unmatched contribution is logged as a warning and dropped instead
                            // of failing initialization.
                            SampleServicePlugin.log(new Status(IStatus.WARNING, SampleServicePlugin.getPluginId(), String.format(
                                    "Sample contribution %s references unknown sample definition %s", contributionId, setupDefinitionId))); //$NON-NLS-1$
                        }
                    }
                }
            }
        }
    }

    /**
     * A proxy object that creates a SetupDefinition lazily, the first time it is requested. This class is used to avoid loading setup contributions for all registered sample
     * definitions when the first sample definition is requested.
     */
    private static class DefinitionProxy {

        /**
         * Raw configuration element; nothing from it is instantiated until getSetupDefinition.
         */
        private final IConfigurationElement fSetupDefinition;
        /**
         * Filled during initialize and sorted in place on first instantiation.
         */
        private final List<IConfigurationElement> fSetupContributionConfigs;
        /**
         * Cache of the built definition; while it is null, contributions can still be added.
         */
        private SampleDefinition fInstantiatedDefinition;

        /**
         * Creates a new definition proxy instance.
         * 
         * @param setupDefinition
         *            The configuration element of the sample definition.
         */
        public DefinitionProxy(IConfigurationElement setupDefinition) {
            fSetupContributionConfigs = new ArrayList<IConfigurationElement>();
            fSetupDefinition = setupDefinition;
        }

        /**
         * Adds the given setup contribution to the definition.
         * 
         * @param element
         *            The sample contribution to add.
         */
        public void addSetupContribution(IConfigurationElement element) {
            // A contribution added now would not appear in the cached definition, so it is
            // rejected.
            if (fInstantiatedDefinition != null) {
                throw new IllegalStateException("Can't add sample contributions after creation"); //$NON-NLS-1$
            }
            fSetupContributionConfigs.add(element);
        }

        /**
         * @return The instantiated setup definition.
         * @throws CoreException
         * @throws TeamServiceRegistryException
         */
        public SampleDefinition getSetupDefinition() throws CoreException, TeamServiceRegistryException {
            // The cache is assigned only at the end, so any exception on the way leaves the proxy
            // uninstantiated.
            if (fInstantiatedDefinition == null) {

                //read the definition
                String id = fSetupDefinition.getAttribute(DEFINITION_ID_ATTRIBUTE);
                // Id and name must be non-blank or SampleDefinition's Assert check fails when the
                // definition is built; a missing description becomes an empty string there.
                String name = fSetupDefinition.getAttribute(DEFINITION_NAME_ATTRIBUTE);
                String description = fSetupDefinition.getAttribute(DEFINITION_DESCRIPTION_ATTRIBUTE);

                // Only the first extensionService child is used; getChildren gives an empty array
                // when there is none, so indexing it then throws ArrayIndexOutOfBoundsException.
                ExtensionServiceElementDescriptor<ISampleDefinition> sampleDescriptor = new ExtensionServiceElementDescriptor<ISampleDefinition>(
                        fSetupDefinition.getChildren(EXTENSIONSERVICE_EXTENSION_NAME)[0], ISampleDefinition.class);
                sampleDescriptor.start();
                ISampleDefinition setupDelegate = sampleDescriptor.getImplementation();

                // order the contributions according to their sequence number
                Collections.sort(fSetupContributionConfigs, new Comparator<IConfigurationElement>() {
                    public int compare(IConfigurationElement o1, IConfigurationElement o2) {
                        // Sorts ascending by parsed sequenceNumber: for 20 and 5 the result is 15,
                        // so the contribution numbered 5 comes first. A missing or non-numeric
                        // value throws NumberFormatException, and equal numbers keep their
                        // registration order because the sort is stable.
                        return Integer.parseInt(o1.getAttribute(CONTRIBUTION_SEQUENCENUMBER_ATTRIBUTE))
                                - Integer.parseInt(o2.getAttribute(CONTRIBUTION_SEQUENCENUMBER_ATTRIBUTE));
                    }
                });

                // retrieve the setup contributions
                LinkedHashMap<String, ISampleContribution> setupContributions = new LinkedHashMap<String, ISampleContribution>();
                // Services are started in sorted order, and a failure stops the build before the
                // definition is created.
                for (IConfigurationElement setupContributionConfig : fSetupContributionConfigs) {
                    String contributionId = setupContributionConfig.getAttribute(CONTRIBUTION_ID_ATTRIBUTE);
                    ExtensionServiceElementDescriptor<ISampleContribution> sampleContributionDescriptor = new ExtensionServiceElementDescriptor<ISampleContribution>(
                            setupContributionConfig.getChildren(EXTENSIONSERVICE_EXTENSION_NAME)[0], ISampleContribution.class);
                    sampleContributionDescriptor.start();
                    ISampleContribution contribution = sampleContributionDescriptor.getImplementation();
                    // The LinkedHashMap keeps the sorted order for SampleDefinition's collections;
                    // a repeated contribution id replaces the earlier service but keeps the
                    // earlier position.
                    setupContributions.put(contributionId, contribution);
                }

                // create and store the setup definition
                fInstantiatedDefinition = new SampleDefinition(id, name, description, setupDelegate, setupContributions);
            }
            return fInstantiatedDefinition;
        }
    }
}
