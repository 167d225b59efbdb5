// Stand-in for the team-server platform's MigrationXMLResourceImpl: the XML resource of migration exports.
package com.ibm.team.repository.migration.internal.util;

import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class MigrationXMLResourceImpl extends XMLResourceImpl {
}
