// Stand-in for the team-server platform's ElementBuilderDirectives: directives of the process model generator.
package com.ibm.team.process.internal.common.model;

public final class ElementBuilderDirectives {
    public static final String COMPUTE_ELEMENT_OFFSETS = "computeElementOffsets"; //$NON-NLS-1$

    private ElementBuilderDirectives() {
    }
}
