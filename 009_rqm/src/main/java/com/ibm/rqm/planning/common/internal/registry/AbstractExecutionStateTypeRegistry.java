/*
 * Extends the simple type registry so that each loaded type also carries a severity.
 * loadDescriptors reads one extension point and stores ExecutionStateExtensionType objects, keyed
 * by name, in the inherited types map. getTypeBySeverity scans that map. Every failed lookup falls
 * back to getDefault, which lazily adds an Unknown entry with severity -1 to the same map, so
 * until loading runs, lookups only ever find that entry.
 */
package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.Collection;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Registry class for objects that provide information about implementors of Java interfaces. 
 * Provides text descriptions of interfaces implemented by REST based plug-ins. 
 */
public abstract class AbstractExecutionStateTypeRegistry extends AbstractSimpleTypeRegistry  {

	/*
	 * Constants for the extension point attributes
	 */
	public static final String ATTR_SEVERITY = "severity"; //$NON-NLS-1$
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.common.internal.registry.AbstractSimpleTypeRegistry#loadDescriptors(java.lang.String, java.lang.String)
	 */
	@Override
	protected void loadDescriptors(String bundleId,String extPt) {
		assert(extPt != null);
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = registry.getConfigurationElementsFor(bundleId, extPt);
		for (int i = 0; i < config.length ; i++) {
			IConfigurationElement element = config[i];
			// The five-argument createType is called here rather than the inherited four-argument
			// one, so every stored entry is the execution subtype that getTypeBySeverity casts to.
			SimpleExtensionType type = createType(
				element.getAttribute(ATTR_ID), 
				element.getAttribute(ATTR_NAME), 
				element.getAttribute(ATTR_DESC), 
				element.getAttribute(ATTR_ICON),
				element.getAttribute(ATTR_SEVERITY)
			);
			// Entries are keyed by name, so a later element with the same name replaces an earlier
			// one.
			types.put(type.getName(),type);
		}
	}
	

	protected SimpleExtensionType createType(String id, String name, String desc, String icon,String severity) {
		ExecutionStateExtensionType type = RestFactory.eINSTANCE.createExecutionStateExtensionType();
		type.setId(id);
		type.setName(name);
		type.setDescription(desc);
		type.setIcon(icon);
		type.setSeverity(severity);
		return type;
	}
	
	/**
	 * Get type by its severity
	 * @param severity
	 * @return SimpleExtensionType object
	 */
	public SimpleExtensionType getTypeBySeverity(String severity)
	{
		if (severity != null)
		{
			Collection<SimpleExtensionType> allTypes = this.types.values();
			for (SimpleExtensionType type:allTypes)
			{
				// HashMap iteration order is unspecified, so if two types share a severity, which
				// one is returned is not fixed.
				if (((ExecutionStateExtensionType)type).getSeverity().equals(severity))
				{
					return type;
				}
			}
		}
		// Reached for a null severity or when no entry matches.
		return getDefault();
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.common.internal.registry.AbstractSimpleTypeRegistry#getDefault()
	 */
	@Override
	public SimpleExtensionType getDefault(){
		
		SimpleExtensionType defaultType = types.get(UNKNOWN_TYPE);
		if(defaultType == null ) {
			// The default gets severity -1. For example, getTypeBySeverity("-1") before any
			// default exists finds no match, calls this method, and returns the new Unknown entry;
			// later calls then find it in the scan.
			defaultType = createType(UNKNOWN_TYPE,UNKNOWN_TYPE,null,null,"-1");
			types.put(defaultType.getName(),defaultType);
		}
		return defaultType;
	}
}
