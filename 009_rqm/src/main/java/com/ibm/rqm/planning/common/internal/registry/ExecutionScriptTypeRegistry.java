package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.Arrays;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Registry for execution script types
 * Reads in types defined by {@link org.eclipse.core.runtime.Platform}.
 * 
 *
 */
public class ExecutionScriptTypeRegistry extends AbstractSimpleTypeRegistry {
	
	/**
	 * Plug-in id for definition
	 */
	public static final String BUNDLE_ID = "com.ibm.rqm.planning.common"; //$NON-NLS-1$
	
	/**
	 * Extension Point id
	 */
	public static final String EXT_PT_ID = "executionScriptType";//$NON-NLS-1$

	/**
	 * Capability Element
	 */
	public static final String ELEMENT_CAPABILITY = "capability";//$NON-NLS-1$
	
	/**
	 * File Extension Attribute
	 */
	public static final String ATTR_FILEEXTN = "fileExtension";//$NON-NLS-1$
	
	/**
	 * Adapter Name Attribute
	 */
	public static final String ATTR_ADAPTERNAME = "adapterName";//$NON-NLS-1$
	
	/**
	 * Show Extension Attribute
	 */
	public static final String ATTR_SHOWEXTENSION = "showExtension";//$NON-NLS-1$

	/**
	 * Attribute read from each capability child element.
	 */
	public static final String ATTR_CAPABILITY_NAME = "name";//$NON-NLS-1$
	/**
	 * Show Execution Variables section
	 */
	public static final String ATTR_SHOWEXEVARSECTION = "showExeVarSection";//$NON-NLS-1$
	
	/**
	 * Built lazily on the first getInstance call.
	 */
	private static ExecutionScriptTypeRegistry instance;
	
	/**
	 * Private constructor 
	 */
	private ExecutionScriptTypeRegistry(){
		super();
		
		// Read from extension point and add any types
		loadDescriptors(BUNDLE_ID, EXT_PT_ID);
	}
	
	/**
	 * 
	 * @return the singleton instance for this registry, never null
	 */
	public synchronized static ExecutionScriptTypeRegistry getInstance(){
		// The method is synchronized on the class, so only one thread reaches this check at a
		// time.
		if (instance == null) {	//if does not exists create now
			synchronized ("description") {
				if(instance==null){
					instance = new ExecutionScriptTypeRegistry();
				}
			}			
		}
		return instance;
	}

	/**
	 * Loads descriptors from the ExtensionRegistry
	 */
	@Override
	protected void loadDescriptors(String bundleId, String extPoint) {
		// Only checked when assertions are enabled.
		assert extPoint != null;
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Each element may carry capability children, display flags and descriptive attributes
		// besides id and name.
		IConfigurationElement[] elements = registry.getConfigurationElementsFor(bundleId, extPoint);
		for(int i=0;i < elements.length;i++){
			IConfigurationElement element = elements[i];
			IConfigurationElement[] capabilities = element.getChildren(ExecutionScriptTypeRegistry.ELEMENT_CAPABILITY);
			// One entry per capability child; a child without a name attribute leaves null in its
			// slot.
			String[] caps=new String[capabilities.length];
			for(int j=0;j<capabilities.length;j++){
				caps[j] = capabilities[j].getAttribute(ATTR_CAPABILITY_NAME);
			}
			String showExtString = element.getAttribute(ExecutionScriptTypeRegistry.ATTR_SHOWEXTENSION);
			// Missing or empty showExtension means true; any other text goes to
			// Boolean.parseBoolean, so "yes" gives false.
			boolean showExtension = (showExtString!=null && showExtString.length()>0) ? Boolean.parseBoolean(showExtString):true;
			String showExeVarSecString = element.getAttribute(ExecutionScriptTypeRegistry.ATTR_SHOWEXEVARSECTION);
			// Missing showExeVarSection means false. The empty-string test compares references,
			// not contents.
			boolean showExeVarSection = (showExeVarSecString!=null && showExeVarSecString!="")? Boolean.parseBoolean(showExeVarSecString):false; //$NON-NLS-1$
			SimpleExtensionType type = createType(element.getAttribute("id"), element.getAttribute("name"),element.getAttribute("description"),element.getAttribute("icon"),element.getAttribute(ATTR_FILEEXTN),element.getAttribute(ATTR_ADAPTERNAME),caps,showExtension,showExeVarSection); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
			// Unlike the other registries this one keys by name, so two script types with the same
			// name keep only the last one read.
			types.put(type.getName(), type);
		}
	}

	protected SimpleExtensionType createType(String id, String name, String description, String icon,String fileExtension,String adapterName,String[] capabilities,boolean showExtension, boolean showExeVarSection) {
		ExecutionScriptType type = RestFactory.eINSTANCE.createExecutionScriptType();
		
		type.setId(id);
		type.setName(name);
		type.setDescription(description);
		type.setIcon(icon);
		type.setFileExtension(fileExtension);
		type.setAdapterName(adapterName);
		// A null or empty array adds no capabilities.
		if(capabilities!=null && capabilities.length>0)
			type.getCapabilities().addAll(Arrays.asList(capabilities));
		type.setShowExtension(showExtension);
		type.setShowExeVarSection(showExeVarSection);
		return type;
	}
	
	
	@Override
	public ExecutionScriptType getDefault(){
		// Looked up by the name "Unknown", matching how loadDescriptors keys the map.
		SimpleExtensionType defaultType = types.get("Unknown"); //$NON-NLS-1$
		if(defaultType==null){
			// Created once and stored, so later calls return the same object; an extension named
			// "Unknown" is used instead if present.
			defaultType = createType("Unknown","Unknown",null,null,null,null,new String[0],true,false);//$NON-NLS-1$ //$NON-NLS-2$
			types.put(defaultType.getName(), defaultType);
		}
		return (ExecutionScriptType) defaultType;//Default unknown
	}

	/**
	 * The type whose id is the argument, else the type of that name, else the Unknown type.
	 */
	public ExecutionScriptType getTypeByIdOrName(String idOrName) {
		SimpleExtensionType type = getTypeById(idOrName);
		if (type == getDefault() && idOrName != null && types.containsKey(idOrName)) {
			type = types.get(idOrName);
		}
		return (ExecutionScriptType) type;
	}
}
