// Stand-in for the team-server platform's IComponentMetadataProvider: the database metadata of a component's model package (no member called).
package com.ibm.team.repository.service.internal;

public interface IComponentMetadataProvider {
}
