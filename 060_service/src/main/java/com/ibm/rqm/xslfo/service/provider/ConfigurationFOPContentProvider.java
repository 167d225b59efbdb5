/*
 * Produces the XSL-FO fragment for a configuration resource. It counts the configuration against
 * the print limit, registers the shared utility values, and fetches the configuration as a JAXB
 * object. It then appends the marshalled XML to tfArgs and transforms tfArgs with the
 * configuration stylesheet.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xml.bind.Configuration;
import com.ibm.rqm.xslfo.service.util.PrintUtils;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class ConfigurationFOPContentProvider extends
		AbstractFOPContentProvider<Configuration> {

	private final String XSL_FILE = "Configuration.xsl";

	public ConfigurationFOPContentProvider() {
	}

	@Override
	/**
	 * @see IFOPContentProvider
	 */
	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode,
			Node tfArgs, int maxSize, int[] artifactCount,
			ArrayList<String> recursionTrace) throws Exception {

		// The prefix increment counts this artifact before the comparison, and the shared array
		// lets the caller see the new total. With maxSize 5, a count of 4 becomes 5 and printing
		// goes on, while a count of 5 becomes 6 and returns null.
		if (++artifactCount[0] > maxSize) {
			//the limit is already up tell the parent to cancel the chain by 
			// returning Null
			return null;
		}
		setUtilityVars(tfArgs, artifactCount, recursionTrace);

		// GET the configuration
		Configuration script = (Configuration) PrintUtils.getJaxbObject(uri);
		// The marshalled element must be imported into the tfArgs owner document, so the
		// stylesheet applied next finds the configuration data among tfArgs' children.
		tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
		return getFOContent(contentNode, tfArgs, XSL_FILE);

	}

}
