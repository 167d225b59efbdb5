package com.ibm.rqm.process.deployment;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.List;

public interface ICatalogTypeLookupService {

	/**
	 * Returns the name of the given item.
	 * @param handle
	 * @return
	 * @throws TeamRepositoryException
	 */
	public abstract String getWhitchItemName(IItemHandle handle)throws TeamRepositoryException;

	public abstract IItemHandle getWhitchItem(UUID itemId)throws TeamRepositoryException;
	
	public abstract IItemHandle getWhitchItemByName(IProjectAreaHandle projectAreaHandle, String name)throws TeamRepositoryException;

	public abstract IItem getWhitchItemTemplate(IItem item)throws TeamRepositoryException;
	
	public abstract IItemHandle getWhitchItemRoot(IItem value)throws TeamRepositoryException;

	/**
	 * Returns a JSON representation of the given item.
	 * @param item
	 * @return
	 * @throws TeamRepositoryException 
	 */
	public String getWhitchItemJSON(IItem item) throws TeamRepositoryException;

	/**
	 * Looks a type up by its integer id within the given project area.
	 */
	public IItemHandle getType(IProjectAreaHandle projectAreaHandle, int typeId) throws TeamRepositoryException;
	public IItemHandle getTypeByHref(IProjectAreaHandle projectAreaHandle, String itemId, String item) throws TeamRepositoryException;
	public IItemHandle getTypeByExternalId(IProjectAreaHandle projectAreaHandle, String externalId)
			throws TeamRepositoryException;


	/**
	 * Pairs a type name with its integer value; equality needs both to match.
	 */
	public static final class NameValuePair
	{
		private final String name;
		private final int value;
		private final String externalId;
		
		public NameValuePair(String aName, int aValue)
		{
			this(aName, aValue, null);
		}
		
		/**
		 * @param anExternalId the id the value has outside this server (for example in the
		 *            catalog it comes from), or null
		 */
		public NameValuePair(String aName, int aValue, String anExternalId)
		{
			this.name = aName;
			this.value = aValue;
			this.externalId = anExternalId;
		}
		
		/** The id of the value outside this server, or null when it has none. */
		public String getExternalId()
		{
			return externalId;
		}
		
		public String getName()
		{
			return name;
		}
		public int getValue()
		{
			return value;
		}
		
		@Override
		public boolean equals(Object o)
		{
			if (!(o instanceof NameValuePair))
				return false;
			final NameValuePair operand = (NameValuePair)o;
			// Throws NullPointerException if the other pair's name is null.
			if ((!operand.getName().equals(name)) ||
				(operand.getValue() != value))
				return false;
			return true;
		}
		
		@Override
		public int hashCode()
		{
			// Consistent with equals: equal pairs have equal names and values, so equal sums. Null
			// names are not supported.
			return name.hashCode() + value;
		}
	}
	/**
	 * Returns the name and value pairs of the given types
	 * @param helperTypes
	 * @return
	 * @throws TeamRepositoryException
	 */
	public abstract List<NameValuePair> getTypeValues(List<IItemHandle> helperTypes) throws TeamRepositoryException;
	public abstract NameValuePair getTypeValue(IItemHandle typeHandle) throws TeamRepositoryException;
	
	public abstract List<String> getTypeNames(List<IItemHandle> helperTypes) throws TeamRepositoryException;
	
	public abstract List<Integer> getTypeIds(List<IItemHandle> helperTypes) throws TeamRepositoryException;

}
