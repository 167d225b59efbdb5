// Stand-in for the team-server platform's EObjectMigrationMarshaller: marshals EMF objects in the migration format.
package com.ibm.team.repository.common.internal.marshal.impl;

public class EObjectMigrationMarshaller {
}
