/*
 * Integration-service URI that moves a revision query parameter out of the path and into the
 * parameter map before the inherited parsing runs. It also lets callers set the project alias
 * directly.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FOPIntegrationServiceURI extends IntegrationServiceURI{

	public FOPIntegrationServiceURI(IProjectAliasService asvc, IRepositoryItemService rsvc) {
		super(asvc, rsvc);
	}
	
	public FOPIntegrationServiceURI(IArtifactLink link, IProjectAliasService asvc, IRepositoryItemService rsvc) throws IntegrationServiceURIException {
		super(link, asvc, rsvc);
	}
	
	protected FOPIntegrationServiceURI(IntegrationServiceURI uri) {
		super(uri);
	}
	
	
	public void setProjectAlias(String projectAlias){
		this.projectAlias = projectAlias;
	}
	
	/**
	 * Parses with an empty map, so only a revision found in the path ends up as a parameter.
	 */
	public void parse(String path) throws IntegrationServiceURIException {
		Map<String, String[]> parameterMap = new HashMap<String, String[]>();
		parse(path, parameterMap);
	}
	
	public void parse(String path, Map<String, String[]> parameterMap) throws IntegrationServiceURIException {

		// Defensive copy.
		if (parameterMap == null) {
			parameterMap = new HashMap<String, String[]>();
		} else {
			parameterMap = new HashMap<String, String[]>(parameterMap);
		}

		// The lazy group 1 keeps everything before the first '?', and the revision must be all
		// digits. For 'a/b?x=1&revision=42' the path becomes 'a/b' and revision maps to {"42"},
		// replacing any revision the caller passed. With no match, the path and map go on
		// unchanged.
		Matcher matcher = Pattern.compile("(.+?)\\?.*revision=(\\d+)").matcher(path);
		if (matcher.find()) {
			path = matcher.group(1);
			parameterMap.put("revision", new String[] {matcher.group(2)});
		}

		super.parse(path,parameterMap);
	}
}
