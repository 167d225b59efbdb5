package com.ibm.rqm.integration.service.fop;

import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the FOP friendly version of integration service uri.
 * 
 *
 */
public class FOPIntegrationServiceURI extends IntegrationServiceURI 
{

	/**
	 * Constructor
	 */
	public FOPIntegrationServiceURI(IProjectAliasService asvc, IRepositoryItemService rsvc) 
	{
		super (asvc, rsvc);
	}
	
	
	/**
	 * Constructor
	 */	
	public FOPIntegrationServiceURI(IArtifactLink link, IProjectAliasService asvc, IRepositoryItemService rsvc) throws IntegrationServiceURIException
	{
		super(link, asvc, rsvc);
	}

	/**
	 * @param uri the uri to copy
	 */
	protected FOPIntegrationServiceURI(IntegrationServiceURI uri)
	{
		super (uri);
	}

	public void setProjectAlias (String alias)
	{
	   projectAlias = alias;
	}

	/**
	 * Typically the uri will include revision information
	 * <br>
	 * Example: 
	 *   .../artifact;revisionInfo=state?revision=235
	 * 
	 */
	@Override
	public void parse(String uri) throws IntegrationServiceURIException 
	{
		Map<String, String[]> parameterMap = new HashMap<String, String[]>();
		parse(uri, parameterMap);
	}

	/**
	 * Typically the uri will include revision information
	 * <br>
	 * Example: 
	 *   .../artifact;revisionInfo=state?revision=235
	 * 
	 */
	@Override
	public void parse(String uri, Map<String, String[]> parameterMap) throws IntegrationServiceURIException 
	{
		if (parameterMap == null) 
		{
			parameterMap = new HashMap<String, String[]>();
		} else {
			// The caller's map is copied so the entries added below never change it.
			parameterMap = new HashMap<String,String[]>(parameterMap);
		}
		// Always requests revision metadata, overriding any "metadata" entry the caller passed.
		parameterMap.put("metadata", new String[]{"revisionInfo"});
		
		// This handles the "?revision=235" case.
		// group(1) - the uri without the query
		// group(2) - '235'
		Pattern pattern = Pattern.compile("(.+?)\\?.*revision=(\\d+)");
		Matcher matcher = pattern.matcher(uri);
		if (matcher.find())
		{
			uri = matcher.group(1);
			parameterMap.put("revision", new String[] { matcher.group(2) });
			
		}
		
		super.parse(uri, parameterMap);
	}
	
	
}
