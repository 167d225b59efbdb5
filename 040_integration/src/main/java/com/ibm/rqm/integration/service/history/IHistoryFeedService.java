/*
 * Declares builders that write an item's history, or that of a whole item type, into Atom or RSS
 * DOM documents made with the caller's DocumentBuilder.
 */
package com.ibm.rqm.integration.service.history;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

public interface IHistoryFeedService
{
	Document createAtomFeed(IAuditableHandle itemHandle, DocumentBuilder dbBuilder) throws TeamRepositoryException;
	Document createAtomFeedForItemType(IItemType elementType, DocumentBuilder dbBuilder) throws TeamRepositoryException;
	Document createRssFeed(IAuditableHandle itemHandle, DocumentBuilder dbBuilder) throws TeamRepositoryException;
}
