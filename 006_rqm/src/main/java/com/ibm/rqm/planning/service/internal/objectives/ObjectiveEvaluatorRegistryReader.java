package com.ibm.rqm.planning.service.internal.objectives;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Registry reader for reading the objective evaluators registered with Quality Management
 *
 */
public class ObjectiveEvaluatorRegistryReader extends ExtensionRegistryReader<IEvaluatorElementDescriptor> {
	
	private static final String PLUGIN_ID = "com.ibm.rqm.planning.service"; //$NON-NLS-1$
	private static final String EXTENSION_POINT_ID = "objectiveEvaluator"; //$NON-NLS-1$
	private final static Class<ObjectiveEvaluatorRegistryReader> CLAZZ = ObjectiveEvaluatorRegistryReader.class;
	private static final ITracer logger = RlmTracer.getTracer(PLUGIN_ID);
	/**
	 * Keyed by evaluator id; a second contribution with the same id replaces the first.
	 */
	private Map<String, IEvaluatorElementDescriptor> evaluatorDescriptorMap = new HashMap<String, IEvaluatorElementDescriptor>();

	/**
	 * Singleton helper for the registry reader
	 */
	private static class InstanceHelper {
		/**
		 * Holder idiom: the reader is created lazily and thread-safely on the first getInstance
		 * call.
		 */
		final static ObjectiveEvaluatorRegistryReader INSTANCE = new ObjectiveEvaluatorRegistryReader();
	}

	/**
	 * @return The singleton instance of the registry reader class
	 */
	public static ObjectiveEvaluatorRegistryReader getInstance() {
		return InstanceHelper.INSTANCE;
	}

	/**
	 * Private constructor
	 */
	private ObjectiveEvaluatorRegistryReader()  {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
	}

	/* (non-Javadoc)
	 * @see com.ibm.team.repository.common.util.ExtensionRegistryReader#handleExtensionAdded(org.eclipse.core.runtime.IConfigurationElement)
	 */
	@Override
	protected IEvaluatorElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		IEvaluatorElementDescriptor evaluatorElementDescriptor = null;

		try {
			evaluatorElementDescriptor = new EvaluatorElementDescriptor(element);
			// The descriptor is put in the map before start(). If start() fails or there is no
			// extensionService child, the entry stays and the failure is only printed. The
			// descriptor is still returned.
			this.evaluatorDescriptorMap.put(evaluatorElementDescriptor.getIdAttribute(), evaluatorElementDescriptor);
			evaluatorElementDescriptor.getExtensionServiceElementDescriptor().start();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return evaluatorElementDescriptor;
	}

	/**
	 * @param evaluatorDescriptor The descriptor
	 * @return Retrieves the objective evaluator from the service
	 */
	private IObjectiveEvaluator getObjectiveEvaluator(IEvaluatorElementDescriptor evaluatorDescriptor) {
		logger.traceEntry(CLAZZ, "getObjectiveEvaluator"); //$NON-NLS-1$

		IObjectiveEvaluator objectiveEvaluatorService = null;
		IExtensionServiceElementDescriptor<IObjectiveEvaluator> exService = evaluatorDescriptor.getExtensionServiceElementDescriptor();

    	try {
    		// The implementation is resolved on every call. On a registry error the error is
    		// logged and null is returned.
    		objectiveEvaluatorService = exService.getImplementation();
    	} catch (TeamServiceRegistryException e) {
    		logger.error(CLAZZ, "getObjectiveEvaluator", "GENERIC_ERROR", e); //$NON-NLS-1$ $NON-NLS-2$
    	} finally {
    		logger.traceExit(CLAZZ, "getObjectiveEvaluator"); //$NON-NLS-1$
    	}

		return objectiveEvaluatorService;
	}
	
	/**
	 * @param id The evaluator id
	 * @return Get the evaluator instance for the id
	 */
	public IObjectiveEvaluator getEvaluator(String id) {

		IEvaluatorElementDescriptor descriptor = evaluatorDescriptorMap.get(id);

		if (descriptor != null) {		
			return getObjectiveEvaluator(descriptor);
		}

		return null;
	}

	/**
	 * @return Get the list of registered evaluators
	 */
	public List<IObjectiveEvaluator> getEvaluators() {
		List<IObjectiveEvaluator> plugins = new ArrayList<IObjectiveEvaluator>();
		for (IEvaluatorElementDescriptor descriptor : this.evaluatorDescriptorMap.values()) {
			// The list may contain nulls for evaluators whose implementation failed to resolve.
			plugins.add(getObjectiveEvaluator(descriptor));
		}

		return plugins;
	}

	/**
	 * @return Return the complete list of evaluators
	 */
	public HashMap<String, IObjectiveEvaluator> getEvaluatorMap() {
		HashMap<String, IObjectiveEvaluator> evaluatorMapper = new HashMap<String, IObjectiveEvaluator>();		
		for (IEvaluatorElementDescriptor descriptor : this.evaluatorDescriptorMap.values()) {
			String id = descriptor.getIdAttribute();
			// The value is null when resolution failed, but the id is still present as a key.
			evaluatorMapper.put(id, getEvaluator(id));
		}

		return evaluatorMapper;
	}
	
	/**
	 * @param evaluatorId The evaluator id to be found
	 * @return To indicate that the evaluator id is registered with QM
	 */
	public boolean hasEvaluator(String evaluatorId) {
		// This checks that the implementation resolves, not merely that the id is registered, and
		// it resolves the implementation on each call.
		IObjectiveEvaluator evaluator = getEvaluator(evaluatorId);
		
		if (evaluator != null)
			return true;
		
		return false;
	}
}
