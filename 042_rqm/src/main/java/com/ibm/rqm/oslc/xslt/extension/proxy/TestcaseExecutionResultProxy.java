/*
 * Wraps one test case execution result fetched by uri and exposes its fields as getters for a
 * stylesheet. Times come back formatted for the caller's locale through TimeUtilsExtension. Names
 * of linked items come through helpers inherited from AbstractProxy; the environment and build
 * names instead come from extra fetches of just the needed property. The points getters read
 * properties that are fetched only when the proxy is built in extended mode.
 */
package com.ibm.rqm.oslc.xslt.extension.proxy;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.oslc.xslt.extension.TimeUtilsExtension;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestcaseExecutionResultProxy extends AbstractProxy {

	private final IExecutionResult result;
	/**
	 * Base properties fetched for every result; the extended list adds the five point counts read
	 * by the getPoints methods.
	 */
	private static final String[] properties = new String[] {"id", "projectArea", "weight", "startTime", "endTime", "machine", "phase", "testCase", "vScript", "vTestPlan", "datapool", "buildRecord", "executionRecord", "owner"};
	private static final String[] extendedProperties = (String[])ArrayUtils.addAll(properties, new String[] {"pointsAttempted", "pointsBlocked", "pointsFailed", "pointsInconclusive", "pointsPassed"});

	/**
	 * extended must be a Boolean, and it decides whether the point counts are fetched along with
	 * the base properties.
	 */
	public TestcaseExecutionResultProxy(Object uri, Object repoService, Object extended) throws TeamRepositoryException {
		super(uri, repoService);
		this.result = (IExecutionResult) ((Boolean)extended ? fetchItem(this.uri, extendedProperties) : fetchItem(this.uri, properties));
	}

	/**
	 * Walks two links, result to execution record to configuration, fetching only the one property
	 * needed at each step; a missing link at either step gives null.
	 */
	@SuppressWarnings("nls")
	public String         getEnvironment() throws TeamRepositoryException {
		IExecutionRecord er;
		IExecutionRecordHandle erh = this.result.getExecutionRecord();
		AssetConfigurationHandle ach;

		if(erh == null) { return null; }
		er = (IExecutionRecord)this.repoService.fetchItem(erh, new String[] {"configuration"});

		ach = er.getConfiguration();
		if(ach == null) return null;

		return ((AssetConfiguration)this.repoService.fetchItem(ach, new String[] {"name"})).getName();
	}
	
	public int							getId() { return this.result.getId(); }
	public String						getProjectAreaName() { return super.getProjectAreaName(this.result.getProjectArea()); }
	public int							getWeight() { return this.result.getWeight(); }
	public String						getStartTime(Object locale) { return TimeUtilsExtension.formatTimestamp(new Date(this.result.getStartTime()), (Locale)locale); }
	public String						getEndTime(Object locale) { return TimeUtilsExtension.formatTimestamp(new Date(this.result.getEndTime()), (Locale)locale); }
	public String						getTotalRuntime(Object locale) { 
		// a result without an end time is still running, so measure up to now
		long duration = this.result.getEndTime() <= 0 ? System.currentTimeMillis() - this.result.getStartTime() : this.result.getEndTime() - this.result.getStartTime();
		return TimeUtilsExtension.formatDuration(duration, locale);
	}
	public String						getMachine() { return this.result.getMachine(); }
	public int							getPointsAttempted() { return this.result.getPointsAttempted(); }
	public int							getPointsBlocked() { return this.result.getPointsBlocked(); }
	public int							getPointsFailed() { return this.result.getPointsFailed(); }
	public int							getPointsInconclusive() { return this.result.getPointsInconclusive(); }
	public int							getPointsPassed() { return this.result.getPointsPassed(); }
	public String						getPhaseName() { return super.getPhaseName(this.result.getPhase()); } 
	public String						getTestcaseName() { return super.getTestcaseName(this.result.getTestCase()); }
	public String						getTestscriptName() { return super.getTestscriptName(this.result.getVScript()); }
	public String						getTestplanName() { return super.getTestplanName(this.result.getVTestPlan()); }
	public String						getDatapoolName() { return super.getDatapoolName(this.result.getDatapool()); }
	/**
	 * A result without an owner gives null rather than a contributor name.
	 */
	public String						getOwner() { IContributorHandle handle = this.result.getOwner(); return handle != null ? super.getContributorName(this.result.getOwner()) : null; }
	
	/**
	 * Returns null when there is no build record or when fetching its name fails; the failure is
	 * logged only if warn logging is enabled.
	 */
	@SuppressWarnings("nls")
	public String						getBuildRecordName() {
		IBuildRecordHandle handle = this.result.getBuildRecord();
		try {
			if(handle == null) return null;
			IBuildRecord buildRecord = (IBuildRecord)this.repoService.fetchItem(handle, new String[] {"name"});
			return buildRecord.getName();
		}
		catch(Exception e) {
			if(logger.isWarnEnabled()) {
				logger.warn("an error occurred while trying to get the name of the build with itemId=\"" + handle.getItemId() + "\"", e);
			}
		}
		
		return null;
	}

	private static final Log	logger = LogFactory.getLog(TestcaseExecutionResultProxy.class);

}
