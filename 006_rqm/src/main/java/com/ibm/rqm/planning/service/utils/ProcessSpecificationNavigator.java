/*
 * Searches a tree of process configuration elements by element name and attribute value. The root
 * is either a caller-supplied element or a RootConfigurationElement that wraps the project
 * configuration data fetched for an id. Each instance lookup passes that root to a static helper
 * of the same name, and the helpers can also be used on any element. The helpers look only at
 * children, never at the element passed in. Name and attribute comparisons are exact and
 * case-sensitive.
 */
package com.ibm.rqm.planning.service.utils;

import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper class for navigating a configuration data tree
 */
public class ProcessSpecificationNavigator {

	/**
	 * The configuration data is fetched once, here, and its top-level elements become the children
	 * of the wrapping root.
	 */
	public ProcessSpecificationNavigator(IProcessServerService processServer, IProcessArea processArea, String configurationDataId) throws TeamRepositoryException
	{
		IProcessConfigurationData projectConfiguration = processServer.getServerProcess(processArea).getProjectConfigurationData(configurationDataId);
		rootConfigurationElement = new RootConfigurationElement(projectConfiguration);
	}
	
	public ProcessSpecificationNavigator(IProcessConfigurationElement configurationElement)
	{
		this.rootConfigurationElement = configurationElement;
	}

	/**
	 * A synthetic root whose only real content is getChildren. Its name is fixed, its attribute,
	 * text and parent queries return null, and modifyAttribute has no effect.
	 */
	private class RootConfigurationElement implements IProcessConfigurationElement
	{
		private IProcessConfigurationData configurationData = null;

		public RootConfigurationElement(IProcessConfigurationData configurationData)
		{
			this.configurationData = configurationData;
		}

		public String getName()
		{
			return "configuration-data"; //$NON-NLS-1$
		}

		public String[] getAttributeNames()
		{
			return null;
		}

		public String getAttribute(String attributeName)
		{
			return null;
		}

		public String getCharacterData()
		{
			return null;
		}

		public Object getParent()
		{
			return null;
		}

		public IProcessConfigurationElement[] getChildren()
		{
			return configurationData.getElements();
		}

		public void modifyAttribute(String attributeKey, String attributeValue)
		{
			
		}
	}
	
	/**
	 * Set by either constructor; every instance lookup starts its search from the children of this
	 * element.
	 */
	protected IProcessConfigurationElement rootConfigurationElement = null;
	
	public IProcessConfigurationElement getChildElement(String elementKey)
	{
		return(getChildElement(rootConfigurationElement, elementKey));
	}
	
	public List<IProcessConfigurationElement> getChildElements(String elementKey)
	{
		return(getChildElements(rootConfigurationElement, elementKey));
	}

	public IProcessConfigurationElement getChildElement(String elementKey, String attributeKey, String attributeValue)
	{
		return(getChildElement(rootConfigurationElement, elementKey, attributeKey, attributeValue));
	}

	/**
	 * Returns the first direct child, in array order, whose name equals elementKey. Returns null
	 * when no child matches or the parent reports null children.
	 */
	public static IProcessConfigurationElement getChildElement(IProcessConfigurationElement parentElement, String elementKey)
	{
		IProcessConfigurationElement[] children = parentElement.getChildren();
		IProcessConfigurationElement result = null;
		
		if (children != null)
		{
			for (IProcessConfigurationElement child : children)
			{
				if (child.getName().equals(elementKey))
				{
					result = child;
					break;
				}
			}
		}
		
		return(result);
	}
	
	/**
	 * Never returns null: an empty list means no direct child has that name.
	 */
	public static List<IProcessConfigurationElement> getChildElements(IProcessConfigurationElement parentElement, String elementKey)
	{
		IProcessConfigurationElement[] children = parentElement.getChildren();
		List<IProcessConfigurationElement> result = new ArrayList<IProcessConfigurationElement>();
		
		if (children != null)
		{
			for (IProcessConfigurationElement child : children)
			{
				if (child.getName().equals(elementKey))
				{
					result.add(child);
				}
			}
		}
		
		return(result);
	}
	
