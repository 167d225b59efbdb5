/*
 * Names one template by a fixed bundle ID and template name, both handed to SampleTemplate.
 */
package com.ibm.rqm.calm.sample.money.template;

import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.SampleTemplate;

public class MoneyTemplate extends SampleTemplate
{
    protected static final String BUNDLE_ID = "com.ibm.rqm.calm.sample.money";

    protected static final String TEMPLATE_NAME = "MoneyMatters";

    public MoneyTemplate() throws SampleException
    {
        // Any SampleException from the superclass constructor passes straight to the caller.
        super(BUNDLE_ID, TEMPLATE_NAME);
    }
}
