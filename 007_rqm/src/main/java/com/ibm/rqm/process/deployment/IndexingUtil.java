/*
 * Reports whether to create the Lucene index, read once from a system property when the class
 * loads; unset means true, and any value other than "true" (in any case) turns it off.
 */
package com.ibm.rqm.process.deployment;

public class IndexingUtil
{
	private static final String PROPERTY_NAME =
		"com.ibm.rqm.migration.options.createLuceneIndex"; //$NON-NLS-1$
	
	private static final boolean CREATE_LUCENE_INDEX =
		Boolean.parseBoolean(System.getProperty(PROPERTY_NAME, "true")); //$NON-NLS-1$
	
	public static final boolean isCreateLuceneIndexEnabled()
	{
		return CREATE_LUCENE_INDEX;
	}
}
