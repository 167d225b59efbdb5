/*
 * Marks requirements as unprintable in both views: each render handler method throws
 * NotImplementedException, so any summary request for this type fails as soon as its handler is
 * asked for.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.print.common.exception.NotImplementedException;
import com.ibm.rqm.print.common.util.Artifact;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.TransformerHandler;

public class RequirementPrinter extends AbstractPrinter
{

	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException
	{
		throw new NotImplementedException();
	}

	@Override
	protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException
	{
		throw new NotImplementedException();
	}
}
