// Stand-in for the team-server platform's NewTypeMigrationService: migrates items of types new in this release.
package com.ibm.team.repository.migration.internal.service;

public class NewTypeMigrationService {
}
