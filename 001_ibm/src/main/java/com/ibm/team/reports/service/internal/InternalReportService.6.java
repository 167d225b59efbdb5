/*
 * Caches a report's parameter values and parameter group values in the reporting storage service
 * as serialized blobs, and rewrites parameter DTO trees to add variable placeholders. Each cache
 * key is the report's item id followed by a hash of the parameter or group name, the archived
 * flag, the first client locale and the caller's project areas, so users with different locales or
 * project areas get separate entries. checkCaches deletes the HTML, parameter group and parameter
 * cache areas whenever the warehouse provider, the reporting data source or the latest ETL end
 * time differs from what was last recorded in this instance's fields.
 */
package com.ibm.team.reports.service.internal;

import com.ibm.team.datawarehouse.common.internal.dto.EtlJobDTO;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.ParameterVariables;
import com.ibm.team.reports.common.dto.IReportParameterGroupValues;
import com.ibm.team.reports.common.dto.IReportParameterValues;
import com.ibm.team.reports.common.internal.dto.DtoFactory;
import com.ibm.team.reports.common.query.IBaseReportDescriptorQueryModel;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.IInternalReportStorageService;
import com.ibm.team.reports.service.internal.util.ResultIterator;
import com.ibm.team.reports.service.internal.util.Util;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InternalReportService extends AbstractService implements IInternalReportService {

	/**
	 * Last provider type, data source and ETL end time seen by checkCaches; null and -1 mean
	 * nothing recorded yet, so the first check always clears the caches.
	 */
	private IInternalDataWarehouseService.ProviderType providerType = null;
	private IInternalDataWarehouseService.DataSource dataSource = null;
	private long updateTime = -1l;
	/**
	 * Guards the three fields above so one thread's compare-and-update is not interleaved with
	 * another's.
	 */
	private Object lock = new Object();

	/**
	 * Serializable wrapper for a parameter group DTO plus the archived flag; the custom
	 * readObject/writeObject write the group name, the parameters (through the write helper) and
	 * the flag, instead of default field serialization.
	 */
	public static class ParameterGroupValues implements Serializable {
		private static final long serialVersionUID = -6046101620143596447L;
		public IReportParameterGroupValues dto = null;
		public boolean showArchived = false;

		public ParameterGroupValues()
		{
		}

		public ParameterGroupValues(IReportParameterGroupValues dto, boolean showArchived)
		{
			this.dto = dto;
			this.showArchived = showArchived;
		}

		/**
		 * Must read in exactly the order writeObject writes: group name, parameters, then flag; a
		 * fresh DTO is created first because dto is not restored by default serialization.
		 */
		private void readObject(ObjectInputStream in) throws IOException,
				ClassNotFoundException {
			dto = DtoFactory.eINSTANCE.createReportParameterGroupValuesDTO();
			dto.setGroupName(in.readUTF());
			read(in, dto.getParameters());
			showArchived = in.readBoolean();
		}

		private void writeObject(ObjectOutputStream out) throws IOException
		{
			// With no DTO nothing is written, so reading the stream back throws; the cache readers
			// catch that and return null.
			if (dto == null) {
				return;
			}
			out.writeUTF(dto.getGroupName());
			write(out, dto.getParameters());
			out.writeBoolean(showArchived);
		}
	}

	/**
	 * Same wrapper for a single parameter's DTO; its stream holds the DTO written by the helper,
	 * then the flag.
	 */
	public static class ParameterValues implements Serializable {
		private static final long serialVersionUID = -7373285928573091401L;
		public IReportParameterValues dto = null;
		public boolean showArchived = false;

		public ParameterValues()
		{
		}

		public ParameterValues(IReportParameterValues dto, boolean showArchived)
		{
			this.dto = dto;
			this.showArchived = showArchived;
		}

		private void readObject(ObjectInputStream in) throws IOException,
				ClassNotFoundException {
			dto = DtoFactory.eINSTANCE.createReportParameterValuesDTO();
			read(in, dto);
			showArchived = in.readBoolean();
		}

		private void writeObject(ObjectOutputStream out) throws IOException
		{
			if (dto == null) {
				return;
			}
			write(out, dto);
			out.writeBoolean(showArchived);
		}
	}

	/**
	 * Reads the current provider and data source; for a remote provider it also takes the end time
	 * of the first ETL history entry, otherwise the end time stays -1.
	 */
	private void checkCaches() throws TeamRepositoryException {
		IInternalDataWarehouseService dataWarehouseService  = getDataWarehouseService();
		IInternalDataWarehouseService.ProviderType newProviderType = dataWarehouseService.getProviderType();
		IInternalDataWarehouseService.DataSource newDataSource = dataWarehouseService.getReportingDataSource();
		long newUpdateTime = -1l;
		if (dataWarehouseService.getProviderType().equals(IInternalDataWarehouseService.ProviderType.remote))
		{
			EtlJobDTO info[] = dataWarehouseService.fetchEtlJobHistory(null, 1, false);
			if (info != null && info.length > 0)
			{
				newUpdateTime = info[0].getEndTime();
			}
		}
		IInternalReportStorageService storageService = getStorageService();

		// Drop all caches when the provider, the data source or the last ETL run changed
		boolean clearCaches = false;
		// Only the comparison and field updates are inside the lock; the deletes below run after
		// it is released.
		synchronized (lock)
		{
			// On the first call providerType and dataSource are null, so equals returns false and
			// the caches are cleared.
			if (!newProviderType.equals(providerType))
			{
				clearCaches = true;
				providerType = newProviderType;
			}
			if (!newDataSource.equals(dataSource))
			{
				clearCaches = true;
				dataSource = newDataSource;
			}
			if (newUpdateTime != updateTime)
			{
				clearCaches = true;
				updateTime = newUpdateTime;
			}
		}
		if (clearCaches)
		{
			storageService.deleteContent("com.ibm.team.reports.html.cache", null, null, null);
			storageService.deleteContent("com.ibm.team.reports.parameter.group.cache", null, null, null);
			storageService.deleteContent("com.ibm.team.reports.parameter.cache", null, null, null);

		}
	}

	/**
	 * Key for the parameter and group caches, e.g. "id,Owner,showArchived=true,English (United
	 * States),pa1,pa2" is hashed and returned as id+hash, so all entries of one report share the
	 * item id prefix.
	 */
	private String getKey(IReportDescriptor reportDescriptor, String parameterName, boolean showArchived) throws TeamRepositoryException
	{
		String itemId = reportDescriptor.getItemId().getUuidValue();

		// Calculate cache key
		StringBuffer buffer = new StringBuffer(itemId);
		buffer.append(',');
		buffer.append(parameterName);
		buffer.append("," + "showArchived" + "=" + showArchived);
		appendLocale(buffer);
		appendContexts(buffer);
		String hash = com.ibm.team.reports.common.util.Util.getHash(buffer.toString());
		return itemId + hash;

	}


	/**
	 * Key for parameter maps; names are sorted so the same parameters in any map order give the
	 * same key, and null names or values count as empty strings.
	 */
	private String getKey(IReportDescriptor reportDescriptor, Map<String, String> parameters,
							boolean showArchived,
							boolean rcpCall,
							String urlPrefix) throws TeamRepositoryException
	{
		String itemId = reportDescriptor.getItemId().getUuidValue();

		// Calculate cache key
		StringBuffer buffer = new StringBuffer(itemId);
		List<String> parameterNames = new ArrayList<String>(parameters.keySet());
		java.util.Collections.sort(parameterNames);
		boolean hasVariables = false;
		buffer.append('?');
		for (String parameterName : parameterNames)
		{
			String parameterValue = parameters.get(parameterName);
			if (parameterName == null) parameterName = "";
			if (parameterValue == null) parameterValue = "";
			buffer.append(parameterName);
			buffer.append('=');
			buffer.append(parameterValue);
			buffer.append(',');
			// Once one value contains a contributor-dependent variable the scan stops, but the
			// remaining parameters are still appended to the key.
			if (!hasVariables)
			{
				for (String v : ParameterVariables.CONTRIBUTOR_DEPENDENT_VARIABLES)
				{
					if (parameterValue.contains(v))
					{
						hasVariables = true;
						break;
					}
				}
			}
		}
		// These parts have no separating comma, e.g.
		// "showArchived=falsercpCall=true,urlPrefix=/x".
		buffer.append("showArchived" + "=" + showArchived);
		buffer.append("rcpCall" + "=" + rcpCall);
		buffer.append(",urlPrefix=" + urlPrefix);
		IContributorHandle contributor = getAuthenticatedContributor();
		// The contributor's id is added only when some value depends on the contributor and a user
		// is authenticated, so per-user results are not shared between users while other results
		// stay shared.
		if (hasVariables && contributor != null)
		{
			buffer.append(",contributor=" + getAuthenticatedContributor().getItemId().getUuidValue());
		}
		appendLocale(buffer);
		appendContexts(buffer);
		String hash = com.ibm.team.reports.common.util.Util.getHash(buffer.toString());
		return itemId + hash;
	}

	/**
	 * Uses only the first client locale; its display name is rendered in the JVM's default locale,
	 * and a null locale or empty name adds nothing.
	 */
	private void appendLocale(StringBuffer buffer) {
		Enumeration<Locale> locales = getClientLocales();
		if (locales.hasMoreElements()) {
			Locale locale = (Locale) locales.nextElement();
			String str;
			if ((locale != null) && ((str = locale.getDisplayName()) != null) && (str.length() > 0)) {
				buffer.append(',');
				buffer.append(str);
			}
		}
	}

	/**
	 * Project area ids are sorted so the key does not depend on the order the query returns them
	 * in.
	 */
	private void appendContexts(StringBuffer buffer) throws TeamRepositoryException {
		List<IProjectAreaHandle> projectAreas = Util.getMyProjectAreas(getPublicQueryService());
		List<String> sortedProjectAreas = new ArrayList<String>(projectAreas.size());
		for (IProjectAreaHandle projectArea : projectAreas) {
			sortedProjectAreas.add(projectArea.getItemId().getUuidValue());
		}
		java.util.Collections.sort(sortedProjectAreas);
		for (String str : sortedProjectAreas) {
			buffer.append(',');
			buffer.append(str);
		}
	}

	/**
	 * Flag bits are tested in this order and the first match wins, e.g. flags 0x180 has 0x80 set,
	 * so the project area placeholder is chosen over team areas; flags with none of these bits
	 * leave value null and only the children are visited.
	 */
	private void addVariablesToParameterDTO(IProjectArea projectArea, IReportParameterValues dto)
			throws TeamRepositoryException
	{
		boolean projectAreaParameter = false;
		String value = null;

		// Pick the variable that matches the parameter's flags
		if ((dto.getFlags() & 0x80) != 0)
		{
			projectAreaParameter = true;
			value = "{Current Project Area}";
		}
		else if ((dto.getFlags() & 0x4000) != 0)
		{
			projectAreaParameter = true;
			value = "{Current Project Area}";
		}
		else if ((dto.getFlags() & 0x100) != 0)
		{
			value = "{My Team Areas}";
		}
		else if ((dto.getFlags() & 0x8000) != 0)
		{
			value = "{My Team Areas}";
		}
		else if ((dto.getFlags() & 0x200) != 0)
		{
			value = "{Current Contributor}";
		}
		else if ((dto.getFlags() & 0x400) != 0)
		{
			value = "{Current Contributor}";
		}
		else if ((dto.getFlags() & 0x10000) != 0)
		{
			value = "{Current Contributor}";
		}
		else if ((dto.getFlags() & 0x800) != 0)
		{
			value = "{Current Iteration}";
		}
		else if ((dto.getFlags() & 0x1000) != 0)
		{
			value = "{Current Iteration}";
		}
		else if ((dto.getFlags() & 0x20000) != 0)
		{
			value = "{Current Iteration}";
		}


		List<IReportParameterValues> children = dto.getChildren();
		boolean recurse = true;

		if (value != null)
		{
			// The placeholder is resolved to concrete values; if any of them is null the DTO is
			// left unchanged, but its children are still visited.
			String[] values = resolveVariable(projectArea, dto.getFlags(), value);
			if (values == null)
				values = new String[0];
			boolean add = true;
			for (String v : values)
			{
				if (v == null)
				{
					add = false;
					break;
				}
			}
			if (add)
			{
				List<String> parameterValues = dto.getValues();
				List<String> parameterLabels = dto.getLabels();


				if (projectAreaParameter)
				{
					// A project area parameter with no values gets the placeholder as its only
					// value, labelled with the first resolved value or "{Null}", plus one empty
					// child, and its children are not visited.
					if (parameterValues.isEmpty())
					{
						recurse = false;
						parameterValues.add(value);
						if (values.length == 0)
						{
							parameterLabels.add("{Null}");
						}
						else
						{
							parameterLabels.add(values[0]);
						}
						children.add(createEmptyChild());
					}
					else
					{
						// With existing values, each one equal to a resolved value is replaced by
						// the placeholder in place; children are visited only when there is at
						// most one value.
						if (parameterValues.size() > 1)
						{
							recurse = false;
						}
						for (int i = 0; i < parameterValues.size(); i++)
						{
							for (String v : values)
							{
								if (v.equals(parameterValues.get(i)))
								{
									parameterValues.set(i, value);
								}
							}
						}
					}

				}
				else
				{
					// Pairs each existing value with the child at the same index (null when there
					// are fewer children); a duplicate value keeps the later child.
					Map<String, IReportParameterValues> childDTOs = new HashMap<String, IReportParameterValues>(
							parameterValues.size());

					int index = 0;
					for (Object v : parameterValues)
					{
						IReportParameterValues childDTO;
						if (index < children.size())
						{
							childDTO =  children.get(index);
						}
						else
						{
							childDTO = null;
						}
						childDTOs.put((String)v, childDTO);
						index++;
					}

					IReportParameterValues newChildDTO = createEmptyChild();

					boolean merged = false;
					// Children of values matching the resolved values are merged into one new
					// child, e.g. values [a,b], children [c0,c1], resolved [b]: c1 is merged,
					// values become [a,b,placeholder] and the merged child is appended as the
					// third child.
					for (String v : values)
					{
						IReportParameterValues childDTO = null;

						if (childDTOs.containsKey(v))
						{
							childDTO = childDTOs.get(v);
						}
						if (childDTO != null)
						{
							mergeParameterDTOs(childDTO, newChildDTO);
							if (!merged)
								merged = true;
						}
					}
					// The placeholder is always appended as value and label, but a child is
					// appended only if something was merged, so values can then outnumber
					// children.
					parameterValues.add(value);
					parameterLabels.add(value);
					if (merged)
					{
						children.add(newChildDTO);
					}
				}
			}
		}

		if (recurse)
		{
			// The loop also reaches children added above; those created by createEmptyChild have
			// flags 0 and no children, so they change nothing.
			for (IReportParameterValues childDTO : children)
			{
				addVariablesToParameterDTO(projectArea, childDTO);
			}
		}
	}
	/**
	 * Blank child node: empty name, flags 0 and empty lists, so no variable branch matches when it
	 * is visited.
	 */
	private IReportParameterValues createEmptyChild() {
		IReportParameterValues newChildDTO = DtoFactory.eINSTANCE.createReportParameterValuesDTO();
		newChildDTO.setParameterName("");
		newChildDTO.setFlags(0);
		newChildDTO.getValues().clear();

		newChildDTO.getLabels().clear();
		newChildDTO.getChildren().clear();
		return newChildDTO;
	}

	private void cacheParameterGroupValues(IReportDescriptor reportDescriptor, String groupname, ParameterGroupValues values)
	{
		ByteArrayOutputStream bos = null;
		ObjectOutputStream oos = null;
		ByteArrayInputStream bis = null;
		try
		{
			// Stores the serialized wrapper under the key built from the group name and the
			// wrapper's own archived flag.
			String key = getKey(reportDescriptor, groupname, values.showArchived);
			bos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(bos);
			oos.writeObject(values);

			// The object stream is closed before toByteArray so its buffered data reaches the byte
			// array.
			close(oos);
			close(bos);

			bis = new ByteArrayInputStream(bos.toByteArray());
			getStorageService().putContent("com.ibm.team.reports.parameter.group.cache", key, null, bis);
		}
		catch (Exception e)
		{
			return;
		}
		finally {
			close(bis);
			close(oos);
			close(bos);
		}
	}

	private void cacheParameterValues(IReportDescriptor reportDescriptor, String parameterName, ParameterValues values)
	{
		ByteArrayOutputStream bos = null;
		ObjectOutputStream oos = null;
		ByteArrayInputStream bis = null;
		try
		{
			// Same as the group cache but stored in the parameter cache area under the parameter
			// name's key.
			String key = getKey(reportDescriptor, parameterName, values.showArchived);
			bos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(bos);
			oos.writeObject(values);

			close(oos);
			close(bos);

			bis = new ByteArrayInputStream(bos.toByteArray());
			getStorageService().putContent("com.ibm.team.reports.parameter.cache", key, null, bis);
		}
		catch (Exception e)
		{
			return;
		}
		finally {
			close(bis);
			close(oos);
			close(bos);
		}
	}

	private ParameterGroupValues getCachedParameterGroupValues(IReportDescriptor reportDescriptor, String groupname, boolean showArchived, IContentService contentService)
	{
		ByteArrayOutputStream bos = null;
		ObjectInputStream ois = null;
		ByteArrayInputStream bis = null;


		try {
			String key = getKey(reportDescriptor, groupname, showArchived);
			bos = new ByteArrayOutputStream();

			// A false result means no entry for this key, which is returned as a cache miss
			// (null).
			boolean good = getStorageService().fetchContent("com.ibm.team.reports.parameter.group.cache", key, null, bos);
			if (!good) return null;

			close(bos);
			bis = new ByteArrayInputStream(bos.toByteArray());
			ois = new ObjectInputStream(bis);

			ParameterGroupValues values = (ParameterGroupValues) ois.readObject();

			close(ois);
			close(bis);

			return values;
		} catch (Exception e) {
			return null;
		}
		finally
		{
			close(ois);
			close(bis);
			close(bos);
		}
	}


	private ParameterValues getCachedParameterValues(IReportDescriptor reportDescriptor, String parameterName, boolean showArchived, IContentService contentService) {
		ByteArrayOutputStream bos = null;
		ObjectInputStream ois = null;
		ByteArrayInputStream bis = null;


		try {
			String key = getKey(reportDescriptor, parameterName, showArchived);
			bos = new ByteArrayOutputStream();

			// Reads the single-parameter cache area with the same key scheme used by
			// cacheParameterValues.
			boolean good = getStorageService().fetchContent("com.ibm.team.reports.parameter.cache", key, null, bos);
			if (!good) return null;

			close(bos);
			bis = new ByteArrayInputStream(bos.toByteArray());
			ois = new ObjectInputStream(bis);

			ParameterValues values = (ParameterValues) ois.readObject();

			close(ois);
			close(bis);

			return values;
		} catch (Exception e) {
			// A stored entry that cannot be read back is reported as a miss, so the caller
			// recomputes the values.
			return null;
		}
		finally
		{
			close(ois);
			close(bis);
			close(bos);
		}
	}

}
