/*
 * Declares a REST service for preference entries scoped by a project area string: it fetches one
 * entry by exact key, fetches many by key prefix, or posts a batch of keys with values.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IPreferenceRestService extends ITeamModelledRestService {

	/**
	 * Key constant whose value is its own name.
	 */
	public final static String REQPRO_HOST_KEY = "REQPRO_HOST_KEY"; 
	
	public IPreferenceEntry getPreferenceEntry(ParamsGetPreferenceEntry params) throws TeamRepositoryException;
	
	public IPreferenceEntry[] getPreferenceEntries(ParamsGetPreferenceEntries params) throws TeamRepositoryException;
	
	public void postPreferenceEntries(ParamsPostPreferenceEntries params) throws TeamRepositoryException;
	
	public static final class ParamsGetPreferenceEntry implements IParameterWrapper
	{
		/**
		 * Every parameter field starts as null, so any field a caller leaves unset reaches the
		 * service as null.
		 */
		public String projectArea = null;
		public String key = null;
	}
	
	public static final class ParamsGetPreferenceEntries implements IParameterWrapper
	{
		public String projectArea = null;
		public String keyPrefix = null;
	}
	
	public static final class ParamsPostPreferenceEntries implements IParameterWrapper
	{
		public String projectArea = null;
		public String[] keys = null;
		public String[] values = null;
	}
}
