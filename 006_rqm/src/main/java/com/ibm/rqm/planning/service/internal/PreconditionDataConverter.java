package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.XMLUtil;

/**
 * Abstract class to be extended by classes to parse the data of a Precondition 
 */
public abstract class PreconditionDataConverter extends ProcessXMLJSONConverter
{
    /**
     * Every term here is created in the precondition vocabulary; subclasses get these terms
     * through getXMLTerms.
     */
    public static final XMLUtil.XMLTerms xmlTerms = new XMLUtil.XMLTerms("precondition"); //$NON-NLS-1$
    /**
     * Unlike the other terms, the root element is created with the extra false flag.
     */
    public static final XMLUtil.XMLTerm PRECONDITION = xmlTerms.create("precondition", false); //$NON-NLS-1$
    public static final XMLUtil.XMLTerm NAME = xmlTerms.create("name"); //$NON-NLS-1$
    public static final XMLUtil.XMLTerm ID = xmlTerms.create("id"); //$NON-NLS-1$
    public static final XMLUtil.XMLTerm DESCRIPTION = xmlTerms.create("description"); //$NON-NLS-1$

    public PreconditionDataConverter()
    {
        super();
    }


    @Override
    public XMLUtil.XMLTerms getXMLTerms()
    {
        return xmlTerms;
    }

   
}
