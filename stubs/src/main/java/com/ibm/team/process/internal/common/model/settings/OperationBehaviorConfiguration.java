// Stand-in for the team-server platform's OperationBehaviorConfiguration: the advisors and participants of one operation for a role.
package com.ibm.team.process.internal.common.model.settings;

import com.ibm.team.process.internal.common.model.AbstractElement;

public class OperationBehaviorConfiguration extends AbstractElement {
}
