/*
 * Keyword migration handler that adds nothing to KeywordComponentMigrationHandlerV5.
 */
package com.ibm.rqm.keyword.service.migration;

@SuppressWarnings("restriction")
public final class  KeywordComponentMigrationHandlerV4 extends KeywordComponentMigrationHandlerV5 {}
