/*
 * Turns a project area's report settings into one string and back. getSettings writes the header
 * and footer preferences as name/value pairs joined by REPORT_PRO_SEPARATOR, then
 * CUSTOM_REPORT_SEPARATOR. After that comes the report-server option value, or a lone
 * REPORT_PRO_SEPARATOR when there is none. saveSettings splits that string the same way, posts
 * each pair as an attachment setting, and creates the option unless the part after
 * CUSTOM_REPORT_SEPARATOR is that lone separator.
 */
package com.ibm.rqm.reports.service.internal;

import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.integration.service.AbstractURIHandler;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.reports.common.service.rest.IReportRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.HashMap;

import org.apache.commons.logging.Log;

public class ReportSettingsHandler 
	extends AbstractService 
	implements ISettingsHandler
{
	//Since the reports handles both the report pro REST settings and its own settings
	//we need to create a custom handling of its values
	static final String REPORT_PRO_SEPARATOR = "#com.ibm.rqm.reports.properties#";  //$NON-NLS-1$
	/**
	 * Separates the preference pairs from the custom option value; saveSettings needs exactly this
	 * marker to find the two parts.
	 */
	static final String CUSTOM_REPORT_SEPARATOR = "#com.ibm.rqm.reports.custom#"; //$NON-NLS-1$
	
	static final String CUSTOM_REPORT_TYPE = "RQM_REPORT_SERVER"; //$NON-NLS-1$
	
	/**
	 * Messages go under the AbstractURIHandler logger name, not this class's.
	 */
	protected Log log = LogFactory.getLog(AbstractURIHandler.class.getName());
	
	public String getSettings(IProjectAreaHandle projectHandle) throws TeamRepositoryException
	{
		IOptionRestService optSvc = getService(IOptionRestService.class);
		
		StringBuffer reportProsStringBuffer = new StringBuffer();
		
		String[] preferenceKeys = new String[]{
												"REPORT_HEADER_PIC_UUID", //$NON-NLS-1$
												"REPORT_FOOTER_PIC_UUID" //$NON-NLS-1$
											  };
		
		HashMap<String, String> preferenceMap = new HashMap<String, String>();
		// Maps each preference key to the name written into the string, which saveSettings passes
		// on as the attachment type.
		preferenceMap.put("REPORT_HEADER_PIC_UUID", "header"); //$NON-NLS-1$ //$NON-NLS-2$
		preferenceMap.put("REPORT_FOOTER_PIC_UUID", "footer"); //$NON-NLS-1$ //$NON-NLS-2$

		// Each key adds "name#sep#value#sep#" when set and nothing when unset.
		// saveSettings reads this back as name/value pairs.
		for(String preferenceKey : preferenceKeys) {
			
			IPreferenceService svc = getService(IPreferenceService.class);
			IPreferenceEntry preference = svc.findPreferenceEntry(projectHandle, preferenceKey);
			if(preference != null) {
				
				reportProsStringBuffer.append(preferenceMap.get(preferenceKey));
				reportProsStringBuffer.append( REPORT_PRO_SEPARATOR );
				reportProsStringBuffer.append(preference.getValue());
				reportProsStringBuffer.append( REPORT_PRO_SEPARATOR );
				
			} else {
				
				// An unset key adds nothing, so the name/value pairs stay aligned.
			}
		}
		
		// Something always follows this separator, either the option value or a lone
		// REPORT_PRO_SEPARATOR, so split in saveSettings yields a second part.
		reportProsStringBuffer.append( CUSTOM_REPORT_SEPARATOR );
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
		optParams.category = CUSTOM_REPORT_TYPE;		
		optParams.projectAreaItemId = projectHandle.getItemId();
		IOption opt = optSvc.getProjectOption( optParams );
		if ( opt != null)
		{
			String jsonPrefValue = opt.getValue();
			if(jsonPrefValue != null && jsonPrefValue.length() > 0) {
								
				reportProsStringBuffer.append(jsonPrefValue);
			} else {
				
				reportProsStringBuffer.append(REPORT_PRO_SEPARATOR);
			}
		}
		else
		{
			reportProsStringBuffer.append( REPORT_PRO_SEPARATOR);
		}
		
		return reportProsStringBuffer.toString();
	}
	
	public void saveSettings(IProjectAreaHandle projectHandle, String settings ) throws TeamRepositoryException
	{
		IOptionRestService optSvc = getService(IOptionRestService.class);
		IReportRestService rptSvc = getService(IReportRestService.class);

		// For example, header "abc" with footer and option unset gives "header", P, "abc", P, then
		// C and P, with P and C the two separators; this splits into "header"P"abc"P and P.
		String[] settingsArray = settings.split(CUSTOM_REPORT_SEPARATOR);

		// Fewer than two parts means the custom separator is missing or nothing follows it.
		if ( settingsArray.length < 2)
		{
			this.log.error("Invalid report Settings String."); //$NON-NLS-1$
			throw new TeamRepositoryException("Invalid report Settings String");			 //$NON-NLS-1$
		}
		String rptProsSettings = settingsArray[0];
		
		String[] rptProsSettingsArray = rptProsSettings.split(REPORT_PRO_SEPARATOR);
		
		int i = 0;
		// Reads names and values two at a time; a trailing name with no value is skipped.
		while( i+1 < rptProsSettingsArray.length)
		{
			String type = rptProsSettingsArray[i++];
			String value = rptProsSettingsArray[i++];
			
			IReportRestService.ParamsAttachment param = new IReportRestService.ParamsAttachment();
			param.attachmentType = type;
			// The project area id is sent as its UUID string.
			param.processArea = projectHandle.getItemId().getUuidValue();
			param.attachmentItemId = value;			
			
			rptSvc.postSetAttachment(param);
		}
		
		String ctmrptProsSettings = settingsArray[1];
		// A lone REPORT_PRO_SEPARATOR marks "no option", so nothing is created in that case.
		if (!ctmrptProsSettings.equals(REPORT_PRO_SEPARATOR))
		{
			IOptionRestService.CreateOptionParameters param = new IOptionRestService.CreateOptionParameters();
			param.category = CUSTOM_REPORT_TYPE;
			param.projectAreaItemId = projectHandle.getItemId();
			param.value = ctmrptProsSettings;
			
			optSvc.postCreateProjectOption(param);
		}
	}
}
