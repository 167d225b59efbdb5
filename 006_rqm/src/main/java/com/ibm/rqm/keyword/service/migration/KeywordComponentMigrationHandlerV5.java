/*
 * Keyword migration handler inheriting all behavior unchanged from
 * KeywordComponentMigrationHandlerMtoM.
 */
package com.ibm.rqm.keyword.service.migration;

@SuppressWarnings("restriction")
public class KeywordComponentMigrationHandlerV5 extends KeywordComponentMigrationHandlerMtoM {}
