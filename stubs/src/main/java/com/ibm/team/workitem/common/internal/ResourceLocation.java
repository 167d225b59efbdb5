// Stand-in for the team-server platform's ResourceLocation: URLs of process resources (icons) of a project area.
package com.ibm.team.workitem.common.internal;

public final class ResourceLocation {
}
