// Stand-in for the team-server platform's ChangeEventConfiguration: a change event handler configured in the behavior.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.internal.common.model.AbstractElement;

public class ChangeEventConfiguration extends AbstractElement {
}
