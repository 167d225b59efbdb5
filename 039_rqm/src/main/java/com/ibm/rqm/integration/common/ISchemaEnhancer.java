/*
 * Adds to an existing schema document in place, because enhance returns nothing.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.TeamRepositoryException;

import org.w3c.dom.Document;

public interface ISchemaEnhancer {

	public void enhance(Document schemaDoc) throws TeamRepositoryException;

}
