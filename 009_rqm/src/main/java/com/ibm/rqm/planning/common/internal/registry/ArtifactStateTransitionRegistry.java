package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Represents simple interface list items to clients.
 *
 */
@SuppressWarnings("nls")
public class ArtifactStateTransitionRegistry {

	/**
	 * This reads the same state extension point as ArtifactStateTypeRegistry, but into a separate
	 * map keyed by id, not name.
	 */
	private static final String STATE_EXT_ID = "artifactStateType";
    private static final String TRANSITION_EXT_ID = "artifactStateTransitions";
	private static volatile ArtifactStateTransitionRegistry INSTANCE = null;

	private HashMap<String,SimpleExtensionType> states = new HashMap<String,SimpleExtensionType>();
	/**
	 * Keys are SimpleExtensionType objects from the states map, so lookups must use those same
	 * instances.
	 */
	private HashMap<SimpleExtensionType, List<SimpleExtensionType>> transitionsMap = new HashMap<SimpleExtensionType, List<SimpleExtensionType>>();
	
	private ArtifactStateTransitionRegistry()
	{
		loadDescriptors();
	}
	
	/**
	 * Create a singleton instance.
	 * @return ArtifactStateTransitionRegistry
	 */
	public static ArtifactStateTransitionRegistry getInstance() {
		if(INSTANCE == null) {
			synchronized(ArtifactStateTransitionRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new ArtifactStateTransitionRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
	/**
	 * Load the registry by walking through the artifactStateTransitions extension point.
	 */
	protected void loadDescriptors()
	{
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// States must load before transitions, because a transition is only kept if its id is
		// already a known state.
		IConfigurationElement[] config = registry.getConfigurationElementsFor("com.ibm.rqm.planning.common", STATE_EXT_ID);
		for (int i = 0; i < config.length ; i++) 
		{
			IConfigurationElement element = config[i];
			SimpleExtensionType type = createType(element.getAttribute("id"), element.getAttribute("name"),null,null);
			// A duplicate state id replaces the earlier one. Transitions then attach to the
			// replacing instance.
			states.put(type.getId(),type);
		}
		config = registry.getConfigurationElementsFor("com.ibm.rqm.planning.common", TRANSITION_EXT_ID);
		for (int i = 0; i < config.length ; i++)
		{
			// A transition that names an unknown state is silently dropped.
			if (states.containsKey(config[i].getAttribute("id")) == true)
			{
				SimpleExtensionType propertyType = states.get(config[i].getAttribute("id"));
				IConfigurationElement[] children = config[i].getChildren("action");
				for (int j =0; j < children.length; j++)
				{
					IConfigurationElement element = children[j];
					// Each transition type holds the source state id as id, the action id as name,
					// and the target state id as description.
					SimpleExtensionType value = createType(config[i].getAttribute("id"),element.getAttribute("id"), element.getAttribute("newstate"),null);
					List<SimpleExtensionType> existingValues = transitionsMap.get(propertyType);
					if (existingValues == null)
					{
						existingValues = new ArrayList<SimpleExtensionType>();
					}
					existingValues.add(value);
					// This appends, so several transition contributions for one state build up a
					// single list.
					transitionsMap.put(propertyType, existingValues);
				}
			}
		}
	}
	
	/**
	 * Creates an instance of SimpleExtensionType
	 * @param id - the id of the type
	 * @param name - the name of the type
	 * @param desc - the description of the type.
	 * @param icon - the icon of the type
	 * @return
	 */
	protected SimpleExtensionType createType(String id, String name, String desc, String icon) {
		// The icon argument is ignored. Types created here never have an icon.
		SimpleExtensionType type = RestFactory.eINSTANCE.createSimpleExtensionType();
		type.setId(id);
		type.setName(name);
		type.setDescription(desc);
		return type;
	}
	
	/**
	 * Returns an unmodifiable map of the valid states for the extension point.
	 * @return
	 */
	public Map<String, SimpleExtensionType> getStates(){
		return Collections.unmodifiableMap(states);
	}

	/**
	 * Returns an unmodifiable map of the valid transitions for the extension point
	 * @return
	 */
	public Map<SimpleExtensionType, List<SimpleExtensionType>> getTransitionsMap(){
		// Only the outer map is unmodifiable. The lists inside it can still be changed by callers.
		return Collections.unmodifiableMap(transitionsMap);
	}
	
	/**
	 * Returns the valid transitions for the given state.
	 * @param id -the id of the state for which transitions are needed.
	 * @return
	 */
	public SimpleExtensionType[] getTransitions(String id) {
		SimpleExtensionType type = states.get(id);
		if (type != null)
		{
			List<SimpleExtensionType> values = transitionsMap.get(type);
			if (values != null)
			{
				return values.toArray(new SimpleExtensionType[values.size()]);
			}
		}
		// An unknown id or a state with no transitions gives an empty array, never null.
		return new SimpleExtensionType[0];
	}
	
}
