package com.ibm.rqm.calm.sample.money.template.sdk;

import com.ibm.rqm.calm.sample.template.sdk.SampleTemplate;
import com.ibm.team.lpa.sample.sdk.service.SampleException;

/**
 * The Money Matters sample template (the MoneyMatters template of the sample bundle) read by the
 * sample SDK; subclasses read their artifacts' elements from it.
 */
public class MoneyTemplate extends SampleTemplate {

	protected static final String BUNDLE_ID = "com.ibm.rqm.calm.sample.money"; //$NON-NLS-1$

	protected static final String TEMPLATE_NAME = "MoneyMatters"; //$NON-NLS-1$

	/**
	 * The whole template is read and validated inside this constructor. Any failure arrives as the
	 * SDK's SampleException.
	 */
	public MoneyTemplate() throws SampleException {
		super(BUNDLE_ID, TEMPLATE_NAME);
	}
}
