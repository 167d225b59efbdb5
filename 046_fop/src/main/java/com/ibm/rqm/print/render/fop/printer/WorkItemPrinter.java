/*
 * Printer for work items that supports neither render handler. Both overrides throw
 * NotImplementedException, so any caller asking for an artifact or table summary handler fails at
 * that point, before any stylesheet is loaded.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.print.common.exception.NotImplementedException;
import com.ibm.rqm.print.common.util.Artifact;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.TransformerHandler;

public class WorkItemPrinter extends AbstractPrinter
{
	public WorkItemPrinter()
	{
		super();
	}

	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(final Artifact target) throws TransformerConfigurationException
	{
		throw new NotImplementedException();
	}

	@Override
	protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException
	{
		throw new NotImplementedException();
	}
}