	/**
	 * A null attributeValue never matches, because String.equals(null) is false.
	 */
	public static IProcessConfigurationElement getChildElement(IProcessConfigurationElement parentElement, String elementKey, String attributeKey, String attributeValue)
	{
		IProcessConfigurationElement[] children = parentElement.getChildren();
		IProcessConfigurationElement result = null;
		
		if (children != null)
		{
			for (IProcessConfigurationElement child : children)
			{
				// getAttribute is called on each same-named child, and a child lacking attributeKey
				// is skipped.
				if (child.getName().equals(elementKey) && child.getAttribute(attributeKey) != null && child.getAttribute(attributeKey).equals(attributeValue))
				{
					result = child;
					break;
				}
			}
		}
		
		return(result);
	}
	
	/**
	 * Starts from the root, so the root itself is never tested, only the elements below it.
	 */
	public List<IProcessConfigurationElement> getDescendantElements(String elementKey, String attributeKey, String attributeValue)  {
		return(getDescendantElements(new ArrayList<IProcessConfigurationElement>(), rootConfigurationElement, elementKey, attributeKey, attributeValue));
	}
	
	public static List<IProcessConfigurationElement> getDescendantElements(IProcessConfigurationElement parentElement, String elementKey, String attributeKey, String attributeValue) 
	{
		return(getDescendantElements(new ArrayList<IProcessConfigurationElement>(), parentElement, elementKey, attributeKey, attributeValue));
	}
	
	/**
	 * Each child is tested, and then its whole subtree is searched before the next sibling, so
	 * results come in depth-first pre-order. Matching elements are still descended into, so nested
	 * matches are included. For example, root children A (match, with child B matching) and C
	 * (match) give [A, B, C]. All calls append to the one list passed down.
	 */
	private static List<IProcessConfigurationElement> getDescendantElements(List<IProcessConfigurationElement> descendants, IProcessConfigurationElement parentElement, String elementKey, String attributeKey, String attributeValue) 
	{
		IProcessConfigurationElement[] children = parentElement.getChildren();
		
		if (children != null)
		{
			for (IProcessConfigurationElement child : children)
			{
				if (child.getName().equals(elementKey) && child.getAttribute(attributeKey) != null && child.getAttribute(attributeKey).equals(attributeValue))
				{
					descendants.add(child);
				}
				
				getDescendantElements(descendants, child, elementKey, attributeKey, attributeValue);
			}
		}
		
		return(descendants);
	}
	
	/**
	 * Retrieve an attribute value from some number of elements in a configuration data tree
	 * 
	 * This utility is useful for walking up the inheritence tree to get the effective value for a configuration value
	 *  
	 * @param attributeKey
	 * @param elements
	 * @return first found attribute value or null
	 */
	public static String getAttribute(String attributeKey, IProcessConfigurationElement ... elements)
	{
		// Null elements are skipped, and the first non-null value wins. For example, (element
		// without the key, null, element with "5") returns "5". An empty argument list returns
		// null.
		String result = null;
		
		for (IProcessConfigurationElement element : elements)
		{
			if (element != null)
			{
				result = element.getAttribute(attributeKey);
				
				if (result != null)
				{
					break;
				}
			}
		}
		
		return(result);
	}
	
	/**
	 * Retrieve an attribute map from an element in a configuration data tree
	 * 
	 * @param element
	 * @return a map containg key-value pairs for all attributes on the element 
	 */
	public static Map<String, String> getAttributes(IProcessConfigurationElement element)
	{
		// A null element gives a null map rather than an empty one. Values are stored as
		// getAttribute returns them.
		Map<String, String> result = null;
		
		if (element != null)
		{
			result = new HashMap<String, String>();
			
			for (String attributeKey : element.getAttributeNames())
			{
				String value = element.getAttribute(attributeKey);
				result.put(attributeKey, value);
			}
		}
		
		return(result);
	}
}
