/*
 * Finds follow-up action configuration in the process settings XML bundled with the
 * com.ibm.rqm.process.deployment plug-in, and builds blackboard keys for item handles.
 * getFollowUpConfig reads the XML as text, loads locale-matched labels, substitutes them with
 * internalizeStrings, parses the result, and searches the element tree. The class keeps no state
 * and cannot be instantiated, so each call re-reads and re-parses the files.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.service.AbstractProcessDataInitializer;
import com.ibm.team.repository.common.FileLocator;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;

import org.eclipse.core.runtime.Path;

public class MigrationUtil {

	private static final String RQM_PROCESS_SPECIFICATION_PATH = "/data/rqm_process_settings.xml"; //$NON-NLS-1$
	private static final String TEMPLATE_PATH           = "/data/nls/"; //$NON-NLS-1$
	private static final String TEMPLATE_PREFIX         = "template_"; //$NON-NLS-1$
	private static final String TEMPLATE_SUFFIX         = ".messages"; //$NON-NLS-1$
	private static final String DEFAULT_TEMPLATE        = "template" + TEMPLATE_SUFFIX; //$NON-NLS-1$
	private static final String ELEMENT_SERVER_INIT 	= "server-initialization";
	private static final String ELEMENT_FOLLOWUP_ACTIONS = "followup-actions";
	private static final String ELEMENT_FOLLOWUP_ACTION = "followup-action";
	private static final String ATTR_ID = "id";
	private static final String ENCODING_UTF8           = "UTF-8"; //$NON-NLS-1$
	
	private MigrationUtil()
	{
		
	}
	
	/**
	 * Walks server-initialization, then followup-actions, then followup-action elements, and
	 * returns the first whose id attribute equals followUpId, or null when none matches.
	 * followUpId must not be null, because equals is called on it.
	 */
	public static IProcessConfigurationElement getFollowUpConfig(IProjectArea projectArea, String followUpId) throws TeamRepositoryException
	{
		String processXML = getContentFromFile(RQM_PROCESS_SPECIFICATION_PATH, "com.ibm.rqm.process.deployment");
		
		Properties projectLabels = loadProperties(projectArea);
		String translatedXML = AbstractProcessDataInitializer.internalizeStrings(processXML, projectLabels);

		ProcessSpecificationModel processModel = createProcessSpecificationModel(translatedXML);
		
		for (AbstractElement initElement : processModel.getProjectConfiguration().getInitialization().getChildElements()) {
			if (!ELEMENT_SERVER_INIT.equals(initElement.getName())) {
				continue;
			}
			
			for (AbstractElement element : initElement.getChildElements()) {
				if (!ELEMENT_FOLLOWUP_ACTIONS.equals(element.getName())) {
					continue;
				}
				
				for (AbstractElement followUp: element.getChildElements()) {
					if (!ELEMENT_FOLLOWUP_ACTION.equals(followUp.getName()) ||
						!followUpId.equals(followUp.getAttribute(ATTR_ID))) {
						continue;
					}
					
					return (IProcessConfigurationElement) followUp;
				}
			}
		}
		return null;
	}
	
	public static Properties loadProperties(IProjectArea projectArea) throws TeamRepositoryException {
	
		String locale = getLocale(projectArea);
		// For a project locale of de_DE this is /data/nls/template_de_DE.messages; if the plug-in
		// lacks that file, /data/nls/template.messages is used instead.
		String fName = TEMPLATE_PATH + TEMPLATE_PREFIX + locale + TEMPLATE_SUFFIX; 
		Properties l = new Properties ();
		try {
			URL url = null;
			url = FileLocator.find ("com.ibm.rqm.process.deployment", new Path (fName));
			if (url == null) {
				url = FileLocator.find ("com.ibm.rqm.process.deployment", new Path (TEMPLATE_PATH + DEFAULT_TEMPLATE));
			}
			
			BufferedReader reader = new BufferedReader (new InputStreamReader (url.openStream (), ENCODING_UTF8));
			String line = reader.readLine ();
			while (line != null) {
				//skip empty lines and those beginning with a comment sign
				if (line.length () > 0 && line.charAt (0) != '#') {
					// Each line is split at its first '='. Keys lose trailing spaces and values
					// lose leading spaces, so 'title = My Plan' maps title to 'My Plan'; a
					// repeated key keeps its last value.
					int pivot = line.indexOf ('=');
					// Lines with '=' first, '=' last, or no '=' at all are skipped, e.g. '=x' and
					// 'a='.
					if (pivot > 0 && pivot < (line.length () - 1)) {
						String key = trimTrailingWhiteSpace (line.substring (0, pivot));
						String value = trimLeadingWhiteSpace (line.substring (pivot + 1));
						if (key.length () > 0) {
							l.setProperty (key, value);
						}
					}
				}
				line = reader.readLine ();
			}
			
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		
		return l;
	}		
		
	private static String getLocale(IProjectArea projectArea)
	{
		// The locale comes from the project area, which must be a ProjectArea instance, and falls
		// back to the JVM default such as en_US.
		String locale = ((ProjectArea)projectArea).getLocale();
		if(locale == null)
		{
			locale = Locale.getDefault().toString();
		}
		return locale;
	}
	
	public static ProcessSpecificationModel createProcessSpecificationModel(String xmlContent) throws TeamRepositoryException
	{
		ProcessSpecificationModel model = new ProcessSpecificationModel();
		if(xmlContent != null)
		{
			// initialize reports a parse failure by returning the exception rather than throwing
			// it; null XML gives an uninitialized model without error.
			Exception exc = model.initialize(xmlContent);
			
			if (exc != null)
				throw new TeamRepositoryException(exc);
		}
		return model;
	}	
	
	/**
	 * Reads the whole file as UTF-8 and rejoins its lines with a newline, so CRLF endings become
	 * LF and any non-empty result ends in a newline.
	 */
	private static String getContentFromFile(String path,String pluginId) throws TeamRepositoryException{
		String fileContent = null;
		InputStreamReader inputStreamReader = null;
		try {
			URL url=FileLocator.find(pluginId, new Path(path));
			inputStreamReader = new InputStreamReader(url.openStream(),ENCODING_UTF8);
			BufferedReader reader = new BufferedReader(inputStreamReader);
			StringBuffer buffer = new StringBuffer();
			String line = null;
			while ((line = reader.readLine()) != null) {
				buffer.append( line + "\n"); //$NON-NLS-1$
			}
			fileContent = buffer.toString();
		} catch (IOException inEx) {
			throw new TeamRepositoryException(inEx);
		} finally {
			
			try {
				inputStreamReader.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		return fileContent;
	}	
	
	/**
	 * Removes only spaces, not tabs: 'key  ' stops at index 2 and yields 'key', while an all-space
	 * string ends with i = -1 and yields an empty string.
	 */
	private static String trimTrailingWhiteSpace (String string) {
		char[] chars = string.toCharArray ();
		int i = 0;
		if (chars.length > 0) {
			for (i = string.length () - 1; i >= 0; i--) {
				char tester = chars[i];
				if (tester != ' ')
					break;
			}
			string = string.substring (0, i+1);
		}
		
		return string;
	}

	/**
	 * '  v' stops at index 2 and yields 'v'; an all-space string runs i up to its length and
	 * yields an empty string.
	 */
	private static String trimLeadingWhiteSpace (String string) {
		char[] chars = string.toCharArray ();
		int i = 0;
		if (chars.length > 0) {
			for (i = 0; i <= string.length ()-1 ; i++) {
				char tester = chars[i];
				if (tester != ' ')
					break;
			}
			string = string.substring (i, string.length ());
		}
		
		return string;
	}

	 /**
	  * Returns a key based on the item type and item id which is unique for the item
	  */
	public static String uniqueBlackboardKey(IItemHandle handle)
	{
		IItemType type = handle.getItemType();
		
		// Produces namespaceURI_typeName_uuid; String.valueOf turns a null namespace URI into the
		// text null instead of failing.
		StringBuilder builder = new StringBuilder(String.valueOf(type.getNamespaceURI()));
		builder.append("_").append(type.getName()).append("_").append(handle.getItemId().getUuidValue());
		return builder.toString();
	}
}
